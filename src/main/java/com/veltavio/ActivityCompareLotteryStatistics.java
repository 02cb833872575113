package com.veltavio;

/**
 * Shows the hot and the cold numbers of the game in the "gameid" extra side by side, from one
 * frequency chart.
 */
public class ActivityCompareLotteryStatistics extends ActivityLotteryStatistics {

    @Override
    protected int getLayout() {
        return R.layout.activity_compare_statistics;
    }

    @Override
    protected void showNumbers(String result) {
        listSection(R.id.lvHot, result, "top_hot_numbers");
        listSection(R.id.lvCold, result, "top_cold_numbers");
    }
}
