package d.a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's product-details query: each requested product id is
 * answered with its details, handed to the listener on the main thread.
 */
public class f_2 implements Callable<Void> {
    public final l client;
    public final String skuType;
    public final List<String> skus;
    public final y listener;

    public f_2(l client, String skuType, List<String> skus, y listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<x> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(new x(sku, skuType));
        }
        client.main.post(() -> listener.a(u.e, details));
        return null;
    }
}
