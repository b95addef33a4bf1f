/*
 * Creates an OTPViewModel on each Koin request and passes it the single OtpRepository from the
 * calling scope. Resolving that repository for the first time also pulls MParivahanServiceCalls
 * and APICalls from the data module.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.login.otp.OtpRepository;
import com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel;

import e.e0.d.l;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class OtpViewModelFactory extends Lambda<OTPViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OTPViewModel> {
   public static final OtpViewModelFactory INSTANCE = new OtpViewModelFactory();

   OtpViewModelFactory() {
      super(2);
   }

   @Override
   public final OTPViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      // The lookup uses no qualifier and no parameters, so the DefinitionParameters received by
      // invoke are not forwarded.
      return new OTPViewModel((OtpRepository) scope.get(Reflection.getOrCreateKotlinClass(OtpRepository.class), null, null));
   }
}
