package app.calendar;

/**
 * Empty subclass of c.l.a_2 that adds no members.
 */
public class AppBindingComponent extends c.l.a_2 {
    public AppBindingComponent() {
    }
}
