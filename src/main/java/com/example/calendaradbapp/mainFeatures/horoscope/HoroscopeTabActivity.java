/*
 * Four-tab horoscope screen where one tab is marked selected at a time, and the "tag" extra picks
 * the starting tab.
 */
package com.example.calendaradbapp.mainFeatures.horoscope;

import android.os.Bundle;
import android.view.View;

import com.example.calendaradbapp.components.BaseActivity;
import com.telugu.calendar.R;

/**
 * The horoscope by period: daily, weekly, monthly and yearly tabs; extra "tag" 1 to 4 selects one.
 */
public class HoroscopeTabActivity extends BaseActivity {
    public static final int[] TABS = {R.id.tab_daily, R.id.tab_weekly, R.id.tab_monthly, R.id.tab_yearly};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_tab);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this::select);
        }
        int tag = getIntent().getIntExtra("tag", 1);
        // Tag 3 selects TABS[2], the monthly tab; a missing tag counts as 1, and 0 or anything
        // above 4 falls back to the daily tab.
        select(findViewById(TABS[tag >= 1 && tag <= TABS.length ? tag - 1 : 0]));
    }

    public void select(View selected) {
        for (int tab : TABS) {
            findViewById(tab).setSelected(tab == selected.getId());
        }
    }
}
