/*
 * Builds one list row per lottery game, showing its latest main numbers, any extra balls, the draw
 * day and the next draw date. Each game item carries only a name and a position index; the draw
 * data is read from MainActivity's shared arrLottertResult list at that index, so that list must
 * already be filled when the list renders. The search area opens past results for the game when a
 * connection is present. The share area sends the row's visible text through a share chooser.
 */
package com.veltavio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltavio.ActivityResultLottoPast;
import com.veltavio.MainActivity;
import com.veltavio.Model.LotteryResultsParsePojo;
import com.veltavio.Model.LotteryResultsPojo;
import com.veltavio.R;
import com.veltavio.helper.Utils;

import java.util.ArrayList;

public class AdapterLottoResultGames extends ArrayAdapter<LotteryResultsParsePojo> {
    public ArrayList<LotteryResultsParsePojo> mArray;
    public int mResource;
    private Context mContext;


    public AdapterLottoResultGames(Context context, int resource, ArrayList<LotteryResultsParsePojo> objects) {
        super(context, resource, objects);
        mContext = context;
        mResource = resource;
        mArray = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused, so the ViewHolder
        // only groups this row's lookups and is never stored as a tag.
        final View row = li.inflate(mResource, parent, false);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.mLlSearch = (LinearLayout) row.findViewById(R.id.llSearch);
        viewHolder.mLlShare = (LinearLayout) row.findViewById(R.id.llShare);
        viewHolder.txtLotteryName = (TextView) row.findViewById(R.id.tvLotteryName);
        viewHolder.txtLotteryNumber = (TextView) row.findViewById(R.id.tvLotteryNumer);
        viewHolder.txtPowerballAndPowerPlay = (TextView) row.findViewById(R.id.tvPowerballAndPowerPlay);
        viewHolder.txtNextDraw = (TextView) row.findViewById(R.id.tvNextDwaring);
        viewHolder.txtday = (TextView) row.findViewById(R.id.tvDay);

        LotteryResultsParsePojo game = mArray.get(position);
        if (game != null) {
            viewHolder.txtLotteryName.setText(game.getGameName());
            // The stored position is a string parsed into an index, so a non-numeric value throws
            // NumberFormatException and an index outside the shared list throws
            // IndexOutOfBoundsException.
            LotteryResultsPojo result = MainActivity.getInstance().arrLottertResult.get(Integer.parseInt(game.getArrLottertResultPosition()));
            if (!Utils.isStringNull(result.getDraw_results())) {
                // With a comma, the first item holds the main numbers and the later items hold the
                // extra balls. Without a comma, the whole string is treated as the main numbers.
                if (result.getDraw_results().contains(",")) {
                    ArrayList<String> arrdrawdata = Utils.getListFromString(result.getDraw_results());
                    if (arrdrawdata.size() != 0) {
                        String strpowerball = "";
                        // An empty first item shows "-". Otherwise spaces are put around each
                        // dash, so "3-14-27" becomes "3 - 14 - 27".
                        viewHolder.txtLotteryNumber.setText(arrdrawdata.get(0).length() == 0 ? "-" : arrdrawdata.get(0).replace("-", " - "));
                        if (arrdrawdata.size() >= 2) {
                            // Joins every item from index 1 onward with " , ", so the items "PB
                            // 20" and "PP 1" become "PB 20 , PP 1".
                            for (int i = 1; i < arrdrawdata.size(); i++) {
                                if (strpowerball.equals("")) {
                                    strpowerball = arrdrawdata.get(i);
                                } else {
                                    strpowerball = strpowerball + " , " + arrdrawdata.get(i);
                                }
                            }
                            // This check runs only when there are at least two items. With a
                            // single item, the extra line keeps whatever the layout gives it.
                            if (strpowerball.equals("") || strpowerball.isEmpty()) {
                                viewHolder.txtPowerballAndPowerPlay.setVisibility(View.GONE);
                            } else {
                                viewHolder.txtPowerballAndPowerPlay.setText(strpowerball);
                            }
                        }
                    }
                } else {
                    viewHolder.txtLotteryNumber.setText(result.getDraw_results().length() == 0? "-" : result.getDraw_results().replace("-", " - "));
                }
            }
            if (!Utils.isStringNull(result.getNext_draw_date())) {
                // Turns the two-digit month/day/four-digit-year text into a short weekday with
                // month/day and no leading zeros, for the next draw label.
                String date = Utils.convertDateFormat(result.getNext_draw_date(), "MM/dd/yyyy", "EEE. M/d");
                viewHolder.txtNextDraw.setText(date);
            }
            if (!Utils.isStringNull(result.getDraw_date())) {
                String date = Utils.convertDateFormat(result.getDraw_date(), "MM/dd/yyyy", "EEEE, M/d");
                viewHolder.txtday.setText(date);
            }
            // The listener keeps this row's result object, so a tap uses the data that was bound
            // when the row was built. A tap with no connection does nothing.
            viewHolder.mLlSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        Intent i = new Intent(mContext, ActivityResultLottoPast.class);
                        // The past-results screen gets the game id and name under these two extra
                        // keys.
                        i.putExtra("game_id", result.getGame_id());
                        i.putExtra("game_name", result.getGame_name());
                        mContext.startActivity(i);
                    }
                }
            });
            viewHolder.mLlShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shares the row as shown, e.g. "Powerball: 37 - 44 - 58 - 64 - 68, PB 20 , PP 1,
                    // Wednesday, 12/10". A game without extra balls leaves that part out.
                    String extra = viewHolder.txtPowerballAndPowerPlay.getText().toString();
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, viewHolder.txtLotteryName.getText() + ": " + viewHolder.txtLotteryNumber.getText()
                            + (extra.isEmpty() ? "" : ", " + extra) + ", " + viewHolder.txtday.getText());
                    mContext.startActivity(Intent.createChooser(share, "Share result..."));
                }
            });
        }
        return row;
    }

    /**
     * Holds the seven views looked up for one row. A new instance is made on each getView call.
     */
    static class ViewHolder {
        public LinearLayout mLlSearch;
        public LinearLayout mLlShare;
        public TextView txtLotteryName;
        public TextView txtLotteryNumber;
        public TextView txtPowerballAndPowerPlay;
        public TextView txtNextDraw;
        public TextView txtday;
    }
}
