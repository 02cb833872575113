package com.veltavio;

import android.support.v7.app.AppCompatActivity;

public class ActivityLotteryStatistics extends AppCompatActivity {
}
