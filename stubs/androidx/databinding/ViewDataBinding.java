package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding library's base binding: it maps a layout's tagged views and ids
 * into a bindings array and keeps track of the observed objects of each local field.
 */
public class ViewDataBinding {

    /** Receives property changes sent by a binding: sender, field id, argument. */
    public interface PropertyCallback {
        void notifyCallbacks(Object sender, int fieldId, Object arg);
    }

    /** Makes the listener that observes one local field of a binding. */
    public interface CreateWeakListener {
        WeakListener create(ViewDataBinding binding, int localFieldId);
    }

    /** Listener of one local field; target is the object it observes. */
    public static class WeakListener {
        public Object target;

        /** Stops observing; true when an object was observed. */
        public boolean unregister() {
            boolean registered = target != null;
            target = null;
            return registered;
        }
    }

    public static final CreateWeakListener CREATE_PROPERTY_LISTENER =
            (binding, localFieldId) -> new WeakListener();

    public final WeakListener[] mLocalFieldObservers;
    public PropertyCallback mCallbacks;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    /**
     * Fills bindings from the tree under view: a "layout/..._N" or "binding_N" tag puts the view in
     * slot N, and an id listed in viewsWithIds puts it in the listed slot.
     */
    public static void mapBindings(Object bindingComponent, View view, Object[] bindings,
                                   SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        if (tag instanceof String && (((String) tag).startsWith("layout/") || ((String) tag).startsWith("binding_"))) {
            String text = (String) tag;
            bindings[Integer.parseInt(text.substring(text.lastIndexOf('_') + 1))] = view;
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                mapBindings(bindingComponent, group.getChildAt(index), bindings, viewsWithIds, false);
            }
        }
    }

    /** Observes observable in local field localFieldId, making its listener with factory. */
    public boolean updateRegistration(int localFieldId, Object observable,
                                      CreateWeakListener factory) {
        if (observable == null) {
            return false;
        }
        if (mLocalFieldObservers[localFieldId] == null) {
            mLocalFieldObservers[localFieldId] = factory.create(this, localFieldId);
        }
        mLocalFieldObservers[localFieldId].target = observable;
        return true;
    }

    /** Asks for the bindings to be run again; the app's layouts have no binding expressions. */
    public void requestRebind() {
    }
}
