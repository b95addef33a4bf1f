/*
 * Builds the OtpRepository from two data-module services resolved in the calling scope, passing
 * MParivahanServiceCalls first and APICalls second to match the constructor's parameter order.
 * UiModuleInit registers it as a single, so both lookups normally happen only once.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.APICalls;
import com.dalvinor.vehicle.owner.information.data.MParivahanServiceCalls;
import com.dalvinor.vehicle.owner.information.ui.login.otp.OtpRepository;

import e.e0.d.l;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class OtpRepositoryFactory extends Lambda<OtpRepository>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OtpRepository> {
   public static final OtpRepositoryFactory INSTANCE = new OtpRepositoryFactory();

   OtpRepositoryFactory() {
      super(2);
   }

   @Override
   public final OtpRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      // Both types are factory definitions backed by the same NetworkModule single, so each
      // resolution here goes through that one NetworkModule.
      return new OtpRepository((MParivahanServiceCalls) scope.get(Reflection.getOrCreateKotlinClass(MParivahanServiceCalls.class), null, null), (APICalls) scope.get(Reflection.getOrCreateKotlinClass(APICalls.class), null, null));
   }
}
