/*
 * Epoxy model that shows one DetailItem in the detail_item layout by setting data-binding variable
 * 1. setItem calls onMutation before it changes state, and handlePreBind and handlePostBind check
 * that the model was not changed after it was added to a controller or during binding. When the
 * previously bound model is also a DetailItemBindingModel, the variable is only pushed again if
 * the two items differ in nullness. equals and hashCode likewise look at item and the four
 * listeners only as null or non-null, on top of what the superclass compares.
 */
package com.dalvinor.vehicle.owner.information;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dalvinor.vehicle.owner.information.ui.detail.item.DetailItem;

public class DetailItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<DetailItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<DetailItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<DetailItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<DetailItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
  /**
   * Bound to data-binding variable 1; null is accepted and passed to the binding as is.
   */
  private DetailItem item;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 1 is the id of the layout's "item" variable
    if (!dataBinding.setVariable(1, item)) {
      // setVariable returns false when the inflated layout declares no variable with id 1, and
      // that case is reported here instead of being ignored.
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding __internalDataBinding,
      final EpoxyModel<?> previouslyBoundModel) {
    // A previous model of another type, or null, gets a full bind through setDataBindingVariables.
    if (!(previouslyBoundModel instanceof DetailItemBindingModel)) {
      setDataBindingVariables(__internalDataBinding);
      return;
    }
    DetailItemBindingModel that = (DetailItemBindingModel) previouslyBoundModel;
    // Example: a previous item of null and a current non-null item differ, so variable 1 is set
    // again; when both items are non-null the binding keeps whatever it already holds.
    if ((item == null) != (that.item == null)) {
      __internalDataBinding.setVariable(1, item);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener is called only after super.unbind has finished with the holder.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    // This check runs after the bound listener, so a change the listener makes to the model is
    // caught by it, reported with the bind position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder previouslyBoundModel,
      final int position) {
    // Catches changes made between addTo and binding, before any variables are set.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DetailItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public DetailItemBindingModel key(CharSequence key) {
    // Uses the CharSequence overload of id, so a text key replaces a numeric id.
    super.id(key);
    return this;
  }

  public DetailItemBindingModel setItem(DetailItem item) {
    // onMutation runs before the assignment so the change can be checked against the model's added
    // state before it takes effect.
    onMutation();
    this.item = item;
    return this;
  }
  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // super.addTo adds the model to the controller first, and the debug validation then runs on
    // that controller.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DetailItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    DetailItemBindingModel that = (DetailItemBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((item == null) != (that.item == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with only item set, the four listener steps each multiply by 31 and add 0, then the
    // item step adds 1, giving 31^5 times the superclass hash plus 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (item != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare variable 1 for the check in setDataBindingVariables to pass.
    return R.layout.detail_item;
  }

  @Override
  public String toString() {
    return "DetailItemBindingModel_{"
        + "item=" + item
        + "}"
        + super.toString();
  }
}
