/*
 * Shows a promotion dialog whose Exit button ends the host activity. The constructor starts a
 * network fetch and shows the dialog at once, with its progress view visible until onSuccessRead
 * or onFailRead runs. On success it fills the content with the first exit_promotion entry whose
 * app package is not installed. When nothing can be shown, or the fetch or parse fails, it closes
 * itself and calls failBack so the caller can go on without it.
 */
package com.example.calendaradbapp.promotion;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.support.util.AppUtils;

import com.telugu.calendar.R;

import app.analytics.AnalyticsLogger;
import app.calendar.network.ReadCallback;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.calendar.network.FetchTask;

public class ExitPramotionDialog extends Dialog implements ReadCallback {
    public Activity activity;
    public failBack callBack;
    public AnalyticsLogger analytics;

    public ExitPramotionDialog(Activity activity, failBack callBack) {
        super(activity);
        this.analytics=new AnalyticsLogger(activity);
        this.activity = activity;
        this.callBack = callBack;

        // show() triggers onCreate, which inflates the layout whose views the result handlers look
        // up.
        new FetchTask(activity, activity.getString(R.string.exit_pramotion_url), activity.getString(R.string.key_exit_pramotion), this).execute();

        show();

    }

    /**
     * Any of the entry's fields may be null; a missing link or image is skipped.
     */
    private void showPramotionDialog(final promotion_class promotionData) {

        findViewById(R.id.ly_progress).setVisibility(View.GONE);
        findViewById(R.id.ly_content).setVisibility(View.VISIBLE);

        findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ImageView imageView = findViewById(R.id.iv_image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent(R.id.iv_image, "pramotion_image");
                dismiss();
                // This handler dismisses before opening the link, the reverse order of the install
                // button. An empty or null url_app leaves only the dismiss.
                if (!TextUtils.isEmpty(promotionData.getUrl_app())) {
                    AppUtils.startIntent(AppUtils.createViewIntent(promotionData.getUrl_app()), activity);
                }
            }
        });

        TextView title = findViewById(R.id.tv_title);
        TextView desc = findViewById(R.id.tv_des);

        findViewById(R.id.bt_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(promotionData.getUrl_app())) {
                    AppUtils.startIntent(AppUtils.createViewIntent(promotionData.getUrl_app()), activity);
                }
                dismiss();
            }
        });

        findViewById(R.id.bt_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });
        if (promotionData.getTitle() != null)
            title.setText(promotionData.getTitle());
        if (promotionData.getDesc() != null)
            desc.setText(promotionData.getDesc());

        if (!TextUtils.isEmpty(promotionData.getUrl_image()))
            Picasso.with(activity).load(promotionData.getUrl_image()).into(imageView, null);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, because Android rejects a feature
        // request once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_pramotion_dialog_layout);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart. This sets the dialog to screen width, with a height that
        // fits its content.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetachedFromWindow() {
        if (isShowing()) {
            dismiss();
        }
        super.onDetachedFromWindow();
    }


    @Override
    public void onSuccessRead(String data, String tag) {
        Gson mapper = new Gson();
        try {
            JSONObject object = new JSONObject(data);
            // A response under any other tag is ignored, with no close and no callback.
            if (tag.equals(activity.getString(R.string.key_exit_pramotion))) {
                if (object.getBoolean("status")) {
                    JSONArray jArray = object.getJSONArray("exit_promotion");
                    promotion_class promotionData = null;
                    // With three entries whose first two apps are installed, i=0 and i=1 continue
                    // and i=2 is shown. If all three are installed, the pass at i=2 closes the
                    // dialog and calls failBack.
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject json_obj = jArray.getJSONObject(i);
                        if (json_obj != null && object.length() > 0) {
                            promotionData = mapper.fromJson(json_obj.toString(), promotion_class.class);
                        }
                        if (promotionData != null) {
                            if (!AppUtils.isAppInstalled(promotionData.getAppPackage(), activity)) {
                                showPramotionDialog(promotionData);
                                break;
                            } else {
                                // Only the last entry reports failure, so earlier installed
                                // entries just move on.
                                if (i != jArray.length() - 1)
                                    continue;
                                close();
                                callBack.OnExitPramotionFail();
                            }
                        } else {
                            close();
                            callBack.OnExitPramotionFail();
                        }
                    }
                    // An empty array shows nothing, so the caller goes on with its own exit.
                    if (jArray.length() == 0) {
                        close();
                        callBack.OnExitPramotionFail();
                    }

                } else {
                    close();
                    callBack.OnExitPramotionFail();
                }
            }
        } catch (JSONException e) {
            // A missing status or array key, or a body that is not JSON, lands here and counts as
            // failure.
            e.printStackTrace();
            close();
            callBack.OnExitPramotionFail();

        }
    }

    @Override
    public void onFailRead(String data, String tag) {
        // A failed fetch ends the same way as a response with nothing to show.
        close();
        callBack.OnExitPramotionFail();

    }

    private void close() {
        // The isShowing check lets every failure path call this even after the dialog is gone.
        if (isShowing())
            dismiss();
    }

    /**
     * Its one method is the only signal to the opener that no promotion was displayed.
     */
    public interface failBack {
        void OnExitPramotionFail();
    }
}
