package d.a.a.a;

import java.util.List;

/**
 * Stand-in for the billing library's listener of purchase updates.
 */
public interface w {
    void a(t billingResult, List<v> purchases);
}
