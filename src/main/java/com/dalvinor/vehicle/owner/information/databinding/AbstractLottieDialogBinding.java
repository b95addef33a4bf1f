/*
 * Declares the view fields and dialog model shared by the rate-us dialog binding. A subclass maps
 * the layout's views, passes six of them to this constructor, and implements setDialog to store
 * the model in mDialog and schedule a rebind.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvinor.vehicle.owner.information.ui.dialogs.RateUsViewModel;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyImageView;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyTextView;

abstract public class AbstractLottieDialogBinding extends ViewDataBinding {

    @NonNull
    public final MyImageView iconView;
    @NonNull
    public final MyTextView descriptionText;
    @NonNull
    public final MyConstraintLayout dialogRoot;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final MyTextView positiveButton;
    @NonNull
    public final MyTextView negativeButton;

    /**
     * Click handling in LottieDialogBinding reads this when a click arrives. It stays null until
     * setDialog is called, and until then those clicks do nothing.
     */
    protected RateUsViewModel mDialog;

    protected AbstractLottieDialogBinding(Object bindingComponent, View root, int localFieldCount, MyImageView iconView, MyTextView descriptionText, MyConstraintLayout dialogRoot, LottieAnimationView lottieView, MyTextView positiveButton, MyTextView negativeButton) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.descriptionText = descriptionText;
        this.dialogRoot = dialogRoot;
        this.lottieView = lottieView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Implementations store the value in mDialog; null is accepted.
     */
    public abstract void setDialog(@Nullable RateUsViewModel dialog);
}
