package d.a.a.a;

/**
 * Stand-in for the billing library's connection listener: a(result) when set up, b() when the
 * service disconnects.
 */
public interface r {
    void a(t billingResult);

    void b();
}
