/*
 * Holds the l client, built with this object as its w callback, plus the listeners and productId
 * that other billing classes read; callers assign those after construction.
 */
package app.billing;

import android.content.Context;

import d.a.a.a.l;
import d.a.a.a.t;
import d.a.a.a.v;
import d.a.a.a.w;

import java.util.List;

public class BillingManager implements w {
    public BillingErrorListener errorListener;
    public Context context;
    public d.a.a.a.d_2 billingClient;
    public BillingCallbacks listener;
    public String productId;
    public BillingManager(Context context) {
        this.context = context;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            billingClient = new l(context, 0, 0, true, this);
        }
    }

    /**
     * Forwards only when billingResult is non-null, its field a is 0 and purchases is non-null;
     * other input is dropped, and listener must already be set.
     */
    public void a(t billingResult, List<v> purchases) {
        if (billingResult != null && billingResult.a == 0 && purchases != null) {
            listener.onSuceessPurchase(billingResult,purchases);

        }
    }
}
