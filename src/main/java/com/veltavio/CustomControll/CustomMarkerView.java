package com.veltavio.CustomControll;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * Marker shown over a highlighted point of a chart, drawn from the given layout.
 */
public class CustomMarkerView extends MarkerView {

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
