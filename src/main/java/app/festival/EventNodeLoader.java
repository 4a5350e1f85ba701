/*
 * Stores in nodes, at construction, AppHelpers.festivalNodes for AppHelpers.currentYear().
 */
package app.festival;

import android.app.Activity;

import c.b.k.AppHelpers;

import org.w3c.dom.NodeList;

public final class EventNodeLoader {

    public NodeList nodes;

    public EventNodeLoader(Activity activity) {
        this.nodes = AppHelpers.festivalNodes(activity, AppHelpers.currentYear());
    }
}
