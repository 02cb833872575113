/*
 * On start it shows the extras, builds empty number fields through
 * ActivityTicketChecker.setNumberFields, and asks Parse for this user's favourites of the game. A
 * tap on Save stores the fields joined by "-" as a new FavoriteNumbers row. When that save
 * succeeds it queries again, so the new set appears in the list. Both Parse calls run in the
 * background and touch the views only in their callbacks; a failure is logged and leaves the list
 * as it was.
 */
package com.veltavio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.veltavio.helper.Constant;
import com.veltavio.helper.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite numbers for the game in the "gameid" extra: the latest draw, the saved
 * favourites (Parse class FavoriteNumbers) and fields to save a new set.
 */
public class ActivityFavoriteNumber extends AppCompatActivity {
    public String gameId;
    /**
     * The same list object as the grid adapter's mArray, so saveFavorite joins whatever that list
     * holds at the moment of the tap.
     */
    ArrayList<String> arrNumbers;
    ListView mLvFavorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_number);
        Utils.setHeader(this, getIntent().getStringExtra("gamename"));
        gameId = getIntent().getStringExtra("gameid");
        ((TextView) findViewById(R.id.tvLotteryNumer)).setText(getIntent().getStringExtra("number"));
        ((TextView) findViewById(R.id.tvPowerballAndPowerPlay)).setText(getIntent().getStringExtra("ball"));
        // Needs the layout set first, since it looks up R.id.gvNumbers in this activity's views.
        arrNumbers = ActivityTicketChecker.setNumberFields(this).mArray;
        mLvFavorites = (ListView) findViewById(R.id.lvFavorites);
        findViewById(R.id.btSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFavorite();
            }
        });
        // The list stays empty until this first query answers.
        getFavorites();
    }

    private void getFavorites() {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("FavoriteNumbers");
        // Only rows matching both Constant.Username and this game are listed, oldest first.
        query.whereEqualTo("user_name", Constant.Username);
        query.whereEqualTo("game_id", gameId);
        query.orderByAscending("createdAt");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> favorites, ParseException e) {
                if (e == null) {
                    ArrayList<String> rows = new ArrayList<>();
                    for (ParseObject favorite : favorites) {
                        // A stored "5-12-33" is shown as "5 - 12 - 33".
                        rows.add(favorite.getString("numbers").replace("-", " - "));
                    }
                    // A fresh adapter replaces the whole list on every answer.
                    mLvFavorites.setAdapter(new ArrayAdapter<>(ActivityFavoriteNumber.this, R.layout.row_statistic, rows));
                } else {
                    Log.e("favorites", "Error: " + e.getMessage());
                }
            }
        });
    }

    private void saveFavorite() {
        ParseObject favorite = new ParseObject("FavoriteNumbers");
        favorite.put("user_name", Constant.Username);
        favorite.put("game_id", gameId);
        // E.g. fields "5", "12", "33" give "5-12-33"; an empty middle field gives "5--33".
        favorite.put("numbers", TextUtils.join("-", arrNumbers));
        favorite.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    // Queries again so the saved set shows at the bottom of the ascending list.
                    getFavorites();
                    // The FAVORITES tab reads its counts again when it is next shown.
                    ((ArrayAdapter<?>) MainActivity.getInstance().lvFavorite.getAdapter()).notifyDataSetChanged();
                } else {
                    Log.e("favorites", "Error: " + e.getMessage());
                }
            }
        });
    }
}
