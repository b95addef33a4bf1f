/*
 * Binds the phone-entry screen to a PhoneViewModel. The phone field is two-way bound to the
 * model's phone number LiveData, the submit button's enabled state follows the validity LiveData,
 * and submit clicks go to the model's validity holder. setViewModel, LiveData changes and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings consumes the
 * bits, re-reads the affected values and updates the views. Clicks are wired through a
 * ClickListener built with this binding and id 1, which reaches handle.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements ClickHandler so this binding can be handed to its own ClickListener as the handler.
 */
public class PhoneFragmentBindingImpl extends PhoneFragmentBinding implements com.dalvinor.vehicle.owner.information.ui.click.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so mapBindings fills all three array slots without an id
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout rootLayout;
    // Click listener of the submit button
    private final android.view.View.OnClickListener mCallback1;
    // View Listeners
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        // Copies the phone field's current text into getPhoneNumber's LiveData. If the model or
        // that LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneNumber()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel.getPhoneNumber() != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhoneNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> phoneNumber = null;
            // viewModel
            com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                phoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (phoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // This set fires local field 0 and bit 0x1, so the next pass writes the text
                    // back. The adapter's setText skips it when the text already matches.
                    phoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts as all ones, so the binding is pending until the constructor's invalidateAll narrows
     * it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public PhoneFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots, read by the private constructor as 0 root layout, 1 phone field and 2
        // submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local observable fields: slot 0 for the phone number and slot 1 for validity.
        super(bindingComponent, root, 2
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyButton) bindings[2]
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText) bindings[1]
        );
        this.submitButton.setTag(null);
        this.rootLayout = (com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalvinor.vehicle.owner.information.ui.click.ClickListener(this, 1);
        // The callback already exists here, so the first pass triggered by this call can attach it
        // to the button.
        invalidateAll();
    }

    /**
     * 0x8 is in both value masks, 0xd and 0xe, so it alone refreshes every value. It is also the
     * only bit that attaches the click listener and text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, cast to PhoneViewModel. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the binding variable id of the view model
        if (3 == variableId) {
            setViewModel((com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both value masks, so the next pass re-reads both LiveData objects from the new
     * model and moves the observers to them. With a null model, setText receives null and submit
     * is disabled.
     */
    @Override
    public void setViewModel(@Nullable com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot 0 (phone number) sets bit 0x1 and slot 1 (validity) sets bit 0x2, each only for fieldId
     * 0. Other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change during the pass sets new bits
        // for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValid = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        boolean viewModelValidGetValueJavaLangBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1. Typing sets only 0x1, so this block and its setText run while
            // the 0xe block and the one-time listener setup are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // viewModel.getPhoneNumber()
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(0, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // viewModel.getPhoneNumber().getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isValid()
                    viewModelValid = viewModel.getIsValid();
                }
                updateLiveDataRegistration(1, viewModelValid);


                // viewModel.isValid().getValue()
                viewModelValidGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValid != null ? viewModelValid.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.submitButton.setEnabled(viewModelValidGetValueJavaLangBoolean);
        }
        // The listener and watcher are attached only on a full refresh. Both read mViewModel when
        // they fire, so swapping the model needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneNumberGetValue);
        }
    }
    // callback impls
    @Override
    public final void handle(int callbackArg_0, android.view.View callbackArg_1) {
        // viewModel
        com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneViewModel viewModel = mViewModel;
        // viewModel.getValidityHolder()
        com.dalvinor.vehicle.owner.information.ui.action.PhoneNavigationAction viewModelValidityHolder = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getValidityHolder() != null
        boolean viewModelValidityHolderJavaLangObjectNull = false;



        // The callback id argument is never consulted; every call takes the same path.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelValidityHolder = viewModel.getValidityHolder();

            viewModelValidityHolderJavaLangObjectNull = (viewModelValidityHolder) != (null);
            if (viewModelValidityHolderJavaLangObjectNull) {



                // Passes the clicked view to the model's PhoneNavigationAction. Nothing happens
                // when the model or that holder is null.
                viewModelValidityHolder.perform(callbackArg_1);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.valid
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
