/*
 * Shows a bottom sheet whose layout is data-bound to a LoginRequiredModel taken from navigation
 * arguments. setupContent reads that model through the lazily parsed LoginRequiredBottomSheetArgs
 * and stores it in a field. onCreateView inflates the layout, gives the stored model to the
 * binding and returns its root view. The model field must be set before onCreateView runs, or the
 * view cannot be built and an uninitialized-property exception names "model". onDestroyView
 * empties the view cache after the base class has torn down the view.
 */
package com.dalvinor.vehicle.owner.information.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavArgsLazy;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.databinding.DialogLoginRequiredBinding;
import com.dalvinor.vehicle.owner.information.ui.base.BaseBottomSheet;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoginRequiredBottomSheet extends BaseBottomSheet {

    private HashMap viewCache3;
    private DialogLoginRequiredBinding binding;
    private LoginRequiredModel model;

    /**
     * NavArgsLazy calls LoginRequiredBottomSheetArgs.fromBundle with the Bundle from the provider
     * on the first getValue, so a missing Bundle or model surfaces there, not when the fragment is
     * constructed.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(LoginRequiredBottomSheetArgs.class),
            new LoginRequiredBottomSheet$ArgumentsProvider(this));

    private final LoginRequiredBottomSheetArgs getArgs() {
        return (LoginRequiredBottomSheetArgs) navArgs.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap map = viewCache3;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void setupContent() {
        LoginRequiredModel model = getArgs().getLoginRequiredModel();
        // Throws if the parsed args hold a null model, so the field is non-null once this method
        // returns.
        Intrinsics.checkNotNullExpressionValue(model, "safeArgs.loginRequiredModel");
        this.model = model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        ViewDataBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.bottom_sheet_login_required, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding,
                "DataBindingUtil.inflate(\u2026quired, container, false)");
        binding = (DialogLoginRequiredBinding) dataBinding;
        DialogLoginRequiredBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        LoginRequiredModel currentModel = model;
        // Null here means setupContent has not run yet for this instance, and the call below
        // throws.
        if (currentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }

        // Passing the model to the binding lets the layout's binding expressions read its
        // properties.
        currentBinding.setModel(currentModel);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the cache is cleared only once the base class has finished with the
        // view.
        clearViewCache();
    }
}
