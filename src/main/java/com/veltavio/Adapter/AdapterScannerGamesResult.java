/*
 * Builds one row per game for the ticket checker, showing the game name, the latest main numbers
 * and the extra balls. The draw data comes from MainActivity's shared arrLottertResult list at the
 * index stored on the game. Each tap area starts a checker activity with the game id, the
 * displayed numbers and the extra-ball text, but only when a connection is present. The speak area
 * is hidden on every row, so taps can reach only the typed and camera checkers.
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

import com.veltavio.ActivityTicketChecker;
import com.veltavio.ActivityTicketCheckerCamera;
import com.veltavio.ActivityTicketCheckerSpeak;
import com.veltavio.MainActivity;
import com.veltavio.Model.LotteryResultsParsePojo;
import com.veltavio.Model.LotteryResultsPojo;
import com.veltavio.R;
import com.veltavio.helper.Utils;

import java.util.ArrayList;

public class AdapterScannerGamesResult extends ArrayAdapter<LotteryResultsParsePojo> {
    public ArrayList<LotteryResultsParsePojo> mArray;
    public int mResource;
    /**
     * strpowerball is a single field shared by all rows. It is reset to "" before each join, so it
     * holds only the extras of the row built most recently.
     */
    public String gameId, strpowerball;
    private Context mContext;


    public AdapterScannerGamesResult(Context context, int resource, ArrayList<LotteryResultsParsePojo> objects) {
        super(context, resource, objects);
        mContext = context;
        mResource = resource;
        mArray = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View row = li.inflate(mResource, parent, false);

        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtLotteryName = (TextView) row.findViewById(R.id.tvLotteryName);
        viewHolder.textSearch = (LinearLayout) row.findViewById(R.id.textSearch);
        viewHolder.txtLotteryNumber = (TextView) row.findViewById(R.id.tvLotteryNumer);
        viewHolder.txtPowerballAndPowerPlay = (TextView) row.findViewById(R.id.tvPowerballAndPowerPlay);
        viewHolder.speakSearch = (LinearLayout) row.findViewById(R.id.speakSearch);
        viewHolder.scanSearch = (LinearLayout) row.findViewById(R.id.scanButton);

        // Hidden before any data is bound, so the speak listener attached below can never receive
        // a tap.
        viewHolder.speakSearch.setVisibility(View.GONE);

        LotteryResultsParsePojo game = mArray.get(position);
        if (game != null) {
            viewHolder.txtLotteryName.setText(game.getGameName());
            // Same index lookup as the game list. A non-numeric or out-of-range position throws
            // here.
            LotteryResultsPojo result = MainActivity.getInstance().arrLottertResult.get(Integer.parseInt(game.getArrLottertResultPosition()));
            if (!Utils.isStringNull(result.getDraw_results())) {
                if (result.getDraw_results().contains(",")) {
                    ArrayList<String> arrdrawdata = Utils.getListFromString(result.getDraw_results());
                    if (arrdrawdata.size() != 0) {
                        viewHolder.txtLotteryNumber.setText(arrdrawdata.get(0).length() == 0 ? "-" : arrdrawdata.get(0).replace("-", " - "));
                        // Unlike the results list, a draw with a single item explicitly hides the
                        // extra-ball line.
                        if (arrdrawdata.size() >= 2) {
                            strpowerball = "";
                            for (int i = 1; i < arrdrawdata.size(); i++) {
                                if (strpowerball.equals("")) {
                                    strpowerball = arrdrawdata.get(i);
                                } else {
                                    strpowerball = strpowerball + " , " + arrdrawdata.get(i);
                                }
                            }
                            // For example, the items "PB 20" and "PP 1" show as "PB 20 , PP 1".
                            viewHolder.txtPowerballAndPowerPlay.setText(strpowerball);
                        } else {
                            viewHolder.txtPowerballAndPowerPlay.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A draw string with no comma has no extra balls, so the extra line is
                    // collapsed.
                    viewHolder.txtPowerballAndPowerPlay.setVisibility(View.GONE);
                    viewHolder.txtLotteryNumber.setText(result.getDraw_results().length() == 0? "-" : result.getDraw_results().replace("-", " - "));
                }
            }
            if (!Utils.isStringNull(result.getNext_draw_date())) {
                Utils.convertDateFormat(result.getNext_draw_date(), "MM/dd/yyyy", "EEE. M/d");
            }
            if (!Utils.isStringNull(result.getDraw_date())) {
                Utils.convertDateFormat(result.getDraw_date(), "MM/dd/yyyy", "EEEE, M/d");
            }
            if (!Utils.isStringNull(game.getJackpot())) {
                float jackpot = Float.parseFloat(game.getJackpot());
                String s = "$" + Utils.truncateNumber(jackpot);
            } else if (!Utils.isStringNull(result.getNext_jackpot())) {
                float jackpot = Float.parseFloat(result.getNext_jackpot());
                String s = "$" + Utils.truncateNumber(jackpot);
            }

            // Each listener reads the text views at tap time, so it passes the formatted text
            // exactly as shown, such as "3 - 14 - 27" or "-" for an empty draw.
            viewHolder.textSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        String number = viewHolder.txtLotteryNumber.getText().toString();
                        Intent intentTicket = new Intent(mContext, ActivityTicketChecker.class);
                        intentTicket.putExtra("gameid", result.getGame_id());
                        intentTicket.putExtra("number", number);
                        // When the extra line was hidden and never filled, this passes the text
                        // the layout started with.
                        intentTicket.putExtra("ball", viewHolder.txtPowerballAndPowerPlay.getText().toString());
                        mContext.startActivity(intentTicket);
                    }
                }
            });
            viewHolder.speakSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        String number = viewHolder.txtLotteryNumber.getText().toString();
                        Intent intentTicket = new Intent(mContext, ActivityTicketCheckerSpeak.class);
                        intentTicket.putExtra("gameid", result.getGame_id());
                        intentTicket.putExtra("number", number);
                        intentTicket.putExtra("ball", viewHolder.txtPowerballAndPowerPlay.getText().toString());
                        intentTicket.putExtra("jumpTo", "speak");
                        mContext.startActivity(intentTicket);
                    }
                }
            });
            // The camera checker gets the same extras as the speak checker, including jumpTo set
            // to "speak".
            viewHolder.scanSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        String number = viewHolder.txtLotteryNumber.getText().toString();
                        Intent intentTicket = new Intent(mContext, ActivityTicketCheckerCamera.class);
                        intentTicket.putExtra("gameid", result.getGame_id());
                        intentTicket.putExtra("number", number);
                        intentTicket.putExtra("ball", viewHolder.txtPowerballAndPowerPlay.getText().toString());
                        intentTicket.putExtra("jumpTo", "speak");
                        mContext.startActivity(intentTicket);
                    }
                }
            });
        }
        return row;
    }

    /**
     * Holds the six views looked up for one row. It is final in getView so that the click
     * listeners can read its views.
     */
    static class ViewHolder {
        public TextView txtLotteryName;
        public TextView txtLotteryNumber;
        public TextView txtPowerballAndPowerPlay;
        public LinearLayout scanSearch;
        public LinearLayout textSearch;
        public LinearLayout speakSearch;
    }
}
