package com.veltavio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.veltavio.helper.OnRequestComplete;
import com.veltavio.helper.ServerConnection;
import com.veltavio.helper.Utils;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;

/**
 * Lists the hot, cold or overdue numbers of the game in the "gameid" extra, as the "number_type"
 * extra names the section of the frequency chart: each number with its hits, or for overdue
 * numbers how many draws ago it last came up.
 */
public class ActivityLotteryStatistics extends AppCompatActivity {
    public String gameId, numberType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        gameId = getIntent().getStringExtra("gameid");
        numberType = getIntent().getStringExtra("number_type");
        Utils.setHeader(this, getTitle(numberType));
        ServerConnection.sendHttpGetRequest(this, ServerConnection.LINE_GRAPH_RESULT + "&game=" + gameId,
                new OnRequestComplete() {
                    @Override
                    public void onRequestComplete(Exception e, String result) {
                        showNumbers(result);
                    }
                });
    }

    protected int getLayout() {
        return R.layout.activity_lottery_statistics;
    }

    protected void showNumbers(String result) {
        listSection(R.id.lvNumbers, result, numberType);
    }

    /**
     * Fills the list with the rows of the named section of the answer.
     */
    protected void listSection(int listId, String result, String section) {
        ArrayList<String> rows = new ArrayList<>();
        for (Element element : Utils.getElements(result, section)) {
            NodeList numberRows = element.getElementsByTagName("number_row");
            for (int i = 0; i < numberRows.getLength(); i++) {
                Element row = (Element) numberRows.item(i);
                if (section.equals("top_overdue_numbers")) {
                    rows.add(Utils.getValue(row, "number") + "  -  drawn " + Utils.getValue(row, "last_drawn") + " draws ago");
                } else {
                    rows.add(Utils.getValue(row, "number") + "  -  " + Utils.getValue(row, "hit") + " hits");
                }
            }
        }
        ((ListView) findViewById(listId)).setAdapter(new ArrayAdapter<>(this, R.layout.row_statistic, rows));
    }

    private static String getTitle(String numberType) {
        switch (String.valueOf(numberType)) {
            case "top_hot_numbers":
                return "Hot Numbers";
            case "top_cold_numbers":
                return "Cold Numbers";
            case "top_overdue_numbers":
                return "Overdue Numbers";
            default:
                return "Hot vs Cold Numbers";
        }
    }
}
