/*
 * Queries details for one SKU when run and routes the answer through a local y listener: a
 * non-empty list goes to querySkuDetailsSuccess, code 3 to errorListener, anything else to
 * querySkuDetailsEmpty. If the query cannot start, run calls that listener itself.
 */
package app.billing;

import android.text.TextUtils;

import com.telugu.calendar.R;

import d.a.a.a.l;
import d.a.a.a.t;
import d.a.a.a.u;
import d.a.a.a.x;
import d.a.a.a.y;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class SkuDetailsQuery implements Runnable{

    public final BillingManager manager;
    public final ArrayList skuList;
    public final String skuType;
    public final BillingCallbacks listener;
    public final BillingErrorListener errorListener;
    public SkuDetailsQuery(BillingManager manager,
                    ArrayList skuList,
                    String skuType,
                    BillingCallbacks listener,
                    BillingErrorListener errorListener
            ) {
        this.manager = manager;
        this.skuList = skuList;
        this.skuType = skuType;
        this.listener = listener;
        this.errorListener = errorListener;

    }
    @Override
    public void run() {

        // Only the first entry is queried, so skuList must hold at least one element or get(0)
        // throws IndexOutOfBoundsException.
        final ArrayList skuList = new ArrayList<> ();
        skuList.add(this.skuList.get(0));
        final ArrayList skuListFinal = new ArrayList<>(skuList);
        final String skuTypeFinal = this.skuType;

        final d.a.a.a.d_2 client = this.manager.billingClient;
        y listener = new y() {
            @Override
            public void a(t billingResult, List<x> list) {
                if (billingResult.a == 0 && list.size() > 0) {
                    SkuDetailsQuery.this.listener.querySkuDetailsSuccess(billingResult, list);
                }
                else if (billingResult.a == 3) {
                    errorListener.BillingError(skuType, manager.context.getString(R.string.billingUnavailable));
                }
                else {
                    SkuDetailsQuery.this.listener.querySkuDetailsEmpty(billingResult);
                }
            }
        };
        t mClient;
        l clientImpl = (l) client;
        // A client whose a() is false or an empty skuType fails fast with u.m or u.f.
        if (!clientImpl.a()) {
            mClient = u.m;
        }
        else if (TextUtils.isEmpty(skuTypeFinal)) {
            d.a.a.b.a_2.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
            mClient = u.f;
        }
        else {
            // Submits the f_2 task with a 30000 ms limit; listener is passed into both f_2 and
            // g_2.
            Future mClient2 = clientImpl.e(new d.a.a.a.f_2(clientImpl, skuTypeFinal, skuListFinal, listener), 30000L, new d.a.a.a.g_2(listener));
            // A non-null Future ends run here without calling listener; a null one falls back to
            // the result of clientImpl.f().
            if (mClient2 != null) return;
            mClient = clientImpl.f();
        }

        listener.a(mClient, null);
    }
}
