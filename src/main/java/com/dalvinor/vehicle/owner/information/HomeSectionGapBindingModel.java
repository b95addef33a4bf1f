package com.dalvinor.vehicle.owner.information;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HomeSectionGapBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.a_2> {
  private OnModelBoundListener<HomeSectionGapBindingModel, DataBindingEpoxyModel.a_2> onModelBoundListener;
  private OnModelUnboundListener<HomeSectionGapBindingModel, DataBindingEpoxyModel.a_2> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<HomeSectionGapBindingModel, DataBindingEpoxyModel.a_2> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HomeSectionGapBindingModel, DataBindingEpoxyModel.a_2> onVisibilityChangedListener;

  /**
   * The layout has no variables, so there is nothing to bind.
   */
  @Override
  protected void P(ViewDataBinding dataBinding) {
  }

  @Override
  protected void Q(ViewDataBinding __internalDataBinding,
      final EpoxyModel<?> previouslyBoundModel) {
    // For a previous model of another type, P is called and does nothing.
    if (!(previouslyBoundModel instanceof HomeSectionGapBindingModel)) {
      P(__internalDataBinding);
      return;
    }
    HomeSectionGapBindingModel that = (HomeSectionGapBindingModel) previouslyBoundModel;
  }

  /**
   * The unbound listener runs after super.B has finished.
   */
  @Override
  public void B(DataBindingEpoxyModel.a_2 holder) {
    super.B(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.a(this, holder);
    }
  }

  /**
   * The bound listener runs before the C check.
   */
  @Override
  public void a(DataBindingEpoxyModel.a_2 holder, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.a(this, holder, position);
    }
    C("The model was changed during the bind call.", position);
  }

  @Override
  public void b(EpoxyViewHolder holder, final DataBindingEpoxyModel.a_2 previouslyBoundModel,
      final int position) {
    C("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeSectionGapBindingModel r(long id) {
    super.r(id);
    return this;
  }

  public HomeSectionGapBindingModel key(CharSequence key) {
    super.s(key);
    return this;
  }
  @Override
  public void e(ModelCollector modelCollector) {
    super.e(modelCollector);
    f(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeSectionGapBindingModel)) return false;
    if (!super.equals(o)) return false;
    HomeSectionGapBindingModel that = (HomeSectionGapBindingModel) o;
    // Apart from super.equals, only whether each listener is null is compared.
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
    // Each listener adds 1 when set and 0 when null, in step with equals. Keep the two in step
    // when adding fields.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int k() {
    // DataBinderMapperImpl maps home_section_gap to SpacerBinding and needs the tag
    // "layout/home_section_gap_0".
    return R.layout.home_section_gap;
  }

  @Override
  public String toString() {
    return "HomeSectionGapBindingModel_{"
        + "}"
        + super.toString();
  }
}
