/*
 * Stand-in for MPAndroidChart 2.x, which no registry serves (a renderer, not rebuilt): it holds
 * what it is given and draws nothing.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public boolean granularityEnabled, drawTopYLabelEntry = true, drawZeroLine;

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }
}
