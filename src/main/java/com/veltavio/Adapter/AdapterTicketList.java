/*
 * Builds one row per scratcher price group, showing a label derived from the group's cost and its
 * image. Tapping a row places the group in MainActivity's shared pojo field and opens
 * ScratcherActivity, so the group is handed over through that field rather than through intent
 * extras. The MainActivity instance must exist when a row is tapped.
 */
package com.veltavio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;
import com.veltavio.MainActivity;
import com.veltavio.Model.TicketPojo;
import com.veltavio.R;
import com.veltavio.ScratcherActivity;
import com.veltavio.helper.Utils;

import java.util.ArrayList;

public class AdapterTicketList extends ArrayAdapter<TicketPojo> {
    public ArrayList<TicketPojo> mArray;
    public int mResource;
    private Context mContext;


    public AdapterTicketList(Context context, int resource, ArrayList<TicketPojo> objects) {
        super(context, resource, objects);
        mContext = context;
        mResource = resource;
        mArray = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View row = li.inflate(mResource, parent, false);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtTicketName = (TextView) row.findViewById(R.id.tvName);
        viewHolder.txtTicketLeft = (TextView) row.findViewById(R.id.tvLeft);
        viewHolder.imgvTicket = (ImageView) row.findViewById(R.id.imgvTicket);
        viewHolder.sepBottom = (ImageView) row.findViewById(R.id.sepBottom);

        // Only the last row keeps its bottom separator. With three groups, only position 2 shows
        // it.
        if(position != (mArray.size() -1)) {
            viewHolder.sepBottom.setVisibility(View.GONE);
        }

        final TicketPojo group = mArray.get(position);
        if (group != null) {
            try {
                // A cost containing "All" is shown exactly as it is. Any other cost, such as "5",
                // becomes "$5 Scratchers".
                if(group.getTicketCost().contains("All")) {
                    viewHolder.txtTicketName.setText("" + group.getTicketCost());
                } else {
                    viewHolder.txtTicketName.setText("$" + group.getTicketCost() + " Scratchers");
                }
                // The count text is set and then hidden at once, so it never shows.
                viewHolder.txtTicketLeft.setText(group.getAvailableGame() + " Games Available");
                viewHolder.txtTicketLeft.setVisibility(View.GONE);
                if (!Utils.isStringNull(group.getTicketImage())) {
                    Ion.with(viewHolder.imgvTicket)
                            .placeholder(R.drawable.bg_image)
                            .load(group.getTicketImage());
                } else {
                    // INVISIBLE keeps the image's space, so rows without an image stay aligned
                    // with rows that have one.
                    viewHolder.imgvTicket.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.getInstance().pojo = group;
                Intent i = new Intent(mContext, ScratcherActivity.class);
                mContext.startActivity(i);
            }
        });
        return row;
    }

    static class ViewHolder {
        public TextView txtTicketName;
        public ImageView imgvTicket,sepBottom;
        public TextView txtTicketLeft;
    }

}
