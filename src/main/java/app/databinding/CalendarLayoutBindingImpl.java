/*
 * Concrete binding for the calendar layout. The public constructor gathers the views into an
 * indexed array, passes them to the parent, tags the root and schedules a first rebind. setModel
 * swaps the single observed model in slot 0, marks it dirty and requests another rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calendar.AppBindingComponent;

import com.telugu.calendar.R;

public class CalendarLayoutBindingImpl extends CalendarLayoutBinding  {

    /**
     * Maps view ids to slots in the bindings array: the close icon goes to slot 3 and the
     * container to slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.GridLayout1, 4);
    }
    // views
    public final LinearLayout mboundView0;

    public CalendarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }
    private CalendarLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 1 is the number of observed fields, matching the single slot that setModel uses. The
        // casts read slots 4, 3, 1 and 2 in the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImportantDate.setTag(null);
        this.tvStartsOn.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Field initializers run after super returns, so this replaces the all-ones
                // starting value with only bit 0x4 before the first rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Collects the layout's views into an array indexed as in sViewsWithIds
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = new Object[5];
        ViewDataBinding.mapBindings(bindingComponent, root, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public void setModel(AppBindingComponent Model) {
        // Re-register the observed model only when it differs from the current one
        ViewDataBinding.CreateWeakListener listenerFactory =
                ViewDataBinding.CREATE_PROPERTY_LISTENER;
        ViewDataBinding.WeakListener current = this.mLocalFieldObservers[0];
        // An existing listener is re-registered only when the new model is a different object;
        // setting the same model again keeps the current registration.
        if (current != null) {
            if (current.target != Model) {
                current.unregister();
                updateRegistration(0, Model, listenerFactory);
            }
        } else {
            updateRegistration(0, Model, listenerFactory);
        }
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed for the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // The labeled block exits early when no property callbacks are registered; otherwise they
        // are notified with field id 2.
        notifyCallbacks:
        {
            synchronized (this) {
                if (this.mCallbacks == null) {
                    break notifyCallbacks;
                }
            }
            this.mCallbacks.notifyCallbacks(this, 2, null);
        }
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
