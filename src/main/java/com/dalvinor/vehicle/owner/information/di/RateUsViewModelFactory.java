package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.dialogs.RateUsViewModel;

import e.e0.d.l;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RateUsViewModelFactory extends Lambda<RateUsViewModel>
        implements Function2<h.a.c.m.a_2, h.a.c.j.a_2, RateUsViewModel> {
   public static final RateUsViewModelFactory INSTANCE = new RateUsViewModelFactory();

   RateUsViewModelFactory() {
      super(2);
   }

   @Override
   public final RateUsViewModel invoke(h.a.c.m.a_2 scope, h.a.c.j.a_2 params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new RateUsViewModel();
   }
}
