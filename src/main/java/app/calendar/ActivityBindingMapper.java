/*
 * Maps one layout to its binding class: getDataBinder looks the id up in layoutIds, checks the
 * root view's tag and builds a CalendarLayoutBindingImpl. collectDependencies adds the library's
 * base mapper, which the data-binding framework also consults.
 */
package app.calendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.telugu.calendar.R;

import app.databinding.CalendarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class ActivityBindingMapper extends DataBinderMapper {

    /**
     * Keys are layout resource ids, values are switch cases; SparseIntArray.get returns 0 for a
     * missing key, so any other layout yields null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.activity_language_selection, 1);
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
        mappers.add(new DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int i) {
        int layoutId = layoutIds.get(i);
        if (layoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutId) {
                case 1: {
                    // The tag must equal "layout/activity_language_selection_0"; a null tag throws
                    // RuntimeException, any other tag IllegalArgumentException.
                    if ("layout/activity_language_selection_0".equals(tag)) {
                        return new CalendarLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int i) {
        // A null or empty array gives null; for a known layout only the first view's tag is
        // checked for null.
        if (views == null || views.length == 0) {
            return null;
        }
        int layoutId = layoutIds.get(i);
        if (layoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public ActivityBindingMapper() {
    }
}
