package androidx.databinding;

/**
 * Stand-in for the data-binding library's observable base class; a binding observes an instance
 * of it through its local fields.
 */
public class BaseObservable {
}
