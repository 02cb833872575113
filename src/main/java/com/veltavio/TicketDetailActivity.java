/*
 * Shows the details of one scratch ticket. onCreate takes the ticket from ScratcherActivity's
 * shared instance and fills the name, title, prize counts, remaining percentage and prize amount
 * from it. It starts loading the ticket's image URL, then asks Parse for a matching AllTickets row
 * whose picture, once downloaded, replaces that image. The click handler reacts only to the back
 * button. onResume and onPause resume and pause the analytics session shared through
 * BasedActivity.analytics.
 */
package com.veltavio;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.koushikdutta.ion.Ion;
import com.parse.FindCallback;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.veltavio.Model.TicketPojo;
import com.veltavio.helper.Utils;

import java.util.List;

/**
 * Shows one ticket read from ScratcherActivity's curentPojo field, which the ticket list sets
 * before this activity starts.
 */
public class TicketDetailActivity extends AppCompatActivity implements View.OnClickListener{

    @InjectView(R.id.backButtonIV)
    ImageView mIvBack;
    @InjectView(R.id.headerTitle)
    TextView mTvTitle;
    @InjectView(R.id.tvName)
    TextView mTvName;
    @InjectView(R.id.tvAmount)
    TextView mTvAmount;
    @InjectView(R.id.tvStart)
    TextView mTvStart;
    @InjectView(R.id.tvLeft)
    TextView mTvLeft;
    @InjectView(R.id.tvPercentage)
    TextView mTvPercentage;

    @InjectView(R.id.imgvTicket)
    ImageView mImgvTicket;
    ProgressDialog dialog;
    private String searchForScratchers;
    /**
     * Prefix of the location value that the Parse query matches. onCreate appends the last two
     * characters of the package name to it.
     */
    public String beginSearchParam = "com.appsmu.scratcher.";
    TicketPojo currentPojo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_ticketdetail);
        ButterKnife.inject(this);

        mIvBack.setOnClickListener(this);

        // The ticket comes from the shared ScratcherActivity instance, so that field must be set
        // before this screen opens. A null ticket would fail at the first getter below.
        currentPojo = ScratcherActivity.getInstance().curentPojo;
        String endingParam = getPackageName();
        // Builds the location key. For example, a package name ending in "ab" gives
        // "com.appsmu.scratcher.ab".
        searchForScratchers = beginSearchParam + endingParam.substring(endingParam.length() - 2);

        mTvName.setText(currentPojo.getTicketName());
        mTvTitle.setText(currentPojo.getTitleName());

        int per =0;
        try {
            // Percentage of prizes still left, in integer arithmetic: 30 left of 120 start gives
            // 30*100/120 = 25, with any fraction truncated. Non-numeric counts, or a start count
            // of 0, throw and leave per at 0.
            per = Integer.parseInt(currentPojo.getPrizesLeft()) * 100 / Integer.parseInt(currentPojo.getPrizesStart());
        }catch (Exception e){
            e.printStackTrace();
        }


        // With an image URL, Ion loads it into the view and shows bg_image until the image
        // arrives. Without a URL, the same drawable is set as the background instead.
        if(!Utils.isStringNull(currentPojo.getTicketImage())) {
            Ion.with(mImgvTicket)
                    .placeholder(R.drawable.bg_image)
                    .load(currentPojo.getTicketImage());
        }else {
            mImgvTicket.setBackgroundResource(R.drawable.bg_image);
        }

        try {
            mTvLeft.setText(currentPojo.getPrizesLeft());
            mTvStart.setText(currentPojo.getPrizesStart());
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // Strips dollar signs and spaces before parsing, so "$5 000" becomes 5000f before
            // Utils.truncateNumber formats it. A value that is still not a number throws, and the
            // amount text is left unchanged.
            mTvAmount.setText(Utils.truncateNumber(Float.parseFloat(currentPojo.getPrizeAmount().replace("$", "").replace(" ", ""))));

        }catch (Exception e){
            e.printStackTrace();
        }

        ParseQuery<ParseObject> query = ParseQuery.getQuery("AllTickets");
        // Matches on the name text just set on mTvName, so this query must stay after that
        // setText. It also matches the location key built above.
        query.whereEqualTo("ticketName", mTvName.getText().toString());
        query.whereEqualTo("location", searchForScratchers);

        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> tickets, ParseException e) {
                if (e == null) {
                    Log.d("score", "size: " + tickets.size() + " scores");
                    // no matching ticket is handled like a ticket without picture
                    ParseFile fileObject = tickets.isEmpty() ? null : (ParseFile)tickets.get(0).get("ticketPicture");


                    if (fileObject != null) {
                        // Downloads the picture bytes and decodes them into a bitmap that replaces
                        // the image Ion set. A failed download is only logged.
                        fileObject.getDataInBackground(new GetDataCallback() {
                            public void done(byte[] data, ParseException e) {
                                if (e == null) {
                                    Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                                    mImgvTicket.setImageBitmap(bmp);
                                } else {
                                    // something went wrong
                                    Log.d("test", "Problem load image the data.");
                                }
                            }
                        });
                    } else {
                        // there is no ParseFile
                        mImgvTicket.setBackgroundResource(R.drawable.imagestuff);
                    }

                    if(dialog!=null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                } else {
                    if(dialog!=null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    Log.d("score", "Error: " + e.getMessage());
                }
            }
        });

        // Shows the percentage computed above as plain digits, or 0 when the counts could not be
        // used.
        mTvPercentage.setText("" + per);

        // Analytics is shared through a static field of BasedActivity and may be null, so each use
        // in this class checks it first.
        if (BasedActivity.analytics != null) {
            AnalyticsEvent amazonEvent = BasedActivity.analytics.getEventClient().createEvent("Scratch Breakdown");
            BasedActivity.analytics.getEventClient().recordEvent(amazonEvent);
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backButtonIV:
                onBackPressed();
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        if (BasedActivity.analytics != null) {
            BasedActivity.analytics.getSessionClient().resumeSession();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();


        if (BasedActivity.analytics != null) {
            BasedActivity.analytics.getSessionClient().pauseSession();
            // Sends the events recorded so far, including the one from onCreate, whenever the
            // screen is paused.
            BasedActivity.analytics.getEventClient().submitEvents();
        }
    }
}
