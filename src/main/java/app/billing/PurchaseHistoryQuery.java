/*
 * Acts as the setup listener for a purchase lookup. On code 0 it fetches purchases of skuType and
 * passes callback a v.a_2, built from the fetch or from the u constant chosen by the failing
 * branch. Code 3 goes to errorListener instead, and other codes and a null result are ignored.
 */
package app.billing;

import android.text.TextUtils;

import com.telugu.calendar.R;

import d.a.a.a.l;
import d.a.a.a.p;
import d.a.a.a.r;
import d.a.a.a.t;
import d.a.a.a.u;
import d.a.a.a.v;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PurchaseHistoryQuery implements r {

    public final BillingManager billingManager;
    public final String skuType;
    public final PurchaseQueryListener callback;
    public final BillingErrorListener errorListener;
    public PurchaseHistoryQuery(BillingManager manager, String skuType, PurchaseQueryListener callback,BillingErrorListener errorListener) {
        this.billingManager = manager;
        this.skuType = skuType;
        this.callback = callback;
        this.errorListener=errorListener;
    }
    @Override
    public void a(t billingResult) {
        if (billingResult != null) {
            int responseCode = billingResult.a;
            if (responseCode == 0) {
                d.a.a.a.d_2 billingClient = billingManager.billingClient;
                l clientImpl = (l) billingClient;
                v.a_2 purchasesResult;
                // A client whose a() is false yields u.m without a fetch; a null or empty skuType
                // yields u.f after logging.
                if(!clientImpl.a()) {
                    purchasesResult = new v.a_2(u.m, null);
                } else if(TextUtils.isEmpty(skuType)) {
                    d.a.a.b.a_2.h("BillingClient", "Please provide a valid SKU type.");
                    purchasesResult = new v.a_2(u.f, null);
                } else {
                    Future future = clientImpl.e(new p(clientImpl, skuType), 5000L, null);

                    try {
                        // Blocks the calling thread for up to 5000 ms waiting for the p task
                        // submitted through e.
                        purchasesResult = (v.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                    } catch (TimeoutException | CancellationException e) {
                        purchasesResult = new v.a_2(u.n, null);
                    } catch (Exception e) {
                        purchasesResult = new v.a_2(u.i, null);
                    }
                }
                callback.onPurchasesQueried(skuType, purchasesResult);
            } else if (responseCode == 3) {
                // No purchases are queried on code 3.
                errorListener.BillingError(skuType, billingManager.context.getString(R.string.billingUnavailable));
            }
        }
    }

    @Override
    public void b() {

    }
}
