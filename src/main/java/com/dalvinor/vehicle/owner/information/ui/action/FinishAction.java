/*
 * Singleton action that runs the base event and chained action, then finishes the activity of the
 * BottomSheetDialogFragment that hosts the clicked view.
 */
package com.dalvinor.vehicle.owner.information.ui.action;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import e.e0.d.l;

public final class FinishAction extends ViewAction {
    public static final FinishAction instance;

    static {
        instance = new FinishAction();
    }

    private FinishAction() {
    }

    @Override
    public void perform(View view) {
        l.e(view, "view");
        // The event and the chained action run before the activity is finished.
        super.perform(view);
        try {
            // getActivity is null when the fragment is detached, and then the finish is skipped; a
            // view outside such a fragment throws here and is ignored.
            Activity activity = ((com.google.android.material.bottomsheet.BottomSheetDialogFragment) FragmentManager.findFragment(view)).getActivity();
            if (activity != null) {
                activity.finish();
            }
        } catch (Exception unused) {
        }
    }
}
