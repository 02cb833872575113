/*
 * Stand-in for MPAndroidChart 2.x, which no registry serves (a renderer, not rebuilt): it holds
 * what it is given and draws nothing.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    public int spaceBetweenLabels;
    public XAxisPosition position = XAxisPosition.TOP;

    public void setSpaceBetweenLabels(int characters) {
        spaceBetweenLabels = characters;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
