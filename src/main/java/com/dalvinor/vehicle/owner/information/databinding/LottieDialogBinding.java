/*
 * Binds the rate-us dialog layout to a RateUsViewModel and routes clicks on three views to actions
 * that the model supplies. The constructor locates seven views through mapBindings, hands six of
 * them to the base class, and creates three ClickListener objects tagged 1, 2 and 3 with this
 * binding as their handler. executeBindings attaches those listeners only when the invalidate-all
 * bit is set. handle looks up mDialog at click time, so a model set later takes effect without the
 * listeners being reattached.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyImageView;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyLinearLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyTextView;

@SuppressWarnings("unchecked")
public class LottieDialogBinding extends AbstractLottieDialogBinding implements com.dalvinor.vehicle.owner.information.ui.click.ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices 4 to 6 are found by id; indices 0 to 3 are the root and the three clickable views,
    // found through their binding tags.
    sViewsWithIds.put(R.id.dialog_root, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.lottie, 6);
  }
  // views
  @Nullable
  private final MyLinearLayout root;
  // listeners
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback0;
  private final View.OnClickListener mCallback1;

  /**
   * Bit 0x1 marks a new dialog model and bit 0x2 a full invalidation. The starting value -1 keeps
   * every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public LottieDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LottieDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MyImageView) bindings[1]
        , (MyTextView) bindings[5]
        , (MyConstraintLayout) bindings[4]
        , (LottieAnimationView) bindings[6]
        , (MyTextView) bindings[3]
        , (MyTextView) bindings[2]
    );
    // Clears the tags that mapBindings used to find these views.
    this.iconView.setTag(null);
    this.root = (MyLinearLayout) bindings[0];
    this.root.setTag(null);
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.dalvinor.vehicle.owner.information.ui.click.ClickListener(this, 3);
    mCallback0 = new com.dalvinor.vehicle.owner.information.ui.click.ClickListener(this, 1);
    mCallback1 = new com.dalvinor.vehicle.owner.information.ui.click.ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3, the dialog, is accepted; any other id leaves state untouched and returns
    // false.
    if (3 == variableId) {
      setDialog((com.dalvinor.vehicle.owner.information.ui.dialogs.RateUsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation reattaches the listeners. After setDialog the flags are 0x1, and
    // 0x1 & 0x2 is 0, so this block is skipped; the listeners still see the new model because they
    // read mDialog when clicked.
    if ((dirtyFlags & 0x2L) != 0) {

      this.iconView.setOnClickListener(mCallback0);
      this.positiveButton.setOnClickListener(mCallback2);
      this.negativeButton.setOnClickListener(mCallback1);
    }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void handle(int _internalCallbackId, android.view.View callbackArg_0) {
    boolean dialogViewAction = false;
    boolean dialogViewAction1 = false;
    boolean dialogViewAction2 = false;
    int id = _internalCallbackId;
    switch(id) {
      // Positive button: runs the model's rating action. dialogViewAction1 stays false, and
      // nothing runs, if either the model or its rating item is null.
      case 3: {
        // localize variables for thread safety
        // dialog.ratingItem
        com.dalvinor.vehicle.owner.information.ui.action.ViewAction dialogRatingItem = null;
        // dialog
        com.dalvinor.vehicle.owner.information.ui.dialogs.RateUsViewModel dialog = mDialog;


        dialogViewAction2 = (dialog != null);
        if (dialogViewAction2) {




          dialogRatingItem = dialog.getRatingItem();

          dialogViewAction1 = (dialogRatingItem != null);
        }




        if (dialogViewAction1) {


          dialogRatingItem.perform(callbackArg_0);
        }
        break;
      }
      // Icon: runs the model's initial-type dismiss action, skipped when the model or the action
      // is null.
      case 1: {
        // localize variables for thread safety
        // dialog
        com.dalvinor.vehicle.owner.information.ui.dialogs.RateUsViewModel dialog = mDialog;
        // dialog.initialType
        com.dalvinor.vehicle.owner.information.ui.action.DismissAction dialogInitialType = null;


        dialogViewAction = (dialog != null);
        if (dialogViewAction) {




          dialogInitialType = dialog.getInitialType();
        }


        if (dialogInitialType != null) {
          dialogInitialType.perform(callbackArg_0);
        }
        break;
      }
      // Negative button: runs the model's share action under the same null checks.
      case 2: {
        // localize variables for thread safety
        // dialog
        com.dalvinor.vehicle.owner.information.ui.dialogs.RateUsViewModel dialog = mDialog;
        // dialog.shareItem
        com.dalvinor.vehicle.owner.information.ui.action.ViewAction dialogShareItem = null;


        dialogViewAction = (dialog != null);
        if (dialogViewAction) {




          dialogShareItem = dialog.getShareItem();
        }


        if (dialogShareItem != null) {
          dialogShareItem.perform(callbackArg_0);
        }
        break;
      }
    }
  }
  // Methods
  @Override
  public void setDialog(@Nullable com.dalvinor.vehicle.owner.information.ui.dialogs.RateUsViewModel Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // Marks the model bit. executeBindings does not test this bit, so the rebind only clears the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered (localFieldCount is 0), so no field change asks for a
    // rebind.
    return false;
  }

}
