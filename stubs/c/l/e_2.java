package c.l;

/**
 * Stand-in for the data-binding library's component type, handed to every binding.
 */
public interface e_2 {
}
