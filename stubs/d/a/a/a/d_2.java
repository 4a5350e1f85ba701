package d.a.a.a;

/**
 * Stand-in for the billing library's client type. The billing service is not available here:
 * see l for what the stand-in answers.
 */
public abstract class d_2 {
}
