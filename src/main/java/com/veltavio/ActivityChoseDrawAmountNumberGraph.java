package com.veltavio;

/**
 * The draw-amount chooser that opens the graph by numbers.
 */
public class ActivityChoseDrawAmountNumberGraph extends ActivityChoseDrawAmountLineGraph {

    @Override
    protected Class<?> getGraphActivity() {
        return ActivityLineGraph.class;
    }
}
