/*
 * Returns a new SplashViewModel per Koin request through its no-argument constructor. It is
 * registered in UiModuleInit as a view model factory, needs no other definition to be loaded, and
 * does not use either invoke argument.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.SplashViewModel;

import e.e0.d.l;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SplashViewModelFactory extends Lambda<SplashViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SplashViewModel> {
   public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

   SplashViewModelFactory() {
      super(2);
   }

   @Override
   public final SplashViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new SplashViewModel();
   }
}
