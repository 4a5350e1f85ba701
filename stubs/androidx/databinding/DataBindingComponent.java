package androidx.databinding;

/**
 * Stand-in for the data-binding library's component type, handed to every binding.
 */
public interface DataBindingComponent {
}
