/*
 * Shows a menu of four horoscope periods. Each tap stores a period number in selected_tab, and
 * openHoroscope then starts HoroscopeTabActivity with that number as the "tag" extra, but only
 * when AppHelpers reports a network connection. The cancel icon closes the screen.
 */
package com.example.calendaradbapp.astrrology;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.k.AppHelpers;

import com.example.calendaradbapp.mainFeatures.horoscope.HoroscopeTabActivity;
import com.telugu.calendar.R;

public class AstrologyListActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Stays 0 until a row is tapped. onClick sets 1 for daily, 2 for weekly, 3 for monthly and 4
     * for yearly before openHoroscope reads it.
     */
    public int selected_tab=0;
    public LinearLayout ly_content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astrology_list);
        ly_content=findViewById(R.id.ly_content);
        findViewById(R.id.ly_dailyHoro).setOnClickListener(this);
        findViewById(R.id.ly_monthlyHoro).setOnClickListener(this);
        findViewById(R.id.ly_weeklyHoro).setOnClickListener(this);
        findViewById(R.id.ly_yearlyHoro).setOnClickListener(this);
        findViewById(R.id.iv_cancle).setOnClickListener(this);
    }
    @Override
    public void attachBaseContext(Context newBase) {
        AppHelpers.applySavedLanguage(newBase);
        super.attachBaseContext(newBase);
    }

    public final void openHoroscope(){
        // When AppHelpers.isNetworkConnected returns false, only the no_net toast is shown and
        // nothing opens.
        if(AppHelpers.isNetworkConnected(AstrologyListActivity.this)) {
            // The extra is the int selected_tab, so tapping the weekly row sends tag 2.
            startActivity(new Intent(AstrologyListActivity.this, HoroscopeTabActivity.class).putExtra("tag", selected_tab));
        }else{
            Toast.makeText(getApplicationContext(),getString(R.string.no_net),Toast.LENGTH_SHORT).show();

        }
    }
    @Override
    public void onClick(View view) {
        // The numbers follow these branches, not the order in which onCreate registers the
        // listeners.
        if (view.getId()==R.id.ly_dailyHoro){
            selected_tab = 1;openHoroscope();
        }
        else if (view.getId()==R.id.ly_weeklyHoro){
            selected_tab=2;openHoroscope();
        }
        else if (view.getId()==R.id.ly_monthlyHoro){
            selected_tab=3;openHoroscope();
        }
        else if (view.getId()==R.id.ly_yearlyHoro){
            selected_tab=4;openHoroscope();
        }
        else if (view.getId()==R.id.iv_cancle){
            finish();
        }

    }
}
