/*
 * Builds each row of a list of favorite lottery games. A row shows the game's name, its latest
 * draw split into main numbers and extra balls, and a count of favorite numbers saved on Parse for
 * the current user. Each game item holds only a string index into MainActivity's shared
 * arrLottertResult list, and the draw data, game id and name all come from that entry. Tapping
 * either of the row's two actions opens the favorite-numbers screen or the spoken ticket checker,
 * passing the numbers as they are displayed. The saved-number count arrives asynchronously and is
 * written into the row after getView has already returned it.
 */
package com.veltavio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.veltavio.ActivityFavoriteNumber;
import com.veltavio.ActivityTicketCheckerSpeak;
import com.veltavio.MainActivity;
import com.veltavio.Model.LotteryResultsParsePojo;
import com.veltavio.Model.LotteryResultsPojo;
import com.veltavio.R;
import com.veltavio.helper.Constant;
import com.veltavio.helper.Utils;

import java.util.ArrayList;
import java.util.List;

public class AdapterFavoriteGames extends ArrayAdapter<LotteryResultsParsePojo> {
    public String gameId;
    private Context mContext;
    public int mResource;
    public ArrayList<LotteryResultsParsePojo> mArray;
    /**
     * Scratch buffer for joining a draw's extra values. It is an instance field, so every row's
     * getView writes to it, and it is reset to empty before each join.
     */
    public String strpowerball;

    /**
     * The resource is the row layout that getView inflates for every position. It must contain
     * every view id that the ViewHolder looks up.
     */
    public AdapterFavoriteGames(Context context, int resource, ArrayList<LotteryResultsParsePojo> arrItems) {
        super(context, resource, arrItems);
        mContext = context;
        mResource = resource;
        mArray = arrItems;
    }

    static class ViewHolder {
        public TextView txtLotteryName, txtLotteryNumber, txtPowerballAndPowerPlay, favNumSaved;
        public LinearLayout speakSearch, goToFavorite;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is never used. Because of this,
        // the click listeners and the Parse callback below each capture a holder that belongs to
        // this row alone.
        View row = li.inflate(mResource, parent, false);

        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtLotteryName = (TextView) row.findViewById(R.id.tvLotteryName);
        viewHolder.goToFavorite = (LinearLayout) row.findViewById(R.id.goToFavorite);
        viewHolder.txtLotteryNumber = (TextView) row.findViewById(R.id.tvLotteryNumer);
        viewHolder.txtPowerballAndPowerPlay = (TextView) row.findViewById(R.id.tvPowerballAndPowerPlay);
        viewHolder.speakSearch = (LinearLayout) row.findViewById(R.id.speakSearch);
        viewHolder.favNumSaved = (TextView) row.findViewById(R.id.favNumSaved);

        // A null item leaves the row with only the layout's default texts and no listeners or
        // query.
        final LotteryResultsParsePojo game = mArray.get(position);

        if (game != null) {

            viewHolder.txtLotteryName.setText(game.getGameName());

            // The game stores its position in MainActivity's result list as a string. A
            // non-numeric value makes Integer.parseInt throw NumberFormatException, and an index
            // outside the list makes get throw.
            final LotteryResultsPojo result = MainActivity.getInstance().arrLottertResult.get(Integer.parseInt(game.getArrLottertResultPosition()));
            if (!Utils.isStringNull(result.getDraw_results())) {
                // A comma means the draw has extra values after the main numbers. Without one, the
                // whole string is treated as the main numbers.
                if (result.getDraw_results().contains(",")) {
                    ArrayList<String> arrdrawdata = Utils.getListFromString(result.getDraw_results());
                    if (arrdrawdata.size() != 0) {
                        // An empty first element shows "-". Otherwise each dash gets spaces around
                        // it, so "1-2-3" displays as "1 - 2 - 3".
                        viewHolder.txtLotteryNumber.setText(arrdrawdata.get(0).length() == 0 ? "-" : arrdrawdata.get(0).replace("-", " - "));
                        if (arrdrawdata.size() >= 2) {
                            strpowerball = "";

                            // Joins every element after the first with " , ". For example,
                            // elements ["1-2-3", "4", "2x"] give the ball text "4 , 2x".
                            for (int i = 1; i < arrdrawdata.size(); i++) {
                                if (strpowerball.equals("")) {
                                    strpowerball = arrdrawdata.get(i);
                                } else {
                                    strpowerball = strpowerball + " , " + arrdrawdata.get(i);
                                }
                            }
                            viewHolder.txtPowerballAndPowerPlay.setText(strpowerball);
                        } else {
                            viewHolder.txtPowerballAndPowerPlay.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With no extra values the ball line is hidden, and only the padded main
                    // numbers are shown.
                    viewHolder.txtPowerballAndPowerPlay.setVisibility(View.GONE);
                    viewHolder.txtLotteryNumber.setText(result.getDraw_results().length() == 0 ? "-" : result.getDraw_results().replace("-", " - "));
                }
            }
            // The formatted dates and jackpot text are computed but not shown in this row
            if (!Utils.isStringNull(result.getNext_draw_date())) {
                String strMonth = Utils.convertDateFormat(result.getNext_draw_date(), "MM/dd/yyyy", "EEE. M/d");
            }

            if (!Utils.isStringNull(result.getDraw_date())) {
                String strMonth = Utils.convertDateFormat(result.getDraw_date(), "MM/dd/yyyy", "EEEE, M/d");
            }
            if (!Utils.isStringNull(game.getJackpot())) {
                // Jackpot strings are parsed as floats, so a non-numeric value throws
                // NumberFormatException here. The game's own jackpot takes priority over the
                // result's next_jackpot.
                float value = Float.parseFloat(game.getJackpot());
                String payValue = "$" + Utils.truncateNumber(value);
            } else if (!Utils.isStringNull(result.getNext_jackpot())) {
                float value = Float.parseFloat(result.getNext_jackpot());
                String payValue = "$" + Utils.truncateNumber(value);
            }

            viewHolder.goToFavorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the device is offline the tap does nothing and gives no feedback.
                    if (Utils.isConnectingToInternet(mContext)) {
                        // The number passed on is the displayed text, with the dashes already
                        // padded to " - ", not the raw draw string.
                        final String number = viewHolder.txtLotteryNumber.getText().toString();

                        Intent intent = new Intent(mContext, ActivityFavoriteNumber.class);
                        intent.putExtra("gameid", result.getGame_id());
                        intent.putExtra("gamename", result.getGame_name());
                        intent.putExtra("number", number);
                        // The ball text is read even if that view was hidden, so the extra holds
                        // whatever text the view contains.
                        intent.putExtra("ball", viewHolder.txtPowerballAndPowerPlay.getText().toString());
                        mContext.startActivity(intent);
                    }
                }
            });

            viewHolder.speakSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isConnectingToInternet(mContext)) {
                        final String number = viewHolder.txtLotteryNumber.getText().toString();

                        Intent intentTicket = new Intent(mContext, ActivityTicketCheckerSpeak.class);
                        intentTicket.putExtra("gameid", result.getGame_id());
                        intentTicket.putExtra("number", number);
                        intentTicket.putExtra("ball", viewHolder.txtPowerballAndPowerPlay.getText().toString());
                        // The "speak" value asks the ticket checker to start in its spoken-input
                        // mode.
                        intentTicket.putExtra("jumpTo", "speak");
                        mContext.startActivity(intentTicket);
                    }
                }
            });

            // Count the favorite numbers the current user saved for this game
            ParseQuery<ParseObject> query = ParseQuery.getQuery("FavoriteNumbers");
            // The query matches rows whose user_name equals Constant.Username and whose game_id
            // equals this game's id. Its result size is the number shown on the row.
            query.whereEqualTo("user_name", Constant.Username);
            query.whereEqualTo("game_id", result.getGame_id());
            query.findInBackground(new FindCallback<ParseObject>() {

                @Override
                public void done(List<ParseObject> favorites, ParseException e) {
                    if (e == null) {
                        Log.d("score", "res: " + new Gson().toJson(favorites));
                        // The count replaces the layout's default text once the background query
                        // finishes. An empty result shows "0".
                        viewHolder.favNumSaved.setText(String.valueOf(favorites.size()));

                    } else {
                        // On failure only a log line is written, and the count keeps its previous
                        // text.
                        Log.e("score", "Error: " + e.getMessage());

                    }
                }

            });
        }

        return row;
    }



}
