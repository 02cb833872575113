/*
 * Stand-in for MPAndroidChart 2.x, which no registry serves (a renderer, not rebuilt): it holds
 * what it is given and draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private LineData data;
    private MarkerView markerView;
    private String description = "";
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    public boolean touchEnabled, dragEnabled, scaleEnabled, drawGridBackground, highlightPerDragEnabled,
            highlightPerTapEnabled, pinchZoom, doubleTapToZoomEnabled;
    public float dragDecelerationFrictionCoef;
    public int animationMillis;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only drops the data, while MPAndroidChart's clear also redraws the chart empty.
     */
    public void clear() {
        data = null;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /**
     * This stub only stores the duration, while MPAndroidChart's animateX runs an x-axis animation
     * of that length.
     */
    public void animateX(int durationMillis) {
        animationMillis = durationMillis;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }
}
