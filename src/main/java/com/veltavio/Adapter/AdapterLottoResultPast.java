/*
 * Builds one row per past draw, showing the draw's numbers with each dash turned into two spaces
 * and its draw date written out in full. A new row is inflated on every call.
 */
package com.veltavio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltavio.Model.PastResultsPojo;
import com.veltavio.R;
import com.veltavio.helper.Utils;

import java.util.ArrayList;

public class AdapterLottoResultPast extends ArrayAdapter<PastResultsPojo> {
    public ArrayList<PastResultsPojo> mArray;
    public int mResource;
    private Context mContext;


    public AdapterLottoResultPast(Context context, int resource, ArrayList<PastResultsPojo> objects) {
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
        viewHolder.pastLotteryNumbers = (TextView) row.findViewById(R.id.tvLotteryNumer);
        viewHolder.lottoResultsDrawDate = (TextView) row.findViewById(R.id.tvDay);

        PastResultsPojo pastResult = mArray.get(position);
        if (pastResult != null) {
            // getLotteryNumber must not be null, or replace throws. For example, "3-14-27" is
            // shown as "3  14  27".
            viewHolder.pastLotteryNumbers.setText((pastResult.getLotteryNumber()).replace("-", "  "));
            if (!Utils.isStringNull(pastResult.getDay())) {
                // Parses a short weekday followed by a two-digit-year date, and shows the full
                // weekday name with month/day.
                String date = Utils.convertDateFormat(pastResult.getDay(), "EEE MM/dd/yy", "EEEE, M/d");
                viewHolder.lottoResultsDrawDate.setText(date);
            }

        }
        return row;
    }

    static class ViewHolder {
        public TextView pastLotteryNumbers;
        public TextView lottoResultsDrawDate;
    }
}
