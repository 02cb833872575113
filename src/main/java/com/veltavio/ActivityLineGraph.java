/*
 * Shows a line chart of per-number rank data fetched as XML for one game. onCreate binds the
 * views, reads the game id and draw count from the intent, records an analytics event when
 * analytics is set up, and then starts the request. The response callback parses number_row
 * elements into LineGraphPojo objects in arrLine and turns them into chart labels and entries.
 * setData then configures the chart and hands it those entries. arrLine, values and xVals are
 * fields shared between parsing and drawing, so setData only has something to show after they are
 * filled.
 */
package com.veltavio;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.veltavio.CustomControll.CustomMarkerView;
import com.veltavio.Model.LineGraphPojo;
import com.veltavio.helper.OnRequestComplete;
import com.veltavio.helper.ServerConnection;
import com.veltavio.helper.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ActivityLineGraph extends AppCompatActivity implements View.OnClickListener {
    /**
     * Parsed rows from the last response, cleared once at the start of each parse.
     */
    ArrayList<LineGraphPojo> arrLine = new ArrayList<>();
    @InjectView(R.id.chart)
    LineChart mChart;
    ProgressDialog dialog;
    @InjectView(R.id.backButtonIV)
    ImageView mIvBack;
    @InjectView(R.id.headerTitle)
    TextView mTvTitle;
    public String gameId = "";
    /**
     * Default draw count for the query when the launching intent has no game_id extra.
     */
    public String draws = "01";
    /**
     * Chart points built from arrLine, where y is a row's rank and the x index is its position in
     * arrLine.
     */
    ArrayList<Entry> values = new ArrayList<>();
    /**
     * X-axis labels, one per entry at the same index, holding each row's number as text.
     */
    ArrayList<String> xVals = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_graph);
        // Injection must come before any use of mIvBack or mTvTitle, which stay null until then.
        ButterKnife.inject(this);
        mIvBack.setOnClickListener(this);
        mTvTitle.setText(getResources().getString(R.string.line_graph));
        // Both extras are read only when game_id is present; an absent draws extra then gives
        // null, which string concatenation writes into the query as the text null.
        if (getIntent().hasExtra("game_id")) {
            gameId = getIntent().getStringExtra("game_id");
            draws = getIntent().getStringExtra("draws");
        }
        // The analytics field is static and may be unset, so the event is recorded only when it
        // exists.
        if (BasedActivity.analytics != null) {
            AnalyticsEvent amazonEvent= BasedActivity.analytics.getEventClient().createEvent("Graph");
            BasedActivity.analytics.getEventClient().recordEvent(amazonEvent);
        }
        // The chart is filled only when the request callback delivers the XML.
        getLineGraphData();
    }

    private void getLineGraphData() {
        // The query takes the game and draw count from the fields set in onCreate.
        String url = ServerConnection.STRATEGIES_HOST + "/script/xml_freq_chart?passcode=YOUR_PASSCODE&game="
                + gameId + "&src=1&draws=" + draws;
        Log.e("hello1", "game=" + gameId + "&draws=" + draws);
        ServerConnection.sendHttpGetRequest(this, url, new OnRequestComplete() {
            @Override
            public void onRequestComplete(Exception exp, String result) {
                handleXMLResponce(result);

            }
        });
    }


    private void handleXMLResponce(String result) {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Entity references are kept as nodes rather than replaced by their text.
        dbf.setExpandEntityReferences(false);
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            Log.e("hello2", "" + db.toString());
            InputSource is = new InputSource();
            // The response text is wrapped in a reader so the parser reads characters rather than
            // bytes.
            is.setCharacterStream(new StringReader(result));
            Document doc = db.parse(is);
            Log.e("hello3", doc.toString());

            // Clearing before the outer loop means rows from every REQUEST_FREQ_CHART element in
            // one response accumulate together.
            arrLine.clear();
            if (doc != null) {
                Log.e("hello4", "inside");
                // Rows come from REQUEST_FREQ_CHART, then sort_by_rank, then number_row;
                // getElementsByTagName searches all descendants, not only direct children.
                NodeList nodeList = doc.getElementsByTagName("REQUEST_FREQ_CHART");
                for (int i = 0; i < nodeList.getLength(); i++) {
                    Element freqChart = (Element) nodeList.item(i);
                    NodeList rankSections = freqChart.getElementsByTagName("sort_by_rank");
                    for (int j = 0; j < rankSections.getLength(); j++) {
                        Element rankSection = (Element) rankSections.item(j);
                        NodeList numberRows = rankSection.getElementsByTagName("number_row");
                        for (int k = 0; k < numberRows.getLength(); k++) {
                            Element numberRow = (Element) numberRows.item(k);
                            String number = Utils.getValue(numberRow, "number");
                            String hit = Utils.getValue(numberRow, "hit");
                            String rank = Utils.getValue(numberRow, "rank");
                            LineGraphPojo lineGraphPojo = new LineGraphPojo();
                            // parseInt throws NumberFormatException on a non-numeric value, and
                            // none of the catch blocks below handle that type.
                            lineGraphPojo.number = Integer.parseInt(number);
                            lineGraphPojo.hit = Integer.parseInt(hit);
                            lineGraphPojo.rank = Integer.parseInt(rank);
                            arrLine.add(lineGraphPojo);
                        }
                    }

                    Log.e("arrLine", "size: " + arrLine.size());
                    Log.e("hello6a", "inside");
                    // values and xVals are rebuilt from all of arrLine on each outer pass, so the
                    // last pass draws every row collected so far.
                    values.clear();
                    xVals.clear();
                    Log.e("hello6b", "inside");
                    for (int c = 0; c < arrLine.size(); c++) {
                        Log.e("hello6zz", "inside");
                        xVals.add(String.valueOf(arrLine.get(c).getNumber()));
                        // For rows (number 7, rank 1) and (number 23, rank 2) this gives labels 7
                        // and 23, plus entries with value 1 at index 0 and value 2 at index 1.
                        values.add(new Entry(arrLine.get(c).getRank(), c));

                    }
                    setData();
                    Log.e("hello6c", "inside");

                    // The dialog may be null, so it is dismissed only when it exists and is
                    // showing.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }

            } else {
                Toast.makeText(ActivityLineGraph.this, getResources().getString(R.string.try_again_later), Toast.LENGTH_SHORT).show();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (ParserConfigurationException e) {
            // Parser failures are only logged, so the chart keeps whatever data it already had.
            Log.e("hello: ", e.getMessage());
        } catch (SAXException e) {
            Log.e("hello: ", e.getMessage());
        } catch (IOException e) {
            Log.e("hello: ", e.getMessage());
        }

    }

    private void setData() {
        // Clearing first drops data from an earlier call before the chart is reconfigured.
        mChart.clear();
        mChart.setDescription("");
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setBackgroundColor(Color.WHITE);

        LineDataSet set1;
        // An empty label leaves the legend text for this line blank.
        set1 = new LineDataSet(values, "");
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets

        set1.setDrawValues(false);
        set1.setHighLightColor(Color.BLACK);


        // LineData pairs each label in xVals with the entry whose x index matches its position.
        LineData data = new LineData(xVals, dataSets);
        // The line is animated along the x axis over 2500 milliseconds.
        mChart.animateX(2500);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(10.5f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGranularityEnabled(false);
        mChart.getAxisLeft().setDrawTopYLabelEntry(false);
        leftAxis.setDrawZeroLine(true);

        CustomMarkerView mv = new CustomMarkerView(this, R.layout.custom_marker_view_layout);
        mChart.setMarkerView(mv);
        // These calls run after the matching ones at the top and take effect over them: drag
        // highlighting and pinch zoom end up off, while tap highlighting is on.
        mChart.setHighlightPerDragEnabled(false);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDescription("");
        mChart.getAxisRight().setDrawLabels(false);
        // This later call overrides the earlier setDrawLabels(false) on the same axis, so left
        // axis labels are shown.
        mChart.getAxisLeft().setDrawLabels(true);
        // Data is set last so the chart draws with every setting above.
        mChart.setData(data);
        Log.e("hello7", "inside");


    }


    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view fall through the switch.
        switch (v.getId()) {
            case R.id.backButtonIV:
                onBackPressed();
                break;
        }

    }


}
