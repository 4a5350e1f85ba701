/*
 * Base activity for screens that share setup: attachBaseContext passes the new base context to
 * AppHelpers.applySavedLanguage before attaching it, and showAds builds an AdPresenter for this
 * activity and shows it.
 */
package com.example.calendaradbapp.components;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import c.b.k.AppHelpers;

import app.calendar.main.ads.presenter.AdPresenter;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    
@Override
    public void attachBaseContext(Context newBase) {
        AppHelpers.applySavedLanguage(newBase);
        super.attachBaseContext(newBase);
    }
    
  public void showAds(){
        new AdPresenter(BaseActivity.this).show();
    }

}
