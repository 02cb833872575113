/*
 * Builds one empty field per drawn number through setNumberFields, a method the favourites screen
 * shares. checkTicket runs when Check is tapped and also as soon as a date is picked. It sends the
 * fields joined by "-" and the shown date, reformatted by
 * CustomDatePickerDialog.changeDateFormatTable, to the did-I-win service. The draw date, result
 * and message of the answer are written into three text views. fillNumbers lets the camera and
 * speech subclasses write numbers into the fields before a check.
 */
package com.veltavio;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.veltavio.Adapter.AdapterTicketNumber;
import com.veltavio.Model.TicketSearchResultPojo;
import com.veltavio.helper.CustomDatePickerDialog;
import com.veltavio.helper.OnDateSelect;
import com.veltavio.helper.OnRequestComplete;
import com.veltavio.helper.ServerConnection;
import com.veltavio.helper.Utils;

import org.w3c.dom.Element;

import java.util.ArrayList;

/**
 * Checks a ticket of the game in the "gameid" extra against the draw of a chosen date. It has one
 * field per number of the "number" extra (the latest numbers as shown, e.g. "5 - 12 - 33") and one
 * more when the "ball" extra is not empty.
 */
public class ActivityTicketChecker extends AppCompatActivity {
    public String gameId;
    /**
     * The same list as adapterNumbers.mArray; fillNumbers writes into it and then tells the
     * adapter to redraw.
     */
    public ArrayList<String> arrNumbers;
    AdapterTicketNumber adapterNumbers;
    TextView mTvDate, mTvDrawDate, mTvDrawResult, mTvDrawMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_checker);
        Utils.setHeader(this, "Lottery Ticket Checker");
        gameId = getIntent().getStringExtra("gameid");
        adapterNumbers = setNumberFields(this);
        arrNumbers = adapterNumbers.mArray;

        mTvDrawDate = (TextView) findViewById(R.id.tvDrawDate);
        mTvDrawResult = (TextView) findViewById(R.id.tvDrawResult);
        mTvDrawMsg = (TextView) findViewById(R.id.tvDrawMsg);
        mTvDate = (TextView) findViewById(R.id.tvDate);
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date field takes no more taps once a picker has been opened from it.
                mTvDate.setClickable(false);
                CustomDatePickerDialog.createDialogDateField(ActivityTicketChecker.this, mTvDate, new OnDateSelect() {
                    @Override
                    public void OnDateSelect() {
                        // Picking a date starts the check at once, with whatever the fields hold.
                        checkTicket();
                    }
                });
            }
        });
        findViewById(R.id.btCheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkTicket();
            }
        });
    }

    /**
     * Shows one empty field per number of the "number" extra (the numbers as shown, e.g.
     * "5 - 12 - 33"), plus one for the extra ball when the "ball" extra is not empty.
     */
    public static AdapterTicketNumber setNumberFields(Activity activity) {
        // May be null; the adapter then gets "".
        String ball = activity.getIntent().getStringExtra("ball");
        ArrayList<String> numbers = new ArrayList<>();
        // Only the number of parts matters, since every field starts as "". "5 - 12 - 33" gives
        // three fields, and a missing extra becomes "null", which gives one.
        for (String ignored : String.valueOf(activity.getIntent().getStringExtra("number")).split(" - ")) {
            numbers.add("");
        }
        // Blank counts as absent, so a "ball" of "" or spaces adds no field.
        if (!Utils.isStringNull(ball)) {
            numbers.add("");
        }
        AdapterTicketNumber adapter = new AdapterTicketNumber(activity, R.layout.row_ticket_number, numbers, ball == null ? "" : ball);
        ((GridView) activity.findViewById(R.id.gvNumbers)).setAdapter(adapter);
        return adapter;
    }

    /**
     * Fills the fields in order from numbers such as "12-5-33", skipping empty parts.
     */
    void fillNumbers(String numbers) {
        // Parts are placed in order. "12--5-33" splits to 12, "", 5, 33; the empty part is
        // skipped, so the fields become 12, 5, 33. Parts beyond the last field are dropped, and
        // fields past the last part keep their old text.
        int field = 0;
        for (String number : numbers.split("-")) {
            if (number.length() > 0 && field < arrNumbers.size()) {
                arrNumbers.set(field++, number);
            }
        }
        // Redraws the grid from the changed list.
        adapterNumbers.notifyDataSetChanged();
    }

    void checkTicket() {
        // Both values go through Uri.encode; empty fields still count, so fields 5, "", 33 send
        // "5--33".
        String url = ServerConnection.RESULT_BY_DID_I_WIN + "game=" + gameId
                + "&numbers=" + Uri.encode(TextUtils.join("-", arrNumbers))
                + "&date=" + Uri.encode(CustomDatePickerDialog.changeDateFormatTable(mTvDate.getText().toString()));
        ServerConnection.sendHttpGetRequest(this, url, new OnRequestComplete() {
            @Override
            public void onRequestComplete(Exception e, String result) {
                // Every result element overwrites the same three views, so the last one wins; with
                // none, the views keep their previous text.
                for (Element element : Utils.getElements(result, "result")) {
                    TicketSearchResultPojo pojo = new TicketSearchResultPojo();
                    pojo.setDrawDate(Utils.getValue(element, "draw_date"));
                    pojo.setDrawResult(Utils.getValue(element, "draw_result"));
                    pojo.setDrawMsg(Utils.getValue(element, "msg"));
                    mTvDrawDate.setText(pojo.getDrawDate());
                    mTvDrawResult.setText(pojo.getDrawResult());
                    mTvDrawMsg.setText(pojo.getDrawMsg());
                }
            }
        });
    }
}
