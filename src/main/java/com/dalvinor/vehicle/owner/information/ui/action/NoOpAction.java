/*
 * Singleton action whose perform does not call super, so no event is logged and no chained action
 * runs.
 */
package com.dalvinor.vehicle.owner.information.ui.action;

import android.view.View;

import e.e0.d.l;

public final class NoOpAction extends ViewAction {
    public static final NoOpAction instance;

    static {
        instance = new NoOpAction();
    }

    private NoOpAction() {
    }

    @Override
    public void perform(View view) {
        l.e(view, "view");
    }
}
