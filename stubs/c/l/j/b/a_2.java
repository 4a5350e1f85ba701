package c.l.j.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.l.c_2;
import c.l.e_2;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data-binding library's own mapper, which has no layouts.
 */
public class a_2 extends c_2 {
    @Override
    public List<c_2> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(e_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 component, View[] views, int layoutId) {
        return null;
    }
}
