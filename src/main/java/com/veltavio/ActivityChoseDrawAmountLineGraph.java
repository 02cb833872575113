/*
 * Turns each entry of the draw_amounts string array into a "last draws" label for the list, and on
 * a tap starts the screen returned by getGraphActivity with the game id and the raw amount at that
 * position. Subclasses change only the target screen, by overriding that one method.
 */
package com.veltavio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.veltavio.helper.Utils;

import java.util.ArrayList;

/**
 * Lets the user choose over how many draws the game in the "game_id" extra is charted, then opens
 * the graph by rank. The game's name and last draw are shown when the extras carry them.
 */
public class ActivityChoseDrawAmountLineGraph extends AppCompatActivity {
    /**
     * Read from the extras in onCreate and passed on by the click listener, so it must be set
     * before any tap.
     */
    public String gameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_draw_amount);
        Utils.setHeader(this, "Choose The Draws");
        gameId = getIntent().getStringExtra("game_id");
        ((TextView) findViewById(R.id.tvLotteryName)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tvDay)).setText(getIntent().getStringExtra("date"));
        ((TextView) findViewById(R.id.tvLotteryNumer)).setText(getIntent().getStringExtra("number"));

        // Final so the listener can read it; label i is built from amounts[i], so a tapped
        // position indexes the matching amount.
        final String[] amounts = getResources().getStringArray(R.array.draw_amounts);
        ArrayList<String> labels = new ArrayList<>();
        for (String amount : amounts) {
            labels.add(getString(R.string.last_draws, amount));
        }
        ListView lvDraws = (ListView) findViewById(R.id.lvDraws);
        lvDraws.setAdapter(new ArrayAdapter<>(this, R.layout.row_statistic, labels));
        lvDraws.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityChoseDrawAmountLineGraph.this, getGraphActivity());
                intent.putExtra("game_id", gameId);
                // Sends the array entry itself, not the formatted label.
                intent.putExtra("draws", amounts[position]);
                startActivity(intent);
            }
        });
    }

    /**
     * Opens the graph by rank unless a subclass overrides this.
     */
    protected Class<?> getGraphActivity() {
        return ActivityGraphsSortRank.class;
    }
}
