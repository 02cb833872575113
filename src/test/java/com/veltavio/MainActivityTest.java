package com.veltavio;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {

    @Test
    public void startsWithSixTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.mBottomTab;
        assertEquals(6, tabs.getTabCount());
        assertEquals("RESULTS", tabs.getTabAt(0).getText().toString());
        assertEquals("HOME", tabs.getTabAt(5).getText().toString());
    }
}
