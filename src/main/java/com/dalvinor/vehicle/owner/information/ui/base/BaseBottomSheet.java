package com.dalvinor.vehicle.owner.information.ui.base;

import android.os.Bundle;

import com.dalvinor.vehicle.owner.information.R;

import java.util.HashMap;

public abstract class BaseBottomSheet extends com.google.android.material.bottomsheet.b_2 {
    private HashMap viewCache;

    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public abstract void setupContent();

    @Override
    public void l0(Bundle bundle) {
        super.l0(bundle);
        // setupContent runs after S1 gets the custom bottom-sheet theme. Subclasses build their
        // content there.
        S1(2, R.style.CustomBottomSheetDialogTheme);
        setupContent();
    }

    @Override
    public void s0() {
        super.s0();
        // The cache is cleared after super.s0(). A cache that was never created is skipped.
        clearViewCache();
    }
}
