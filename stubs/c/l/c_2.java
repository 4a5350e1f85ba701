package c.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Stand-in for the data-binding library's mapper: it turns an inflated layout into its binding.
 */
public abstract class c_2 {

    /** Mappers of the libraries this one depends on. */
    public abstract List<c_2> a();

    public abstract ViewDataBinding b(e_2 component, View view, int layoutId);

    public abstract ViewDataBinding c(e_2 component, View[] views, int layoutId);
}
