package d.a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's owned-purchases query: the client's owned purchases of one
 * product type.
 */
public class p implements Callable<v.a_2> {
    public final l client;
    public final String skuType;

    public p(l client, String skuType) {
        this.client = client;
        this.skuType = skuType;
    }

    @Override
    public v.a_2 call() {
        List<v> purchases = new ArrayList<>();
        synchronized (client.owned) {
            for (v purchase : client.owned) {
                if (purchase.type.equals(skuType)) {
                    purchases.add(purchase);
                }
            }
        }
        return new v.a_2(u.e, purchases);
    }
}
