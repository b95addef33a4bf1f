/*
 * Creates a new PhoneViewModel through its no-argument constructor each time Koin resolves it. The
 * scope and definition parameters passed to invoke play no part in building it. UiModuleInit
 * registers it as a view model factory.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneViewModel;

import e.e0.d.l;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PhoneViewModelFactory extends Lambda<PhoneViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PhoneViewModel> {
   public static final PhoneViewModelFactory INSTANCE = new PhoneViewModelFactory();

   PhoneViewModelFactory() {
      super(2);
   }

   @Override
   public final PhoneViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new PhoneViewModel();
   }
}
