package app.festival;

import android.app.Activity;

import c.b.k.s;

import org.w3c.dom.NodeList;

public final class EventNodeLoader {

    public NodeList nodes;

    /**
     * Within this class, nodes is set only by this constructor.
     */
    public EventNodeLoader(Activity activity) {
        this.nodes = s.x0(activity, s.b0());
    }
}
