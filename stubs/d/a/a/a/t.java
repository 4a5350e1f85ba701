package d.a.a.a;

/**
 * Stand-in for the billing library's result: a response code (0 is OK) and a debug message.
 */
public class t {
    public final int a;
    public final String b;

    public t(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
