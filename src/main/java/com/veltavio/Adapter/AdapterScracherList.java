/*
 * Builds one row per scratcher ticket with its name, odds, top prize and an image loaded by Ion.
 * Tapping a row places the ticket in ScratcherActivity's shared curentPojo field and then opens
 * TicketDetailActivity, so the ticket is handed over through that field and not through intent
 * extras. The ScratcherActivity instance must exist when a row is tapped.
 */
package com.veltavio.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.ion.Ion;
import com.veltavio.Model.TicketPojo;
import com.veltavio.R;
import com.veltavio.ScratcherActivity;
import com.veltavio.TicketDetailActivity;
import com.veltavio.helper.Utils;

import java.util.ArrayList;

public class AdapterScracherList extends ArrayAdapter<TicketPojo> {
    public ArrayList<TicketPojo> mArray;
    public int mResource;
    private Context mContext;


    public AdapterScracherList(Context context, int resource, ArrayList<TicketPojo> objects) {
        super(context, resource, objects);
        mContext = context;
        mResource = resource;
        mArray = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View row = li.inflate(mResource, parent, false);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.txtTicketName = (TextView) row.findViewById(R.id.tvName);
        viewHolder.txtTicketLeft = (TextView) row.findViewById(R.id.tvLeft);
        viewHolder.txtTicketOdds = (TextView) row.findViewById(R.id.tvOdds);
        viewHolder.topPrize = (TextView) row.findViewById(R.id.topPrize);
        viewHolder.imgvTicket = (ImageView) row.findViewById(R.id.imgvTicket);
        viewHolder.sepBottom = (ImageView) row.findViewById(R.id.sepBottom);

        // Only the last row keeps its bottom separator. With five tickets, only position 4 shows
        // it.
        if(position != (mArray.size() -1)) {
            viewHolder.sepBottom.setVisibility(View.GONE);
        }

        final TicketPojo ticket = mArray.get(position);
        if (ticket != null) {
            // Any exception while filling the row is printed, and the row is still returned with
            // whatever was set before the failure.
            try {
                viewHolder.txtTicketName.setText(ticket.getTicketName());
                viewHolder.txtTicketOdds.setText(ticket.getOdds());
                viewHolder.topPrize.setText("Top Prize: " + ticket.getTopPrize());
                if (!Utils.isStringNull(ticket.getTicketImage())) {
                    // Ion shows the placeholder drawable and loads the image from the given
                    // address in the background.
                    Ion.with(viewHolder.imgvTicket)
                    .placeholder(R.drawable.bg_image)
                    .load(ticket.getTicketImage());
                } else {
                    // GONE collapses the image so the text takes up its space.
                    viewHolder.imgvTicket.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The listener is attached even when the ticket is null, and in that case a tap stores
        // null in curentPojo.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScratcherActivity.getInstance().curentPojo = ticket;
                Intent i = new Intent(mContext, TicketDetailActivity.class);
                mContext.startActivity(i);
            }
        });
        return row;
    }

    static class ViewHolder {
        public TextView txtTicketName;
        public ImageView imgvTicket,sepBottom;
        public TextView txtTicketLeft;
        public TextView txtTicketOdds;
        public TextView topPrize;
    }

}
