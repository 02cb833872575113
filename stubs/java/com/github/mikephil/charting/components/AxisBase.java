/*
 * Stand-in for MPAndroidChart 2.x, which no registry serves (a renderer, not rebuilt): it holds
 * what it is given and draws nothing.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    public float textSize;
    public int textColor;
    public boolean drawGridLines = true, drawAxisLine = true, drawLabels = true;

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }
}
