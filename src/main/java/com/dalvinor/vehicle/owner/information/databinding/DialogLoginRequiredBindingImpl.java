/*
 * Fills the login-required dialog from a LoginRequiredModel and routes its three clicks.
 * setModel() sets dirty bit 0 and invalidateAll() sets bit 1. executeBindings() takes and clears
 * the flags under the lock. On either bit it copies the title, description, both button labels and
 * the animation file name into the views, and only on bit 1 does it attach the three click
 * listeners. Each listener is a ClickListener with its own id, and handle() reads the model when
 * clicked: ids 1 and 3 run the model's dismiss action, and id 2 runs its exit-app action.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ui.click.ClickListener;
import com.dalvinor.vehicle.owner.information.extensions.ViewExtensionsKt;
import com.dalvinor.vehicle.owner.information.ui.action.DismissAction;
import com.dalvinor.vehicle.owner.information.ui.action.FinishAction;
import com.dalvinor.vehicle.owner.information.ui.login.LoginRequiredModel;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyImageView;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyLinearLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyTextView;

public class DialogLoginRequiredBindingImpl extends DialogLoginRequiredBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The dialog root is found by its id instead of a binding tag and lands at index 7. That
        // is why it is passed as rootLayout and its tag is never cleared.
        sViewsWithIds.put(R.id.dialog_root, 7);
    }

    // bit 0: model changed, bit 1: initial binding
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener exitAppClickListener;

    @Nullable
    private final View.OnClickListener positiveClickListener;

    @Nullable
    private final View.OnClickListener closeClickListener;
    @NonNull
    private final MyLinearLayout containerLayout;

    @NonNull
    private final MyTextView titleText;

    public DialogLoginRequiredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 6 come from tagged views and index 7 from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLoginRequiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands views to the base by index: 2 close, 3 description, 7 root, 4 animation, 6
        // positive, 5 negative. Indices 0 and 1 stay private to this class.
        super(bindingComponent, root, 0
            , (MyImageView) bindings[2]
            , (MyTextView) bindings[3]
            , (MyConstraintLayout) bindings[7]
            , (LottieAnimationView) bindings[4]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[5]
        );
        // The base fields are set by super(), so their tags can be cleared here alongside this
        // class's own views.
        this.closeButton.setTag(null);
        this.descriptionText.setTag(null);
        this.animationView.setTag(null);
        this.containerLayout = (MyLinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (MyTextView) bindings[1];
        this.titleText.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        setRootTag(root);
        // These fields are assigned before invalidateAll because the initial bind reads them.
        this.exitAppClickListener = new ClickListener(this, 2);
        this.positiveClickListener = new ClickListener(this, 3);
        this.closeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with only bit 1 and drops any pending model bit. The model is still
     * reread, because executeBindings() tests 0x3.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; any other id returns false.
        if (2 == variableId) {
            setModel((LoginRequiredModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoginRequiredModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0 alone refreshes the texts and animation on the next pass but keeps the
            // listeners attached at the initial bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 1: close button, 2: negative button, 3: positive button
    @Override
    public final void handle(int id, View view) {
        // An id other than 1 to 3 matches no case and is ignored.
        switch(id) {
            case 1: {
                    // Reads the model at click time; a null model or a null dismiss action leaves
                    // the click without effect.
                    LoginRequiredModel currentModel = model;
                    boolean dirtyFlag = false;
                    if (currentModel != null) {
                        dirtyFlag = true;
                    }
                    if (dirtyFlag) {
                        DismissAction dismissAction = currentModel.getDismissAction();
                        dirtyFlag = false;
                        if (dismissAction != null) {
                            dirtyFlag = true;
                        }
                        if (dirtyFlag) {
                            dismissAction.perform(view);
                        }
                    }
                    break;
                }
            case 2: {
                    LoginRequiredModel currentModel = model;
                    boolean dirtyFlag = false;
                    if (currentModel != null) {
                        dirtyFlag = true;
                    }
                    if (dirtyFlag) {
                        // The negative button uses getExitAppAction(), a FinishAction, instead of
                        // the dismiss action.
                        FinishAction finishAction = currentModel.getExitAppAction();
                        dirtyFlag = false;
                        if (finishAction != null) {
                            dirtyFlag = true;
                        }
                        if (dirtyFlag) {
                            finishAction.perform(view);
                        }
                    }
                    break;
                }
            case 3: {
                    LoginRequiredModel currentModel = model;
                    boolean dirtyFlag = false;
                    if (currentModel != null) {
                        dirtyFlag = true;
                    }
                    if (dirtyFlag) {
                        // The positive button runs the same dismiss action as the close button.
                        DismissAction dismissAction = currentModel.getDismissAction();
                        dirtyFlag = false;
                        if (dismissAction != null) {
                            dirtyFlag = true;
                        }
                        if (dirtyFlag) {
                            dismissAction.perform(view);
                        }
                    }
                    break;
                }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setModel() during this pass sets bit
            // 0 again and triggers another pass.
            mDirtyFlags = 0;
        }
        LoginRequiredModel model = this.model;
        java.lang.String modelLottieFileName = null;
        java.lang.String modelTitle = null;
        java.lang.String modelNegativeButton = null;
        java.lang.String modelDescription = null;
        java.lang.String modelPositiveButton = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, all five values stay null and are still pushed into the
                // views, including the animation file name.
                if (model != null) {
                    // read model.positiveButton
                    modelPositiveButton = model.getPositiveButton();
                    // read model.lottieFileName
                    modelLottieFileName = model.getLottieFileName();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.negativeButton
                    modelNegativeButton = model.getNegativeButton();
                }
        }
        // The listeners never change, so they are set only on the initial bind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
            this.positiveButton.setOnClickListener(positiveClickListener);
            this.negativeButton.setOnClickListener(exitAppClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, modelDescription);
            // Runs on the same bits as the texts, so a new model reloads the animation with its
            // own file name.
            ViewExtensionsKt.loadAnimation(this.animationView, modelLottieFileName);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
            TextViewBindingAdapter.setText(this.positiveButton, modelPositiveButton);
            TextViewBindingAdapter.setText(this.negativeButton, modelNegativeButton);
        }
    }
}
