/*
 * Builds each row of a list of lottery games that leads to chart screens. A row shows the game's
 * name and its latest draw, split into main numbers and extra balls. Each game item holds only a
 * string index into MainActivity's shared arrLottertResult list, and the draw data, id, name and
 * draw date all come from that entry. Two pairs of controls, each a container plus a button, open
 * either the number-graph or the line-graph screen with the same extras. None of these taps checks
 * for a network connection.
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

import com.veltavio.ActivityChoseDrawAmountLineGraph;
import com.veltavio.ActivityChoseDrawAmountNumberGraph;
import com.veltavio.MainActivity;
import com.veltavio.Model.LotteryResultsParsePojo;
import com.veltavio.Model.LotteryResultsPojo;
import com.veltavio.R;
import com.veltavio.helper.Utils;

import java.util.ArrayList;

public class AdapterGameCharts extends ArrayAdapter<LotteryResultsParsePojo> {
    private Context mContext;
    public int mResource;
    /**
     * Holds the same list that is passed to the ArrayAdapter constructor, and getView reads items
     * from it by position.
     */
    public ArrayList<LotteryResultsParsePojo> mArray;

    public AdapterGameCharts(Context context, int resource, ArrayList<LotteryResultsParsePojo> arrItems) {
        super(context, resource, arrItems);
        mContext = context;
        mResource = resource;
        mArray = arrItems;
    }

    static class ViewHolder {
        public TextView txtLotteryName, txtLotteryNumber, txtPowerballAndPowerPlay, txtday;
        public LinearLayout sortByNumbers, sortByRank, mlOverdueNum, mlCompareNum;
        public Button sortByNumbersButton, sortByRankButton;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is never used. Each listener
        // therefore captures only this row's result.
        View row = li.inflate(mResource, parent, false);

        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtLotteryName = (TextView) row.findViewById(R.id.tvLotteryName);

        viewHolder.txtLotteryNumber = (TextView) row.findViewById(R.id.tvLotteryNumer);
        viewHolder.txtPowerballAndPowerPlay = (TextView) row.findViewById(R.id.tvPowerballAndPowerPlay);

        viewHolder.txtday = (TextView) row.findViewById(R.id.tvDay);
        viewHolder.sortByNumbers = (LinearLayout) row.findViewById(R.id.sortByNumbers);
        viewHolder.sortByRank = (LinearLayout) row.findViewById(R.id.sortByRank);
        viewHolder.sortByNumbersButton = (Button) row.findViewById(R.id.sortByNumbersButton);
        viewHolder.sortByRankButton = (Button) row.findViewById(R.id.sortByRankButton);
        viewHolder.mlOverdueNum = (LinearLayout) row.findViewById(R.id.overdueNumbers);
        viewHolder.mlCompareNum = (LinearLayout) row.findViewById(R.id.compareNumbers);

        final LotteryResultsParsePojo game = mArray.get(position);

        // A null item returns the bare inflated row with no text set and no listeners attached.
        if (game != null) {

            viewHolder.txtLotteryName.setText(game.getGameName());

            // Integer.parseInt throws on a non-numeric stored position, and get throws if the
            // index lies outside MainActivity's result list.
            final LotteryResultsPojo result = MainActivity.getInstance().arrLottertResult.get(Integer.parseInt(game.getArrLottertResultPosition()));

            if (!Utils.isStringNull(result.getDraw_results())) {
                if (result.getDraw_results().contains(",")) {
                    ArrayList<String> arrdrawdata = Utils.getListFromString(result.getDraw_results());
                    if (arrdrawdata.size() != 0) {
                        // An empty first element shows "-". Otherwise dashes are padded, so
                        // "5-10-15" becomes "5 - 10 - 15".
                        viewHolder.txtLotteryNumber.setText(arrdrawdata.get(0).length() == 0 ? "-" : arrdrawdata.get(0).replace("-", " - "));
                        if (arrdrawdata.size() >= 2) {
                            // Elements from index 1 onward are joined with " , ". For example,
                            // ["5-10-15", "7", "3x"] yields "7 , 3x".
                            String strpowerball = "";
                            for (int i = 1; i < arrdrawdata.size(); i++) {
                                if (strpowerball.equals("")) {
                                    strpowerball = arrdrawdata.get(i);
                                } else {
                                    strpowerball = strpowerball + " , " + arrdrawdata.get(i);
                                }
                            }
                            // The joined text stays empty only when every trailing element is
                            // empty, as with ["5-10", "", ""]. In that case the ball line is
                            // hidden instead.
                            if (!strpowerball.equals("") && !strpowerball.isEmpty()) {
                                viewHolder.txtPowerballAndPowerPlay.setText(strpowerball);
                            } else {
                                viewHolder.txtPowerballAndPowerPlay.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // A draw without a comma is shown whole as main numbers. The ball view keeps
                    // its layout text and stays visible.
                    viewHolder.txtLotteryNumber.setText(result.getDraw_results().length() == 0 ? "-" : result.getDraw_results().replace("-", " - "));
                }
            }


            // The draw date is reformatted when the tap happens, not when the row is bound.
            // MM/dd/yyyy becomes the full weekday followed by M/d, so month 03 day 05 ends as
            // "3/5".
            viewHolder.sortByNumbers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String strMonth = Utils.convertDateFormat(result.getDraw_date(), "MM/dd/yyyy", "EEEE, M/d");
                    Intent intent = new Intent(mContext, ActivityChoseDrawAmountNumberGraph.class);
                    intent.putExtra("game_id", result.getGame_id());
                    intent.putExtra("name", result.getGame_name());
                    intent.putExtra("date", strMonth);
                    // Unlike the display above, the raw unpadded draw string is passed on,
                    // including any comma-separated extras.
                    intent.putExtra("number", result.getDraw_results());
                    mContext.startActivity(intent);
                }
            });

            // The button repeats the container's action exactly, so tapping either control opens
            // the number graph with identical extras.
            viewHolder.sortByNumbersButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String strMonth = Utils.convertDateFormat(result.getDraw_date(), "MM/dd/yyyy", "EEEE, M/d");
                    Intent intent = new Intent(mContext, ActivityChoseDrawAmountNumberGraph.class);
                    intent.putExtra("game_id", result.getGame_id());
                    intent.putExtra("name", result.getGame_name());
                    intent.putExtra("date", strMonth);
                    intent.putExtra("number", result.getDraw_results());
                    mContext.startActivity(intent);
                }
            });
            // The rank controls send the same four extras as the number controls, but open the
            // line-graph screen instead.
            viewHolder.sortByRank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String strMonth = Utils.convertDateFormat(result.getDraw_date(), "MM/dd/yyyy", "EEEE, M/d");
                    Intent intent = new Intent(mContext, ActivityChoseDrawAmountLineGraph.class);
                    intent.putExtra("game_id", result.getGame_id());
                    intent.putExtra("name", result.getGame_name());
                    intent.putExtra("date", strMonth);
                    intent.putExtra("number", result.getDraw_results());
                    mContext.startActivity(intent);
                }
            });

            // Mirrors the rank container's listener, so both controls lead to the line graph.
            viewHolder.sortByRankButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String strMonth = Utils.convertDateFormat(result.getDraw_date(), "MM/dd/yyyy", "EEEE, M/d");
                    Intent intent = new Intent(mContext, ActivityChoseDrawAmountLineGraph.class);
                    intent.putExtra("game_id", result.getGame_id());
                    intent.putExtra("name", result.getGame_name());
                    intent.putExtra("date", strMonth);
                    intent.putExtra("number", result.getDraw_results());
                    mContext.startActivity(intent);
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
