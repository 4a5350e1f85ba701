/*
 * Handles a client connection outcome for a BillingManager: success runs the optional onSuccess
 * task, while failure goes to the manager's errorListener and the log.
 */
package app.billing;

import android.util.Log;

import d.a.a.a.r;
import d.a.a.a.t;

public class BillingSetupListener implements r {

    public final BillingManager manager;
    public final Runnable onSuccess;

    public BillingSetupListener(BillingManager manager, Runnable onSuccess) {
        this.manager = manager;
        this.onSuccess = onSuccess;
    }

    @Override
    public void a(t billingResult) {
        if (billingResult != null && billingResult.a == 0) {
            if (this.onSuccess != null) this.onSuccess.run();
        } else if (billingResult != null) {
            if (this.manager.errorListener != null) {
                this.manager.errorListener.BillingError(this.manager.productId, billingResult.b);
            }
            Log.e("Billing connection", billingResult.b);
        }

    }

    @Override
    public void b() {
        // Unlike a, this calls errorListener without a null check, so it must be set before a
        // disconnect.
        Log.e("Billing Manager", "Service Disconnected");
        this.manager.errorListener.onBillingServiceDisconnected(this.manager.productId);
    }
}
