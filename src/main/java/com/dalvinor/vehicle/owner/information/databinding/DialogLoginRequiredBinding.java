/*
 * Abstract binding for the login-required dialog. It exposes the close button, description text,
 * root layout, Lottie animation view and the positive and negative text buttons as public final
 * fields. It also holds the LoginRequiredModel that DialogLoginRequiredBindingImpl reads. The
 * subclass maps these views and hands them to the constructor, which only stores them.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvinor.vehicle.owner.information.ui.login.LoginRequiredModel;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyImageView;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyTextView;

public abstract class DialogLoginRequiredBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView closeButton;

    @NonNull
    public final MyTextView descriptionText;

    @NonNull
    public final MyConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MyTextView positiveButton;

    @NonNull
    public final MyTextView negativeButton;

    protected LoginRequiredModel model;

    protected DialogLoginRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyImageView closeButton, MyTextView descriptionText, MyConstraintLayout rootLayout,
        LottieAnimationView animationView, MyTextView positiveButton, MyTextView negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Left to the subclass, which stores the model, marks it dirty and requests a rebind, so the
     * views change only when executeBindings() runs.
     */
    public abstract void setModel(@Nullable LoginRequiredModel model);
}
