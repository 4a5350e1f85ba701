package app.calendar;

import androidx.databinding.BaseObservable;

/**
 * Empty subclass of BaseObservable that adds no members.
 */
public class AppBindingComponent extends BaseObservable {
    public AppBindingComponent() {
    }
}
