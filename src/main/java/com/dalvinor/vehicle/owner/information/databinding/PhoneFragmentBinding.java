/*
 * Declares the phone screen binding: public references to the submit button and the phone field,
 * the bindable PhoneViewModel slot, and inflate methods for R.layout.fragment_phone. Subclasses
 * supply the views through the constructor and implement setViewModel.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneViewModel;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyButton;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText;

public abstract class PhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MyButton submitButton;

  @NonNull
  public final MyEditText phoneEditText;

  @Bindable
  protected PhoneViewModel mViewModel;

  protected PhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton submitButton, MyEditText phoneEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneEditText = phoneEditText;
  }

  /**
   * getViewModel only returns mViewModel, so an implementation must store the model in that field.
   */
  public abstract void setViewModel(@Nullable PhoneViewModel viewModel);

  @Nullable
  public PhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_phone and returns the binding created for it, typed as
    // PhoneFragmentBinding.
    return ViewDataBinding.<PhoneFragmentBinding>inflateInternal(inflater, R.layout.fragment_phone, root, attachToRoot, component);
  }
}
