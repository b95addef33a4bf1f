/*
 * Epoxy model for the home_section_gap layout that carries no data fields, so binding never sets
 * any variables. It keeps four listener fields, and they only affect behaviour through the unbind
 * and post-bind callbacks and through equals and hashCode, which compare them as null or non-null.
 * The pre-bind and post-bind hooks check that the model did not change after it was added to a
 * controller or during the bind call.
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

public class HomeSectionGapBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<HomeSectionGapBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<HomeSectionGapBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<HomeSectionGapBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HomeSectionGapBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

  /**
   * The layout gets no variables from this model, so a full bind does nothing.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding __internalDataBinding,
      final EpoxyModel<?> previouslyBoundModel) {
    // For a previous model of another type, the one-argument form runs and does nothing.
    if (!(previouslyBoundModel instanceof HomeSectionGapBindingModel)) {
      setDataBindingVariables(__internalDataBinding);
      return;
    }
    // A previous model of the same class has no fields to compare, so nothing is set again.
    HomeSectionGapBindingModel that = (HomeSectionGapBindingModel) previouslyBoundModel;
  }

  /**
   * The unbound listener runs after super.unbind has finished.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the validation, so any state it changes on this model is
    // reported for this position.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder previouslyBoundModel,
      final int position) {
    // Runs before binding and catches changes made after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeSectionGapBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public HomeSectionGapBindingModel key(CharSequence key) {
    // Uses the CharSequence overload of id, so a text key replaces a numeric id.
    super.id(key);
    return this;
  }
  @Override
  public void addTo(EpoxyController modelCollector) {
    // The model is added to the controller before the debug validation runs.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeSectionGapBindingModel)) return false;
    if (!super.equals(o)) return false;
    HomeSectionGapBindingModel that = (HomeSectionGapBindingModel) o;
    // With no data fields, two models whose superclass state matches can only differ in which
    // listeners are null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with only the bound listener set, the result is 31h+1, then three more
    // multiplications by 31 give 31^4·h + 31^3, where h is the superclass hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless another layout is chosen through the superclass.
    return R.layout.home_section_gap;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no fields of its own to print.
    return "HomeSectionGapBindingModel_{"
        + "}"
        + super.toString();
  }
}
