/*
 * Base for click actions. perform logs an optional analytics event and then passes the same view
 * to a chained next action, so actions run as a list in order. Subclasses call super.perform to
 * keep this behaviour.
 */
package com.dalvinor.vehicle.owner.information.ui.action;

import android.os.Bundle;
import android.view.View;

import com.dalvinor.vehicle.owner.information.analytics.AnalyticsTracker;

import e.e0.d.l;
import kotlin.Pair;

import java.util.Locale;

public abstract class ViewAction {
    private boolean enabled;
    private String defaultEvent;
    /**
     * Name and parameters of the event logged on perform; it is null until setEvent runs, so by
     * default nothing is logged.
     */
    private Pair<String, Bundle> event;


    private ViewAction next;

    public ViewAction() {
        super();
        enabled = true;
        defaultEvent = "";
    }

    public void perform(View view) {
        l.e(view, "view");

        if (event != null) {
            AnalyticsTracker.INSTANCE.logEvent(event);
        }

        // The chain must not loop back to an earlier action, or perform would recurse without end.
        if (next != null) {
            next.perform(view);
        }
    }

    public final void setNext(ViewAction next) {
        this.next = next;
    }
    public final void setEvent(String eventName, Bundle eventParams) {
        l.e(eventName, "eventName");
        // Names are lower-cased with the root locale, so "Share" and "share" end up as the same
        // name on every device.
        String lowerCase = eventName.toLowerCase(Locale.ROOT);
        l.d(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        event = new Pair<>(lowerCase, eventParams);
    }

    public final void setEventPair(Pair<String, Bundle> pair) {
        l.e(pair, "pair");
        // Goes through setEvent, so the name is lower-cased here as well.
        setEvent(pair.getFirst(), pair.getSecond());
    }
}
