package d.a.a.a;

/**
 * Stand-in for the billing library's listener of an acknowledged purchase.
 */
public interface b_2 {
    void a(t billingResult);
}
