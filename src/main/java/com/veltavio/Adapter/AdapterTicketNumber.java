/*
 * Shows a ticket's numbers as editable fields, one per list item, and writes each edit back into
 * the list passed in at the same position. This lets the caller read the user's numbers from its
 * own list. The last field can get a hint built from strBall with extra-ball names shortened.
 * Separators are hidden after every fourth field and after the last field.
 */
package com.veltavio.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.veltavio.R;

import java.util.ArrayList;

public class AdapterTicketNumber extends ArrayAdapter<String> {
    public ArrayList<String> mArray;
    public int mResource;
    /**
     * Extra-ball description used for the last field's hint. It must not be null, and an empty
     * value means no hint is set.
     */
    String strBall = "";
    private Context mContext;


    public AdapterTicketNumber(Context context, int resource, ArrayList<String> objects,String strBall) {
        super(context, resource, objects);
        mContext = context;
        mResource = resource;
        mArray = objects;
        this.strBall = strBall;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View row = li.inflate(mResource, parent, false);

        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.etTicketNumber = (EditText) row.findViewById(R.id.number);
        viewHolder.vDes = row.findViewById(R.id.vDes);
        // The text is set before the watcher is added below, so filling the field does not write
        // back into the list.
        viewHolder.etTicketNumber.setText(mArray.get(position));

        // Hide the separator after every fourth number
        int count = (position+1);
        // Positions 3, 7 and 11 give counts 4, 8 and 12, so their separators go invisible.
        // INVISIBLE keeps the spacing.
        if (count % 4 == 0) {
            Log.v("count", "count : " + count + " pos : " + position);
            viewHolder.vDes.setVisibility(View.INVISIBLE);
        }

        // The last field also loses its separator, and it is the only field that can get the
        // extra-ball hint.
        if(mArray.size() == (position+1)) {
            viewHolder.vDes.setVisibility(View.INVISIBLE);
            if(strBall.length() != 0)
                viewHolder.etTicketNumber.setHint(replaceToShort(strBall));
        }

        // Each inflated field gets its own watcher. The final position makes every edit replace
        // the matching list slot, so the list always holds what the user typed.
        viewHolder.etTicketNumber.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                String number = viewHolder.etTicketNumber.getText().toString();
                mArray.set(position, number);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        return row;
    }

    static class ViewHolder {
        public EditText etTicketNumber;
        public View vDes;
    }

    /**
     * Replacements are case-sensitive, so only lowercase names are shortened. For example,
     * "powerball, power play" becomes "PB, PP" and then "PB PP" once the filter below removes the
     * comma.
     */
    private String replaceToShort(String strpowerball) {
        strpowerball = strpowerball.replace("powerball", "PB");
        strpowerball = strpowerball.replace("power ball", "PB");
        strpowerball = strpowerball.replace("mega ball", "MB");
        strpowerball = strpowerball.replace("megaball", "MB");
        strpowerball = strpowerball.replace("power play", "PP");
        strpowerball = strpowerball.replace("powerplay", "PP");
        strpowerball = strpowerball.replace("megaplier", "MP");
        strpowerball = strpowerball.replace("mega plier", "MP");
        strpowerball = strpowerball.replace("lucky ball", "LB");
        strpowerball = strpowerball.replace("luckyball", "LB");
        strpowerball = strpowerball.replace("hot ball", "HB");
        strpowerball = strpowerball.replace("hotball", "HB");
        strpowerball = strpowerball.replace("cash ball", "CB");
        strpowerball = strpowerball.replace("cashball", "CB");
        strpowerball = strpowerball.replace("extra shot", "ES");
        strpowerball = strpowerball.replace("extrashot", "ES");
        strpowerball = strpowerball.replace("power-up", "PU");
        strpowerball = strpowerball.replace("power up", "PU");
        strpowerball = strpowerball.replace("thunderball", "TB");
        strpowerball = strpowerball.replace("thunder ball", "TB");
        // Removes every character that is not a letter or a space. Digits and punctuation are
        // dropped, while the spaces around them stay.
        strpowerball = strpowerball.replaceAll("[^a-zA-Z ]", "");
        return strpowerball;
    }
}
