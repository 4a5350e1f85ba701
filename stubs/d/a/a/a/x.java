package d.a.a.a;

/**
 * Stand-in for the billing library's product details: a product id (sku) of a product type.
 */
public class x {
    public final String a;
    public final String b;

    public x(String sku, String type) {
        this.a = sku;
        this.b = type;
    }
}
