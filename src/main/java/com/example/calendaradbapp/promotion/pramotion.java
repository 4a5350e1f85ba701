/*
 * Shows a non-cancelable promotion dialog whose content comes from a network fetch started in the
 * constructor. The result handlers either fill it with the first listed app that is not installed
 * or close it. updatePramotionStatus stores today's date under promotionDateKey in four cases: an
 * entry is shown, every listed app is installed, the array is empty, or the fetch fails. It does
 * not store the date when status is false or the JSON fails to parse. No callback tells the opener
 * whether anything was shown.
 */
package com.example.calendaradbapp.promotion;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.util.AppUtils;

import com.telugu.calendar.R;

import app.analytics.AnalyticsLogger;
import app.calendar.network.ReadCallback;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.calendar.network.FetchTask;
import app.settings.AppPrefs;

public class pramotion extends Dialog implements ReadCallback {
    public Activity activity;
    public AnalyticsLogger analytics;

    public pramotion(Activity activity) {
        super(activity);
        this.analytics = new AnalyticsLogger(activity);
        this.activity = activity;
        // show() triggers onCreate, which inflates the layout and its progress view before any
        // content is filled in.
        new FetchTask(activity,activity.getString(R.string.pramotion_url),activity.getString(R.string.key_pramotion),this).execute();
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pramotion_dialog);
        // Back presses and outside taps cannot close the dialog, so only the buttons, the image or
        // close() dismiss it.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetachedFromWindow() {
        // close() checks isShowing, so nothing is dismissed twice when the window detaches.
        close();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSuccessRead(String data, String tag) {
        Log.e("response in pramotion ", data);
        Gson mapper=new Gson();
        try {
            JSONObject object=new JSONObject(data);
            // Under any other tag the method does nothing, and the dialog stays open on its
            // progress view.
            if (tag.equals(activity.getString(R.string.key_pramotion))){
                if (object.getBoolean("status")) {
                    JSONArray jArray = object.getJSONArray("promotion_array");
                    promotion_class promotionData=null;
                    // Installed apps before the last entry are skipped with continue. When the
                    // last one is installed too, the date is stored and the close() below runs. A
                    // chosen entry breaks out before reaching close().
                    for (int i=0;i<jArray.length();i++){
                        JSONObject json_obj=jArray.getJSONObject(i);
                        if (json_obj!=null && object.length()>0){
                            promotionData=mapper.fromJson(json_obj.toString(),promotion_class.class);
                        }
                        if ( promotionData!=null){
                            if (!AppUtils.isAppInstalled(promotionData.getAppPackage(),activity)) {
                                showPramotionDialog(promotionData);
                                break;
                            }else {
                                if (i!=jArray.length()-1)
                                    continue;
                                updatePramotionStatus();
                            }
                        }
                        // Reached only in a pass where no entry was shown and continue was not
                        // taken.
                        close();
                    }
                    // An empty array means nothing to show, as when every app is installed.
                    if (jArray.length() == 0) {
                        // As in the all-installed case, the date is stored before the dialog
                        // closes.
                        updatePramotionStatus();
                        close();
                    }
                }
                else{
                    close();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            close();
            Log.e("errpr in exit pramotion","in");
        }
    }

    private void showPramotionDialog(final promotion_class promotionData){
        // The content replaces the progress view and stays until a button or the image dismisses
        // the dialog.
        findViewById(R.id.ly_progress).setVisibility(View.GONE);
        findViewById(R.id.ly_content).setVisibility(View.VISIBLE);
        ImageView image=findViewById(R.id.iv_image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is logged before the link opens. An empty or null url_app only
                // dismisses.
                analytics.logEvent(R.id.iv_image,"pramotion_image");
                if (!TextUtils.isEmpty(promotionData.getUrl_app())) {
                    AppUtils.startIntent(AppUtils.createViewIntent(promotionData.getUrl_app()), activity);
                }
                dismiss();
            }
        });
        TextView title=findViewById(R.id.tv_title);
        TextView desc=findViewById(R.id.tv_desc);
        Button bt_cancel=findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel logs its own event and dismisses, with no link opened.
                analytics.logEvent(R.id.bt_cancel,"pramotion_cancel");
                dismiss();
            }
        });
        Button bt_action=findViewById(R.id.bt_action);
        bt_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent(R.id.bt_action,"pramotion_action");
                if (!TextUtils.isEmpty(promotionData.getUrl_app())) {
                    AppUtils.startIntent(AppUtils.createViewIntent(promotionData.getUrl_app()), activity);
                }
                dismiss();
            }
        });
        if (promotionData.getTitle()!=null)
            title.setText(promotionData.getTitle());
        if (promotionData.getDesc()!=null)
            desc.setText(promotionData.getDesc());
        if (!TextUtils.isEmpty(promotionData.getUrl_image()))
            Picasso.with(activity).load(promotionData.getUrl_image()).into(image,null);
        // The date is stored as soon as an entry is displayed, whichever button the user then
        // presses.
        updatePramotionStatus();
    }

    @Override
    public void onFailRead(String data, String tag) {
        close();
        // A failed fetch still stores the date, the same as a shown promotion.
        updatePramotionStatus();
    }
    private void close(){
        if (isShowing())
            dismiss();
    }
    private void updatePramotionStatus() {
        // The date uses the yyyy-MM-dd pattern with the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(new Date());

        AppPrefs prefs = AppPrefs.getInstance(activity);
        // apply() writes the preference asynchronously, so this method returns before the value
        // reaches disk.
        prefs.prefs.edit().putString(prefs.promotionDateKey, currentDate).apply();
    }

}
