package d.a.a.a;

/**
 * Stand-in for the billing library's time-out of a product-details query: the listener gets the
 * time-out result and no details.
 */
public class g_2 implements Runnable {
    public final y listener;

    public g_2(y listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(u.n, null);
    }
}
