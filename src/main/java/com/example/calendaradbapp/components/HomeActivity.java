/*
 * Home screen that routes taps to the app's other screens and runs two promotions. onCreate wires
 * the buttons, shows ads unless AppPrefs says they were removed, and starts the daily promotion at
 * most once per calendar day. Back never closes the screen directly: the exit promotion runs
 * first, and the confirm dialog that can finish the screen appears only through its failure
 * callback.
 */
package com.example.calendaradbapp.components;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.calendaradbapp.LanguageSelectionActivity;
import com.example.calendaradbapp.astrrology.AstrologyListActivity;
import com.example.calendaradbapp.events.EventsActivity;
import com.example.calendaradbapp.promotion.ExitPramotionDialog;
import com.example.calendaradbapp.promotion.pramotion;
import com.example.calendaradbapp.shop.shopActivity;
import com.telugu.calendar.R;

import app.home.CancelDialogListener;
import app.home.FinishActivityListener;
import app.home.HiToastListener;
import app.settings.AppPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The home screen: opens the app's screens, shows the daily promotion and, on back, the exit
 * promotion.
 */
public class HomeActivity extends BaseActivity implements ExitPramotionDialog.failBack, View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The four buttons share one listener, and onClick tells them apart by view id, so a new
        // button needs a branch there.
        findViewById(R.id.bt_events).setOnClickListener(this);
        findViewById(R.id.bt_astrology).setOnClickListener(this);
        findViewById(R.id.bt_shop).setOnClickListener(this);
        findViewById(R.id.bt_language).setOnClickListener(this);
        findViewById(R.id.tv_hi).setOnClickListener(new HiToastListener(this));
        AppPrefs prefs = AppPrefs.getInstance(this);
        if (!prefs.isAdsRemoved()) {
            showAds();
        }
        // pramotion records the day in the same format once it has run.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // A null stored date, meaning the promotion has never run, also differs from today and so
        // triggers it.
        if (!today.equals(prefs.prefs.getString(prefs.promotionDateKey, null))) {
            new pramotion(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_events) {
            startActivity(new Intent(this, EventsActivity.class));
        } else if (id == R.id.bt_astrology) {
            startActivity(new Intent(this, AstrologyListActivity.class));
        } else if (id == R.id.bt_shop) {
            startActivity(new Intent(this, shopActivity.class));
        } else if (id == R.id.bt_language) {
            // With status false the language screen stays open until its close button is pressed,
            // instead of forwarding straight back here.
            startActivity(new Intent(this, LanguageSelectionActivity.class).putExtra("status", false));
        }
    }

    @Override
    public void onBackPressed() {
        new ExitPramotionDialog(this, this);
    }

    @Override
    public void OnExitPramotionFail() {
        // Reached only through this failure callback, so a failing exit promotion still leaves the
        // user a way to leave.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.exit, new FinishActivityListener(this))
                .setNegativeButton(R.string.cancel, new CancelDialogListener(this))
                .show();
    }
}
