/*
 * Reacts to a client call's result: success for "ads.remove" turns ads off in AppPrefs and shows a
 * success toast, and any failure shows "Purchase Failed".
 */
package app.billing;

import android.app.Activity;
import android.widget.Toast;

import com.example.calendaradbapp.shop.shopActivity;
import app.settings.AppPrefs;
import com.telugu.calendar.R;

import d.a.a.a.t;
import d.a.a.a.v;

public class PurchaseResultListener implements d.a.a.a.b_2 {

    public final PurchaseAcknowledgeListener acknowledgeListener;
    public final v purchase;

    public PurchaseResultListener(BillingManager manager, PurchaseAcknowledgeListener acknowledgeListener, v purchase) {
        this.acknowledgeListener = acknowledgeListener;
        this.purchase = purchase;
    }

    @Override
    public void a(t billingResult) {
        if (billingResult != null && billingResult.a == 0) {
            // acknowledgeListener must be a shopActivity, or this cast and the one in the failure
            // branch throw ClassCastException.
            Activity activity = (shopActivity) this.acknowledgeListener;
            // Success for any other product id changes no preferences and shows no toast.
            if (this.purchase.a().equals("ads.remove")) {
                // Writes purchase state "buy", then ads removed true, then show ads false.
                AppPrefs.getInstance(activity).setPurchaseState("buy");
                AppPrefs.getInstance(activity).setAdsRemoved(Boolean.TRUE);
                AppPrefs.getInstance(activity).setShowAds(Boolean.FALSE);
                Toast.makeText(activity.getApplicationContext(),
                        activity.getApplicationContext().getString(R.string.purchase_success),
                        Toast.LENGTH_LONG)
                        .show();
            }

        }else{
            Toast.makeText(((shopActivity) this.acknowledgeListener).getApplicationContext(),
                    "Purchase Failed",
                    Toast.LENGTH_LONG)
                    .show();
        }
    }
}
