/*
 * Each call to getView inflates a fresh row from the resource given to the constructor and fills
 * in the name and description of the tip at that position. It then wires two buttons on the row.
 * The video button opens the tip's video address with any app that can view it, then records a
 * "Tip Watch" event with two analytics clients. The read-more text opens ReadMoreActivity, passing
 * the tip's three fields as extras. The list handed to the constructor is kept in mArray and read
 * directly by position, so it must stay the same list the base adapter counts.
 */
package com.veltavio.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.moe.pushlibrary.MoEHelper;
import com.moe.pushlibrary.PayloadBuilder;
import com.veltavio.BasedActivity;
import com.veltavio.Model.TipsPojo;
import com.veltavio.R;
import com.veltavio.ReadMoreActivity;

import java.util.ArrayList;

public class AdapterTipsResult extends ArrayAdapter<TipsPojo> {

    /**
     * The context passed in at construction; it is used to launch both activities, to show the
     * toast and to reach the push tracking helper.
     */
    private Context mContext;
    public int mResource;
    public ArrayList<TipsPojo> mArray;

    public AdapterTipsResult(Context context, int resource, ArrayList<TipsPojo> objects) {
        super(context, resource, objects);
        mContext = context;
        mResource = resource;
        mArray = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated anew on every call and convertView is not reused, so scrolling
        // creates a new view for each row shown.
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addListRow = li.inflate(mResource, parent, false);
        // The holder only gathers this row's views for the code below; it is not attached to the
        // row.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtTipName = (TextView) addListRow.findViewById(R.id.tvName);
        viewHolder.txtTipDesription = (TextView) addListRow.findViewById(R.id.tvDescription);
        viewHolder.btVideo = (Button) addListRow.findViewById(R.id.watchVideo);
        viewHolder.txtReadMore = (TextView) addListRow.findViewById(R.id.readMore);
        // The tip is read from mArray, the list passed to the constructor, rather than through
        // getItem, so both must refer to the same list.
        final TipsPojo tip = mArray.get(position);
        // A null entry still gets a row, but with the layout's default texts and no click
        // handlers.
        if (tip != null) {
            viewHolder.txtTipName.setText(tip.getTipName());
            viewHolder.txtTipDesription.setText(tip.getTipDescription());
            viewHolder.btVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The video address is parsed as given; ACTION_VIEW with this data lets the
                    // system pick an app that can show it.
                    i.setData(Uri.parse(tip.getTipVideo()));
                    // If no app can handle the URI, a toast says so, and neither tracking event
                    // below is recorded.
                    try {
                        mContext.startActivity(i);
                    } catch (ActivityNotFoundException a) {
                        Toast.makeText(mContext, "Sorry! No app can play this video", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Uses the analytics client held statically by BasedActivity, which must
                    // already be set up before a tip's video button is tapped.
                    AnalyticsEvent amazonEvent = BasedActivity.analytics.getEventClient().createEvent("Tip Watch");


                    BasedActivity.analytics.getEventClient().recordEvent(amazonEvent);


                    PayloadBuilder builder = new PayloadBuilder();

                    // The event is tagged with this app's package name and the fixed app label
                    // "Scanner".
                    builder.putAttrString("Location", mContext.getPackageName()).putAttrString("App", "Scanner");

                    MoEHelper.getInstance(mContext).trackEvent("Tip Watch", builder.build());

                }
            });

            viewHolder.txtReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the tip's name, description and video address travel to the read-more
                    // screen, under the keys tipName, tipDescription and tipVideo.
                    Intent readTips = new Intent(mContext, ReadMoreActivity.class);
                    readTips.putExtra("tipName", tip.getTipName());
                    readTips.putExtra("tipDescription", tip.getTipDescription());
                    readTips.putExtra("tipVideo", tip.getTipVideo());
                    mContext.startActivity(readTips);
                }
            });
        }
        return addListRow;
    }

    /**
     * Groups the four views that getView looks up in each row.
     */
    static class ViewHolder {
        public TextView txtTipName, txtTipDesription, txtReadMore;
        public Button btVideo;
    }


}
