/*
 * Reads one month of day-view data from an app asset for the current language, normalizes its
 * digits, parses it as JSON and keeps it cached. getPanchangData(Calendar) asks the month-level
 * getPanchangData for the calendar's month and year. That method rereads the asset only when
 * either value differs from the cached pair. The caller then picks the day by its yyyy-MM-dd key
 * and maps that day to PanchangBeen with Gson.
 */
package com.example.calendaradbapp.panchang;

import android.app.Activity;
import android.util.Log;

import app.support.util.AppUtils;

import app.settings.DigitTables;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PanchangamHelper {


    /**
     * -1 never equals a Calendar.MONTH value, which runs from 0 to 11, so the first request always
     * loads an asset.
     */
    public int currentMonth = -1;
    public Activity activity;
    public JSONObject m_jsnObject;
    public JSONObject panchangamJsonObject;
    // year of the cached month data
    private int currentYear = -1;



    public PanchangamHelper(final Activity activity)
    {
        this.activity = activity;
    }

    public PanchangBeen getPanchangData(Calendar calendar)
    {
        Log.e("getPanchangData", AppUtils.formatDate(calendar,"dd MMMMM yyyy"));
        PanchangBeen pancahngObj = null;
        // A calendar in the fourth month gives Calendar.MONTH 3, so file 4.kjs of that year is
        // loaded, and the day's yyyy-MM-dd key is then read from it.
        JSONObject jsonObject = getPanchangData(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
        try {

            Date currDate = calendar.getTime();
            // The en-US locale keeps the lookup key in ASCII digits, so it matches keys whose
            // digits were replaced during loading.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "US"));

            // A day absent from the month, including every day of a month that failed to load,
            // throws JSONException here, and the method returns null. Only JSONException is
            // caught, so a Gson parse error passes on to the caller.
            JSONObject dateJsonObject = jsonObject.getJSONObject(sdf.format(currDate));
            Log.e("panchangam data : ", dateJsonObject.toString());

            Gson mapper = new Gson();
            pancahngObj = mapper.fromJson(String.valueOf(dateJsonObject), PanchangBeen.class);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pancahngObj;

    }

    public JSONObject getPanchangData(int month, int year)
    {
        Log.e("getPanchangData", month + " : " + year);
        if (!isMontheEqual(month) || currentYear != year) {

            panchangamJsonObject = requestPanchangData(month, year);

        }
        return panchangamJsonObject;

    }

    public JSONObject requestPanchangData(int month, int year) {
        // The month and year are recorded before the read. A failed read is therefore cached too
        // and is not retried until another month or year is asked for.
        currentMonth = month;
        currentYear = year;

        // Calendar months count from 0, so month + 1 names the file. Month 0 of year Y reads
        // <language>/Y/Day_View/1.kjs.
        String dayViewJsonPath = AppUtils.getLanguage() + "/" + year + "/Day_View/" + (month + 1) + ".kjs";

        String dayViewJson = AppUtils.readAsset(dayViewJsonPath, activity);

        // language specific digits, replaced by ASCII digits before parsing
        String[] digits = DigitTables.digitsByLanguage.get(AppUtils.getLanguage());

        if (dayViewJson != null && digits != null) {

            // Each replace runs over the whole text, keys and values alike, and the table needs at
            // least ten entries, where index n is digit n.
            dayViewJson = dayViewJson.replace(digits[0], "0");
            dayViewJson = dayViewJson.replace(digits[1], "1");
            dayViewJson = dayViewJson.replace(digits[2], "2");
            dayViewJson = dayViewJson.replace(digits[3], "3");
            dayViewJson = dayViewJson.replace(digits[4], "4");
            dayViewJson = dayViewJson.replace(digits[5], "5");
            dayViewJson = dayViewJson.replace(digits[6], "6");
            dayViewJson = dayViewJson.replace(digits[7], "7");
            dayViewJson = dayViewJson.replace(digits[8], "8");
            dayViewJson = dayViewJson.replace(digits[9], "9");
        }

        // A missing or malformed month is cached as an empty object, which has no day in it.
        m_jsnObject = new JSONObject();
        try {
            if (dayViewJson != null)
                m_jsnObject = new JSONObject(dayViewJson);
        } catch (JSONException e) {
            Log.e("DayView_JSON", Objects.requireNonNull(e.getMessage()));
        }

        return m_jsnObject;
    }

    public boolean isMontheEqual(int month) {
        return currentMonth == month;
    }

}
