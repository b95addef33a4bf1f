/*
 * Wraps the vehicle search layout for SearchFragmentBinding, locating nine views and passing them
 * to its constructor. No variables or expressions are bound, so rebinding only clears the dirty
 * flags.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyButton;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyImageView;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyRelativeLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyTextView;

@SuppressWarnings("unchecked")
public class VehicleSearchBinding extends SearchFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // R.id.root is index 1, a separate view from the layout root at index 0; every view except the
    // layout root is found by id.
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tvHeader, 3);
    sViewsWithIds.put(R.id.et_vehicle_number, 4);
    sViewsWithIds.put(R.id.clearButton, 5);
    sViewsWithIds.put(R.id.mic, 6);
    sViewsWithIds.put(R.id.tv_search, 7);
    sViewsWithIds.put(R.id.termsUse, 8);
  }

  /**
   * Any non-zero value, starting with -1, means a rebind is pending; invalidateAll sets 0x1 and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public VehicleSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private VehicleSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not index order. For example,
    // bindings[5], the clearButton view, comes first and the root layout bindings[0] comes fifth.
    super(bindingComponent, root, 0
        , (MyImageView) bindings[5]
        , (MyEditText) bindings[4]
        , (MyImageView) bindings[6]
        , (MyConstraintLayout) bindings[1]
        , (MyRelativeLayout) bindings[0]
        , (MyTextView) bindings[8]
        , (MyTextView) bindings[2]
        , (MyTextView) bindings[3]
        , (MyButton) bindings[7]
    );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.getRoot().setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Any id is reported as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observed fields exist, so field changes never trigger a rebind.
    return false;
  }

}
