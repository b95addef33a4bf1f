/*
 * Singleton action that runs the base event and chained action, then dismisses the
 * BottomSheetDialogFragment that hosts the clicked view.
 */
package com.dalvinor.vehicle.owner.information.ui.action;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import e.e0.d.l;

public final class DismissAction extends ViewAction {
    public static final DismissAction instance;

    static {
        instance = new DismissAction();
    }

    private DismissAction() {
    }

    @Override
    public void perform(View view) {
        l.e(view, "view");
        super.perform(view);
        // If the view is not inside a fragment, or that fragment is another type, the lookup or
        // cast throws and the catch drops it, so nothing closes.
        try {
            ((com.google.android.material.bottomsheet.BottomSheetDialogFragment) FragmentManager.findFragment(view)).dismiss();
        } catch (Exception unused) {
        }
    }
}
