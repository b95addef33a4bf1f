/*
 * Builds a fresh RateUsViewModel on every Koin request with no injected dependencies, so resolving
 * it never reaches the data module. The two arguments to invoke are there only to fit the
 * Function2 shape.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.dialogs.RateUsViewModel;

import e.e0.d.l;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RateUsViewModelFactory extends Lambda<RateUsViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RateUsViewModel> {
   public static final RateUsViewModelFactory INSTANCE = new RateUsViewModelFactory();

   RateUsViewModelFactory() {
      super(2);
   }

   @Override
   public final RateUsViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new RateUsViewModel();
   }
}
