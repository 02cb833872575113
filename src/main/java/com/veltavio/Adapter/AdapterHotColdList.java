/*
 * Builds each row of a list of lottery games that leads to number statistics. A row shows the
 * game's name and its latest draw, split into main numbers and extra balls. Each game item holds
 * only a string index into MainActivity's shared arrLottertResult list, which supplies the draw
 * data and the game id. Four statistics choices each have a container and a button with the same
 * action. Hot, cold and overdue open one statistics screen, told apart only by a number_type
 * extra, and compare opens a separate comparison screen. Every tap first checks for a connection
 * and does nothing when offline.
 */
package com.veltavio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltavio.ActivityCompareLotteryStatistics;
import com.veltavio.ActivityLotteryStatistics;
import com.veltavio.MainActivity;
import com.veltavio.Model.LotteryResultsParsePojo;
import com.veltavio.Model.LotteryResultsPojo;
import com.veltavio.R;
import com.veltavio.helper.Utils;

import java.util.ArrayList;

public class AdapterHotColdList extends ArrayAdapter<LotteryResultsParsePojo> {
    private Context mContext;
    public int mResource;
    /**
     * Holds the list handed to the ArrayAdapter constructor, and items are read from it by
     * position in getView.
     */
    public ArrayList<LotteryResultsParsePojo> mArray;

    public AdapterHotColdList(Context context, int resource, ArrayList<LotteryResultsParsePojo> arrItems) {
        super(context, resource, arrItems);
        mContext = context;
        mResource = resource;
        mArray = arrItems;
    }

    static class ViewHolder {
        public TextView txtLotteryName, txtLotteryNumber, txtPowerballAndPowerPlay, txtday;
        public LinearLayout mlHotNum, mlColdNum, mlOverdueNum, mlCompareNum;
        public Button mlHotNumButton, mlColdNumButton, mlOverdueNumButton, mlCompareNumButton;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, so each anonymous listener captures this row's own
        // result and views.
        View row = li.inflate(mResource, parent, false);

        // The holder is never attached to the row as a tag. It only gives the listeners below
        // final references to this row's views.
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtLotteryName = (TextView) row.findViewById(R.id.tvLotteryName);

        viewHolder.txtLotteryNumber = (TextView) row.findViewById(R.id.tvLotteryNumer);
        viewHolder.txtPowerballAndPowerPlay = (TextView) row.findViewById(R.id.tvPowerballAndPowerPlay);

        viewHolder.txtday = (TextView) row.findViewById(R.id.tvDay);
        // The hot and cold containers are found under the sortByNumbers and sortByRank ids, so the
        // row layout must define those ids alongside the overdue and compare ones.
        viewHolder.mlHotNum = (LinearLayout) row.findViewById(R.id.sortByNumbers);
        viewHolder.mlColdNum = (LinearLayout) row.findViewById(R.id.sortByRank);
        viewHolder.mlOverdueNum = (LinearLayout) row.findViewById(R.id.overdueNumbers);
        viewHolder.mlCompareNum = (LinearLayout) row.findViewById(R.id.compareNumbers);
        // Each button gets the same listener behaviour as its container, giving every statistic
        // two tap targets.
        viewHolder.mlHotNumButton = (Button) row.findViewById(R.id.hotNumbersButton);
        viewHolder.mlColdNumButton = (Button) row.findViewById(R.id.coldNumbersButton);
        viewHolder.mlOverdueNumButton = (Button) row.findViewById(R.id.overdueNumbersButton);
        viewHolder.mlCompareNumButton = (Button) row.findViewById(R.id.compareNumbersButton);

        final LotteryResultsParsePojo game = mArray.get(position);

        // A null item leaves the inflated row with its layout defaults and no listeners.
        if (game != null) {

            viewHolder.txtLotteryName.setText(game.getGameName());

            // The game keeps its position in MainActivity's result list as a string. Parsing
            // throws NumberFormatException on non-digits, and get throws when the index is out of
            // range.
            final LotteryResultsPojo result = MainActivity.getInstance().arrLottertResult.get(Integer.parseInt(game.getArrLottertResultPosition()));

            // An empty or null draw string skips all formatting, so the number views keep their
            // layout text.
            if (!Utils.isStringNull(result.getDraw_results())) {
                if (result.getDraw_results().contains(",")) {
                    ArrayList<String> arrdrawdata = Utils.getListFromString(result.getDraw_results());
                    if (arrdrawdata.size() != 0) {
                        // The first element holds the main numbers. An empty one shows "-", and
                        // otherwise "8-16-24" is displayed as "8 - 16 - 24".
                        viewHolder.txtLotteryNumber.setText(arrdrawdata.get(0).length() == 0 ? "-" : arrdrawdata.get(0).replace("-", " - "));
                        if (arrdrawdata.size() >= 2) {
                            // Joins elements after the first with " , ". For example, ["8-16-24",
                            // "9", "4x"] becomes "9 , 4x", while a single-element list leaves the
                            // ball view untouched.
                            String strpowerball = "";
                            for (int i = 1; i < arrdrawdata.size(); i++) {
                                if (strpowerball.equals("")) {
                                    strpowerball = arrdrawdata.get(i);
                                } else {
                                    strpowerball = strpowerball + " , " + arrdrawdata.get(i);
                                }
                            }
                            // Only when all trailing elements are empty does the join stay empty
                            // and the ball line get hidden.
                            if (!strpowerball.equals("") && !strpowerball.isEmpty()) {
                                viewHolder.txtPowerballAndPowerPlay.setText(strpowerball);
                            } else {
                                viewHolder.txtPowerballAndPowerPlay.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // Without a comma the full string, with padded dashes, becomes the main
                    // numbers, and the ball view is left as the layout sets it.
                    viewHolder.txtLotteryNumber.setText(result.getDraw_results().length() == 0 ? "-" : result.getDraw_results().replace("-", " - "));
                }
            }


            // Only the game id and the number_type string reach the statistics screen. The draw
            // numbers shown in the row are not passed.
            viewHolder.mlHotNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Utils.isConnectingToInternet gates every statistics tap, and a false result
                    // makes the tap a silent no-op.
                    if (Utils.isConnectingToInternet(mContext)) {
                        Intent intent = new Intent(mContext, ActivityLotteryStatistics.class);
                        intent.putExtra("gameid", result.getGame_id());
                        intent.putExtra("number_type", "top_hot_numbers");
                        mContext.startActivity(intent);
                    }
                }
            });

            // Same action as the hot container, so either control opens the hot-number statistics.
            viewHolder.mlHotNumButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        Intent intent = new Intent(mContext, ActivityLotteryStatistics.class);
                        intent.putExtra("gameid", result.getGame_id());
                        intent.putExtra("number_type", "top_hot_numbers");
                        mContext.startActivity(intent);
                    }
                }
            });
            // Cold numbers use the same statistics screen as hot ones. Only the number_type value,
            // "top_cold_numbers", differs.
            viewHolder.mlColdNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        Intent intent = new Intent(mContext, ActivityLotteryStatistics.class);
                        intent.putExtra("gameid", result.getGame_id());
                        intent.putExtra("number_type", "top_cold_numbers");
                        mContext.startActivity(intent);
                    }
                }
            });

            // Duplicates the cold container's action on the button.
            viewHolder.mlColdNumButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        Intent intent = new Intent(mContext, ActivityLotteryStatistics.class);
                        intent.putExtra("gameid", result.getGame_id());
                        intent.putExtra("number_type", "top_cold_numbers");
                        mContext.startActivity(intent);
                    }
                }
            });

            // Overdue numbers are the third view of the same statistics screen, selected by
            // "top_overdue_numbers".
            viewHolder.mlOverdueNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        Intent intent = new Intent(mContext, ActivityLotteryStatistics.class);
                        intent.putExtra("gameid", result.getGame_id());
                        intent.putExtra("number_type", "top_overdue_numbers");
                        mContext.startActivity(intent);
                    }
                }
            });
            // Duplicates the overdue container's action on the button.
            viewHolder.mlOverdueNumButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        Intent intent = new Intent(mContext, ActivityLotteryStatistics.class);
                        intent.putExtra("gameid", result.getGame_id());
                        intent.putExtra("number_type", "top_overdue_numbers");
                        mContext.startActivity(intent);
                    }
                }
            });
            // Compare is the one choice that opens a different screen. It still sends the gameid
            // and number_type pair used by the others.
            viewHolder.mlCompareNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        Intent intent = new Intent(mContext, ActivityCompareLotteryStatistics.class);
                        intent.putExtra("gameid", result.getGame_id());
                        intent.putExtra("number_type", "top_compare_numbers");
                        mContext.startActivity(intent);
                    }
                }
            });
            // Mirrors the compare container, so both controls open the comparison screen with
            // identical extras.
            viewHolder.mlCompareNumButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        Intent intent = new Intent(mContext, ActivityCompareLotteryStatistics.class);
                        intent.putExtra("gameid", result.getGame_id());
                        intent.putExtra("number_type", "top_compare_numbers");
                        mContext.startActivity(intent);
                    }
                }
            });
            if (!Utils.isStringNull(result.getNext_draw_date())) {
            }

            if (!Utils.isStringNull(result.getDraw_date())) {
            }

        }
        return row;
    }
}
