package d.a.a.a;

import java.util.List;

/**
 * Stand-in for the billing library's purchase: a product id (sku) of a product type.
 */
public class v {
    public final String sku;
    public final String type;

    public v(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String a() {
        return sku;
    }

    /** The result of a purchases query: a result code and the owned purchases. */
    public static class a_2 {
        public final t a;
        public final List<v> b;

        public a_2(t result, List<v> purchases) {
            this.a = result;
            this.b = purchases;
        }
    }
}
