/*
 * Stores in nodes, at construction, AppHelpers.calendarNodes for AppHelpers.currentYear().
 */
package app.festival;

import android.app.Activity;

import c.b.k.AppHelpers;

import org.w3c.dom.NodeList;

public final class CalendarNodeLoader {

    public NodeList nodes;
    public CalendarNodeLoader(Activity activity) {
        this.nodes = AppHelpers.calendarNodes(activity, AppHelpers.currentYear());
    }
}
