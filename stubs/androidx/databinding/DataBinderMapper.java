package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the data-binding library's mapper: it turns an inflated layout into its binding.
 */
public abstract class DataBinderMapper {

    /** Mappers of the libraries this one depends on. */
    public abstract List<DataBinderMapper> collectDependencies();

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                                  int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                                  int layoutId);
}
