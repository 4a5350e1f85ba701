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
        void c(Object sender, int fieldId, Object arg);
    }

    /** Makes the listener that observes one local field of a binding. */
    public interface d_2 {
        f_2 a(ViewDataBinding binding, int localFieldId);
    }

    /** Listener of one local field; c is the object it observes. */
    public static class f_2 {
        public Object c;

        /** Stops observing; true when an object was observed. */
        public boolean a() {
            boolean registered = c != null;
            c = null;
            return registered;
        }
    }

    public static final d_2 m = (binding, localFieldId) -> new f_2();

    public final f_2[] e;
    public PropertyCallback a;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.e = new f_2[localFieldCount];
    }

    /**
     * Fills bindings from the tree under view: a "layout/..._N" or "binding_N" tag puts the view in
     * slot N, and an id listed in viewsWithIds puts it in the listed slot.
     */
    public static void g(Object bindingComponent, View view, Object[] bindings,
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
                g(bindingComponent, group.getChildAt(index), bindings, viewsWithIds, false);
            }
        }
    }

    /** Observes observable in local field localFieldId, making its listener with factory. */
    public boolean i(int localFieldId, Object observable, d_2 factory) {
        if (observable == null) {
            return false;
        }
        if (e[localFieldId] == null) {
            e[localFieldId] = factory.a(this, localFieldId);
        }
        e[localFieldId].c = observable;
        return true;
    }

    /** Asks for the bindings to be run again; the app's layouts have no binding expressions. */
    public void j() {
    }
}
