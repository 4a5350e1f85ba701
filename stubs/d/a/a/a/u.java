package d.a.a.a;

/**
 * Stand-in for the billing library's fixed results.
 */
public final class u {
    public static final t e = new t(0, "");
    public static final t f = new t(5, "Invalid parameters");
    public static final t i = new t(6, "Internal error");
    public static final t k = new t(1, "User canceled");
    public static final t m = new t(-1, "Service not connected");
    public static final t n = new t(-3, "Timeout communicating with service");
}
