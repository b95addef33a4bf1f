package com.dalvinor.vehicle.owner.information.ui.base;

import android.os.Bundle;

import com.dalvinor.vehicle.owner.information.R;

import java.util.HashMap;

public abstract class BaseBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    private HashMap viewCache;

    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public abstract void setupContent();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setupContent runs after setStyle gets the custom bottom-sheet theme. Subclasses build their
        // content there.
        setStyle(2, R.style.CustomBottomSheetDialogTheme);
        setupContent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after super.onDestroyView(). A cache that was never created is skipped.
        clearViewCache();
    }
}
