package d.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the billing library's client. No billing service can be reached here, so it
 * answers as for a user who pays nothing: connecting succeeds, product queries echo the requested
 * products, every purchase flow ends cancelled by the user, and the owned purchases stay empty
 * unless a test adds to {@link #owned} itself. Results reach listeners on the main thread.
 */
public class l extends d_2 {
    public final List<v> owned = new ArrayList<>();
    public final w purchasesListener;
    public final Handler main = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public boolean ready;

    public l(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases, w listener) {
        this.purchasesListener = listener;
    }

    /** True once connected. */
    public boolean a() {
        return ready;
    }

    /** Runs call in the background; onTimeout runs on the main thread if it takes longer than timeoutMillis. */
    public <T> Future<T> e(Callable<T> call, long timeoutMillis, Runnable onTimeout) {
        Future<T> future = executor.submit(call);
        main.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** The result for a client that is not connected. */
    public t f() {
        return ready ? u.e : u.m;
    }

    public void startConnection(r listener) {
        ready = true;
        main.post(() -> listener.a(u.e));
    }

    public t launchBillingFlow(Activity activity, x product) {
        if (!ready) return u.m;
        main.post(() -> purchasesListener.a(u.k, null));
        return u.e;
    }

    public void acknowledgePurchase(v purchase, b_2 listener) {
        main.post(() -> listener.a(ready ? u.e : u.m));
    }
}
