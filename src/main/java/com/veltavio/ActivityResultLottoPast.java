/*
 * Asks the results-by-date service for the game in the "game_id" extra, then turns each draw
 * element of the answer into a PastResultsPojo holding its date and numbers. The filled list goes
 * to AdapterLottoResultPast. Rows appear in the order of the answer.
 */
package com.veltavio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.veltavio.Adapter.AdapterLottoResultPast;
import com.veltavio.Model.PastResultsPojo;
import com.veltavio.helper.OnRequestComplete;
import com.veltavio.helper.ServerConnection;
import com.veltavio.helper.Utils;

import org.w3c.dom.Element;

import java.util.ArrayList;

/**
 * Lists the past draws of the game named by the "game_id" and "game_name" extras, newest first.
 */
public class ActivityResultLottoPast extends AppCompatActivity {
    ListView mLvPastResults;
    /**
     * Reused for every answer, so it is emptied before refilling.
     */
    final ArrayList<PastResultsPojo> arrPastResults = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_lotto_past);
        Utils.setHeader(this, getIntent().getStringExtra("game_name"));
        mLvPastResults = (ListView) findViewById(R.id.lvPastResults);
        ServerConnection.sendHttpGetRequest(this, ServerConnection.RESULT_BY_DATE_URL + "game=" + getIntent().getStringExtra("game_id"),
                new OnRequestComplete() {
                    @Override
                    public void onRequestComplete(Exception e, String result) {
                        // The error is not checked; a null or unreadable result gives no elements,
                        // so the list is shown empty.
                        handleXMLResponce(result);
                    }
                });
    }

    private void handleXMLResponce(String result) {
        // Without this, a second answer would list every draw twice.
        arrPastResults.clear();
        for (Element draw : Utils.getElements(result, "draw")) {
            PastResultsPojo pojo = new PastResultsPojo();
            // A draw lacking a date or numbers tag gets "" for it.
            pojo.setDay(Utils.getValue(draw, "date"));
            pojo.setLotteryNumber(Utils.getValue(draw, "numbers"));
            arrPastResults.add(pojo);
        }
        mLvPastResults.setAdapter(new AdapterLottoResultPast(this, R.layout.row_lottery_past, arrPastResults));
    }
}
