/*
 * Abstract binding for the OTP screen's layout. It exposes the title, six edit fields otpDigit1 to
 * otpDigit6, the resend text, progress bar, message text and verify button as public final fields.
 * It also holds the OTPViewModel that a subclass binds. Both inflate() overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_otp.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyButton;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyTextView;

public abstract class FragmentOtpBinding extends ViewDataBinding {
    @NonNull
    public final MyTextView titleText;

    /**
     * The six digit fields are separate views in this order; this class only holds them and adds
     * nothing that links them.
     */
    @NonNull
    public final MyEditText otpDigit1;

    @NonNull
    public final MyEditText otpDigit2;

    @NonNull
    public final MyEditText otpDigit3;

    @NonNull
    public final MyEditText otpDigit4;

    @NonNull
    public final MyEditText otpDigit5;

    @NonNull
    public final MyEditText otpDigit6;

    @NonNull
    public final MyTextView resendText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MyTextView messageText;

    @NonNull
    public final MyButton verifyButton;

    /**
     * Set through setOtpModel() in a subclass; the base only declares it.
     */
    protected OTPViewModel otpModel;

    protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyTextView titleText, MyEditText otpDigit1, MyEditText otpDigit2, MyEditText otpDigit3,
        MyEditText otpDigit4, MyEditText otpDigit5, MyEditText otpDigit6, MyTextView resendText,
        ProgressBar progressBar, MyTextView messageText, MyButton verifyButton) {
        // _localFieldCount comes from the subclass and sizes the observable slots that
        // ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.otpDigit1 = otpDigit1;
        this.otpDigit2 = otpDigit2;
        this.otpDigit3 = otpDigit3;
        this.otpDigit4 = otpDigit4;
        this.otpDigit5 = otpDigit5;
        this.otpDigit6 = otpDigit6;
        this.resendText = resendText;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.verifyButton = verifyButton;
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding made for fragment_otp is a FragmentOtpBinding.
        return (FragmentOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
    }

    /**
     * Implemented by a subclass; this base only declares the setter.
     */
    public abstract void setOtpModel(@Nullable OTPViewModel Model);
}
