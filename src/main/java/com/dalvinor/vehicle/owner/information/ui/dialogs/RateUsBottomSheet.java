/*
 * Gets its view model in setupContent and binds it into the inflated rate-us layout, whose binding
 * takes it as the dialog variable.
 */
package com.dalvinor.vehicle.owner.information.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.databinding.AbstractLottieDialogBinding;
import com.dalvinor.vehicle.owner.information.ui.base.BaseBottomSheet;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * The rate-us popup: rate, share, and the icon that dismisses it.
 */
public final class RateUsBottomSheet extends BaseBottomSheet {
    private RateUsViewModel viewModel;

    @Override
    public void setupContent() {
        // onCreateView reads this field, so setupContent must run before the view is created;
        // otherwise the layout is bound to null.
        viewModel = ViewModelStoreOwnerExtKt.getViewModel(this, JvmClassMappingKt.getKotlinClass(RateUsViewModel.class), null, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No lifecycle owner is set on this binding, so the layout does not observe LiveData, only
        // reads the bound properties.
        AbstractLottieDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.popup_rate_us, container, false);
        binding.setDialog(viewModel);
        return binding.getRoot();
    }
}
