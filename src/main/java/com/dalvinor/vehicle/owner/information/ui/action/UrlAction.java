/*
 * Action that opens its URL in a Custom Tab, launched from the clicked view's context.
 */
package com.dalvinor.vehicle.owner.information.ui.action;

import android.net.Uri;
import android.view.View;

import e.e0.d.l;

public final class UrlAction extends ViewAction {
    private final String url;

    public UrlAction(String url) {
        super();
        l.e(url, "url");
        this.url = url;
    }

    @Override
    public void perform(View view) {
        l.e(view, "view");
        try {
            androidx.browser.customtabs.CustomTabsIntent customTabsIntent = new androidx.browser.customtabs.CustomTabsIntent.Builder().build();
            l.d(customTabsIntent, "CustomTabsIntent.Builder().build()");
            customTabsIntent.launchUrl(view.getContext(), Uri.parse(url));
            // The event and chained action run only after the launch returns without an exception;
            // any exception is dropped and skips them.
            super.perform(view);
        } catch (Exception unused) {
        }
    }
}
