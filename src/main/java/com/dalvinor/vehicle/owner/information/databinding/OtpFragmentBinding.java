/*
 * Keeps the OTP screen's views in step with an OTPViewModel: six digit fields, the resend text,
 * the message text, the progress bar and the verify button. The digit fields are bound in both
 * directions. setOtpModel, an observed LiveData firing onFieldChange, or invalidateAll each set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock. It re-reads only the model values whose bits are set, re-registers
 * their observers and pushes the values into the views. Text typed by the user flows back through
 * the six inverse listeners into the model's digit LiveData objects.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvinor.vehicle.owner.information.R;

/**
 * Gives concrete binding behaviour to the views declared on FragmentOtpBinding. The otpModel field
 * and every view field used here come from that base class.
 */
public class OtpFragmentBinding extends FragmentOtpBinding {

    /**
     * No other layouts are included into this one, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id rather than through the binding pass. The view with
     * R.id.didntRecieve goes into slot 11 of the bindings array, and the constructor hands that
     * slot to the base class first.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.didntRecieve, 11);
    }

    // views
    @NonNull
    private final com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout rootLayout;
    // View Listeners
    private androidx.databinding.InverseBindingListener digit1Listener = new androidx.databinding.InverseBindingListener() {
        // Runs when the first digit field's text changes. It reads the field's current text as a
        // String and stores it in the model's getOtp1 LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit1()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpDigit1);
            // viewModel.getDigit1()
            androidx.lifecycle.MutableLiveData<java.lang.String> digit1 = null;
            // viewModel.getDigit1() != null
            boolean viewModelDigit1JavaLangObjectNull = false;
            // viewModel
            com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel viewModel = otpModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the model or its LiveData is null, the typed text is dropped without error and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                digit1 = viewModel.getOtp1();

                viewModelDigit1JavaLangObjectNull = (digit1) != (null);
                if (viewModelDigit1JavaLangObjectNull) {




                    // setValue notifies the observer registered as local field 3. That sets dirty
                    // bit 0x8 and schedules a pass that writes the same text back into the field.
                    // setText in the adapter skips text that already matches, so the round trip
                    // does not loop. LiveData requires setValue on the main thread.
                    digit1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the first digit, for the second field and getOtp2. The write comes back
     * through local field 9 and dirty bit 0x200.
     */
    private androidx.databinding.InverseBindingListener digit2Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit2()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpDigit2);
            // viewModel.getDigit2()
            androidx.lifecycle.MutableLiveData<java.lang.String> digit2 = null;
            // viewModel
            com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel viewModel = otpModel;
            // viewModel.getOtp2() != null
            boolean viewModelDigit2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                digit2 = viewModel.getOtp2();

                viewModelDigit2JavaLangObjectNull = (digit2) != (null);
                if (viewModelDigit2JavaLangObjectNull) {




                    digit2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Third field into getOtp3. The write returns through local field 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener digit3Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit3()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpDigit3);
            // viewModel.getDigit3()
            androidx.lifecycle.MutableLiveData<java.lang.String> digit3 = null;
            // viewModel
            com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel viewModel = otpModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDigit3() != null
            boolean viewModelDigit3JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                digit3 = viewModel.getOtp3();

                viewModelDigit3JavaLangObjectNull = (digit3) != (null);
                if (viewModelDigit3JavaLangObjectNull) {




                    digit3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fourth field into getOtp4. The write returns through local field 8 and bit 0x100.
     */
    private androidx.databinding.InverseBindingListener digit4Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit4()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpDigit4);
            // viewModel
            com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel viewModel = otpModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDigit4()
            androidx.lifecycle.MutableLiveData<java.lang.String> digit4 = null;
            // viewModel.getDigit4() != null
            boolean viewModelDigit4JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                digit4 = viewModel.getOtp4();

                viewModelDigit4JavaLangObjectNull = (digit4) != (null);
                if (viewModelDigit4JavaLangObjectNull) {




                    digit4.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fifth field into getOtp5. The write returns through local field 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener digit5Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit5()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpDigit5);
            // viewModel
            com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel viewModel = otpModel;
            // viewModel.getOtp5()
            androidx.lifecycle.MutableLiveData<java.lang.String> digit5 = null;
            // viewModel.getDigit5() != null
            boolean viewModelDigit5JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                digit5 = viewModel.getOtp5();

                viewModelDigit5JavaLangObjectNull = (digit5) != (null);
                if (viewModelDigit5JavaLangObjectNull) {




                    digit5.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Sixth field into getOtp6. The write returns through local field 7 and bit 0x80.
     */
    private androidx.databinding.InverseBindingListener digit6Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDigit6()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(otpDigit6);
            // viewModel
            com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel viewModel = otpModel;
            // viewModel.getOtp6() != null
            boolean viewModelDigit6JavaLangObjectNull = false;
            // viewModel.getDigit6()
            androidx.lifecycle.MutableLiveData<java.lang.String> digit6 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                digit6 = viewModel.getOtp6();

                viewModelDigit6JavaLangObjectNull = (digit6) != (null);
                if (viewModelDigit6JavaLangObjectNull) {




                    digit6.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work, one bit per entry of the flag mapping at the end of the class. It starts as
     * all ones, so the binding counts as pending until the constructor's invalidateAll narrows it
     * to 0x800. Every read and write of it happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public OtpFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated root and fills a 12-slot array of views, with slot 11
        // coming from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OtpFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 10 is the number of local observable fields, matching ids 0 to 9 in onFieldChange
        // and updateLiveDataRegistration. Array slots are passed in the base constructor's
        // parameter order, not in slot order; for example, slot 11 goes first and slot 1 comes
        // after the six digit slots.
        super(bindingComponent, root, 10
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyTextView) bindings[11]
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText) bindings[2]
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText) bindings[3]
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText) bindings[4]
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText) bindings[5]
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText) bindings[6]
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText) bindings[7]
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyTextView) bindings[1]
                , (android.widget.ProgressBar) bindings[9]
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyTextView) bindings[8]
                , (com.dalvinor.vehicle.owner.information.ui.widgits.MyButton) bindings[10]
        );
        this.rootLayout = (com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout) bindings[0];
        // Each bound view's tag is set to null. setRootTag then associates the root view with this
        // binding.
        this.rootLayout.setTag(null);
        this.otpDigit1.setTag(null);
        this.otpDigit2.setTag(null);
        this.otpDigit3.setTag(null);
        this.otpDigit4.setTag(null);
        this.otpDigit5.setTag(null);
        this.otpDigit6.setTag(null);
        this.resendText.setTag(null);
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; the views receive no model values until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Replacing the bits with 0x800 alone still refreshes everything, because every value test in
     * executeBindings includes 0x800 in its mask. 0x800 is also the only bit that attaches the
     * text watchers and sets the sixth field's focus target.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, that is, from a change until the executeBindings pass
     * that clears it.
     */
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
     * Accepts only variable id 3, casting the value to OTPViewModel, which throws
     * ClassCastException on another type. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the binding variable id of the view model
        if (3 == variableId) {
            setOtpModel((com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 is in every value mask, so the next pass re-reads all model values, including the
     * focus chain list, and moves each LiveData observer to the new model's objects. A null model
     * is allowed; every value then reads as null, false or 0. notifyPropertyChanged(3) tells
     * property listeners that variable 3 changed.
     */
    @Override
    public void setOtpModel(@Nullable com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel OtpModel) {
        this.otpModel = OtpModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change by the slot its LiveData was registered under in executeBindings. Example:
     * getOtp3's LiveData is registered as slot 2, so its change arrives as localFieldId 2 and sets
     * bit 0x4. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOtpModelDigit5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeOtpModelVerifyEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeOtpModelDigit3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeOtpModelDigit1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeOtpModelResendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeOtpModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeOtpModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeOtpModelDigit6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeOtpModelDigit4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeOtpModelDigit2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks one dirty bit and returns true only for fieldId 0, the id a LiveData
     * change is reported with. The caller treats true as a reason to schedule a rebind; other ids
     * change nothing.
     */
    private boolean onChangeOtpModelDigit5(androidx.lifecycle.MutableLiveData<java.lang.String> OtpModelDigit5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 tracks the LiveData from isOtpValid, which drives the verify button's enabled state.
     */
    private boolean onChangeOtpModelVerifyEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> OtpModelVerifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpModelDigit3(androidx.lifecycle.MutableLiveData<java.lang.String> OtpModelDigit3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpModelDigit1(androidx.lifecycle.MutableLiveData<java.lang.String> OtpModelDigit1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 tracks the LiveData from getTimerText, shown in resendText.
     */
    private boolean onChangeOtpModelResendText(androidx.lifecycle.MutableLiveData<java.lang.String> OtpModelResendText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 tracks the LiveData from getOtpMessage, shown in messageText.
     */
    private boolean onChangeOtpModelTitle(androidx.lifecycle.LiveData<java.lang.String> OtpModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 tracks the LiveData from isLoading, which drives the progress bar.
     */
    private boolean onChangeOtpModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> OtpModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpModelDigit6(androidx.lifecycle.MutableLiveData<java.lang.String> OtpModelDigit6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpModelDigit4(androidx.lifecycle.MutableLiveData<java.lang.String> OtpModelDigit4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpModelDigit2(androidx.lifecycle.MutableLiveData<java.lang.String> OtpModelDigit2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change arriving mid-pass therefore sets
        // fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one reference even if
        // setOtpModel runs meanwhile.
        com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel otpModel = this.otpModel;
        java.lang.String otpModelDigit5GetValue = null;
        boolean otpModelVerifyEnabledGetValueJavaLangBoolean = false;
        java.lang.String otpModelDigit3GetValue = null;
        java.lang.String otpModelDigit1GetValue = null;
        java.lang.String otpModelResendTextGetValue = null;
        java.lang.String otpModelTitleGetValue = null;
        java.lang.Boolean otpModelLoadingGetValue = null;
        // Focus targets default to 0 and stay 0 whenever the model, the list or an entry is
        // missing.
        int otpModelFocusChainGetValue1IntegerValue = 0;
        int otpModelFocusChainGetValue2IntegerValue = 0;
        int otpModelFocusChainGetValue3IntegerValue = 0;
        int otpModelFocusChainGetValue4IntegerValue = 0;
        int otpModelFocusChainGetValue5IntegerValue = 0;
        java.lang.String otpModelDigit6GetValue = null;
        java.lang.String otpModelDigit4GetValue = null;
        java.lang.String otpModelDigit2GetValue = null;

        // 0xfff covers all twelve flags, so the reads below are skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block tests its own bit plus 0x400 (model swapped) and 0x800 (full refresh);
            // for example, 0xc01 = 0x800 | 0x400 | 0x1. After a third-digit change only 0x4 is
            // set, so only the 0xc04 block and its matching setText below run.
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> otpModelDigit5 = null;

                if (otpModel != null) {
                    // read otpModel.digit5
                    otpModelDigit5 = otpModel.getOtp5();
                }
                // Registering, even with null, replaces what slot 0 observed before. A swapped or
                // null model therefore stops updates from the old LiveData.
                updateLiveDataRegistration(0, otpModelDigit5);


                if (otpModelDigit5 != null) {
                    // otpModel.digit5.getValue()
                    otpModelDigit5GetValue = otpModelDigit5.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> otpModelVerifyEnabled = null;

                if (otpModel != null) {
                    // read otpModel.verifyEnabled
                    otpModelVerifyEnabled = otpModel.isOtpValid();
                }
                updateLiveDataRegistration(1, otpModelVerifyEnabled);


                // otpModel.verifyEnabled.getValue()
                otpModelVerifyEnabledGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(otpModelVerifyEnabled != null ? otpModelVerifyEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> otpModelDigit3 = null;

                if (otpModel != null) {
                    // read otpModel.digit3
                    otpModelDigit3 = otpModel.getOtp3();
                }
                updateLiveDataRegistration(2, otpModelDigit3);


                if (otpModelDigit3 != null) {
                    // otpModel.digit3.getValue()
                    otpModelDigit3GetValue = otpModelDigit3.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> otpModelDigit1 = null;

                if (otpModel != null) {
                    // read otpModel.digit1
                    otpModelDigit1 = otpModel.getOtp1();
                }
                updateLiveDataRegistration(3, otpModelDigit1);


                if (otpModelDigit1 != null) {
                    // otpModel.digit1.getValue()
                    otpModelDigit1GetValue = otpModelDigit1.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> otpModelResendText = null;

                if (otpModel != null) {
                    // read otpModel.resendText
                    otpModelResendText = otpModel.getTimerText();
                }
                updateLiveDataRegistration(4, otpModelResendText);


                if (otpModelResendText != null) {
                    // otpModel.resendText.getValue()
                    otpModelResendTextGetValue = otpModelResendText.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> otpModelTitle = null;

                if (otpModel != null) {
                    // read otpModel.title
                    otpModelTitle = otpModel.getOtpMessage();
                }
                updateLiveDataRegistration(5, otpModelTitle);


                if (otpModelTitle != null) {
                    // otpModel.title.getValue()
                    otpModelTitleGetValue = otpModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> otpModelLoading = null;

                if (otpModel != null) {
                    // read otpModel.loading
                    otpModelLoading = otpModel.isLoading();
                }
                updateLiveDataRegistration(6, otpModelLoading);


                if (otpModelLoading != null) {
                    // otpModel.loading.getValue()
                    otpModelLoadingGetValue = otpModelLoading.getValue();
                }
            }
            // The focus chain is a plain List, not LiveData. It is never registered and is re-read
            // only on a model swap or a full refresh.
            if ((dirtyFlags & 0xc00L) != 0) {
                java.util.List<java.lang.Integer> otpModelFocusChain = null;
                java.lang.Integer otpModelFocusChainGetValue1 = null;
                java.lang.Integer otpModelFocusChainGetValue2 = null;
                java.lang.Integer otpModelFocusChainGetValue3 = null;
                java.lang.Integer otpModelFocusChainGetValue4 = null;
                java.lang.Integer otpModelFocusChainGetValue5 = null;

                if (otpModel != null) {
                    // read otpModel.focusChain
                    otpModelFocusChain = otpModel.getOtpIds();
                }


                // Entries 1 to 5 feed digit fields 1 to 5. getFromList returns null for an index
                // outside the list, and safeUnbox turns that into 0. A list of size 3, for
                // example, gives fields 3, 4 and 5 a target of 0.
                if (otpModelFocusChain != null) {
                    // otpModel.focusChain.get(5)
                    otpModelFocusChainGetValue5 = androidx.databinding.ViewDataBinding.getFromList(otpModelFocusChain, 5);
                    // otpModel.focusChain.get(1)
                    otpModelFocusChainGetValue1 = androidx.databinding.ViewDataBinding.getFromList(otpModelFocusChain, 1);
                    // otpModel.focusChain.get(4)
                    otpModelFocusChainGetValue4 = androidx.databinding.ViewDataBinding.getFromList(otpModelFocusChain, 4);
                    // otpModel.focusChain.get(3)
                    otpModelFocusChainGetValue3 = androidx.databinding.ViewDataBinding.getFromList(otpModelFocusChain, 3);
                    // otpModel.focusChain.get(2)
                    otpModelFocusChainGetValue2 = androidx.databinding.ViewDataBinding.getFromList(otpModelFocusChain, 2);
                }


                otpModelFocusChainGetValue5IntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(otpModelFocusChainGetValue5);
                otpModelFocusChainGetValue1IntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(otpModelFocusChainGetValue1);
                otpModelFocusChainGetValue4IntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(otpModelFocusChainGetValue4);
                otpModelFocusChainGetValue3IntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(otpModelFocusChainGetValue3);
                otpModelFocusChainGetValue2IntegerValue = androidx.databinding.ViewDataBinding.safeUnbox(otpModelFocusChainGetValue2);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> otpModelDigit6 = null;

                if (otpModel != null) {
                    // read otpModel.digit6
                    otpModelDigit6 = otpModel.getOtp6();
                }
                updateLiveDataRegistration(7, otpModelDigit6);


                if (otpModelDigit6 != null) {
                    // otpModel.digit6.getValue()
                    otpModelDigit6GetValue = otpModelDigit6.getValue();
                }
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, the fourth digit's bit.
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> otpModelDigit4 = null;

                if (otpModel != null) {
                    // read otpModel.digit4
                    otpModelDigit4 = otpModel.getOtp4();
                }
                updateLiveDataRegistration(8, otpModelDigit4);


                if (otpModelDigit4 != null) {
                    // otpModel.digit4.getValue()
                    otpModelDigit4GetValue = otpModelDigit4.getValue();
                }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200, the second digit's bit.
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> otpModelDigit2 = null;

                if (otpModel != null) {
                    // read otpModel.digit2
                    otpModelDigit2 = otpModel.getOtp2();
                }
                updateLiveDataRegistration(9, otpModelDigit2);


                if (otpModelDigit2 != null) {
                    // otpModel.digit2.getValue()
                    otpModelDigit2GetValue = otpModelDigit2.getValue();
                }
            }
        }
        // Applies the five targets read above, one per field, in the same 0xc00 case that read
        // them.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.dalvinor.vehicle.owner.information.extensions.ViewExtensionsKt.setupAutoFocusChain(this.otpDigit1, otpModelFocusChainGetValue1IntegerValue);
            com.dalvinor.vehicle.owner.information.extensions.ViewExtensionsKt.setupAutoFocusChain(this.otpDigit2, otpModelFocusChainGetValue2IntegerValue);
            com.dalvinor.vehicle.owner.information.extensions.ViewExtensionsKt.setupAutoFocusChain(this.otpDigit3, otpModelFocusChainGetValue3IntegerValue);
            com.dalvinor.vehicle.owner.information.extensions.ViewExtensionsKt.setupAutoFocusChain(this.otpDigit4, otpModelFocusChainGetValue4IntegerValue);
            com.dalvinor.vehicle.owner.information.extensions.ViewExtensionsKt.setupAutoFocusChain(this.otpDigit5, otpModelFocusChainGetValue5IntegerValue);
        }
        // setText from the adapter leaves the field untouched when its text already matches. This
        // keeps the cursor in place after the digit listener's own write comes back.
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpDigit1, otpModelDigit1GetValue);
        }
        // Watchers are attached only on a full refresh. The listeners read otpModel when they
        // fire, so a later model swap needs no re-attachment.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpDigit1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit1Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpDigit2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit2Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpDigit3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit3Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpDigit4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit4Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpDigit5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit5Listener);
            // The sixth field gets the fixed target -1 here, never a value from the model's list.
            com.dalvinor.vehicle.owner.information.extensions.ViewExtensionsKt.setupAutoFocusChain(this.otpDigit6, -1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpDigit6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, digit6Listener);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpDigit2, otpModelDigit2GetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpDigit3, otpModelDigit3GetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpDigit4, otpModelDigit4GetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpDigit5, otpModelDigit5GetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpDigit6, otpModelDigit6GetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // Shows the timer text from getTimerText; null when the model or LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendText, otpModelResendTextGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Passes the loading value as a possibly null Boolean; setVisibleIf decides how null
            // is shown.
            com.dalvinor.vehicle.owner.information.extensions.ViewExtensionsKt.setVisibleIf(this.progressBar, otpModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // messageText shows the value of getOtpMessage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, otpModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Uses the unboxed verify flag, which is false when anything on its path was null.
            this.verifyButton.setEnabled(otpModelVerifyEnabledGetValueJavaLangBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): otpModel.digit5
        flag 1 (0x2L): otpModel.verifyEnabled
        flag 2 (0x4L): otpModel.digit3
        flag 3 (0x8L): otpModel.digit1
        flag 4 (0x10L): otpModel.resendText
        flag 5 (0x20L): otpModel.title
        flag 6 (0x40L): otpModel.loading
        flag 7 (0x80L): otpModel.digit6
        flag 8 (0x100L): otpModel.digit4
        flag 9 (0x200L): otpModel.digit2
        flag 10 (0x400L): otpModel
        flag 11 (0x800L): initial binding
    flag mapping end*/
}
