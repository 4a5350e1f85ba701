package d.a.a.a;

import java.util.List;

/**
 * Stand-in for the billing library's listener of product details.
 */
public interface y {
    void a(t billingResult, List<x> skuDetails);
}
