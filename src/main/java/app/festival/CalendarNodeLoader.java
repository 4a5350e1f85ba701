package app.festival;

import android.app.Activity;

import c.b.k.s;

import org.w3c.dom.NodeList;

public final class CalendarNodeLoader {

    public NodeList nodes;
    /**
     * Within this class, nodes is set only by this constructor.
     */
    public CalendarNodeLoader(Activity activity) {
        this.nodes = s.i0(activity, s.b0());
    }
}
