/*
 * Builds a DetailRepository from the APICalls found in the calling scope. UiModuleInit registers
 * it as a single, so this normally runs only on the first lookup.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.APICalls;
import com.dalvinor.vehicle.owner.information.ui.detail.DetailRepository;

import e.e0.d.l;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DetailRepositoryFactory extends Lambda<DetailRepository>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DetailRepository> {
   public static final DetailRepositoryFactory INSTANCE = new DetailRepositoryFactory();

   DetailRepositoryFactory() {
      super(2);
   }

   @Override
   public final DetailRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      // APICalls is defined only in the data module, so that module must be loaded alongside the
      // UI module or this lookup fails.
      return new DetailRepository((APICalls) scope.get(Reflection.getOrCreateKotlinClass(APICalls.class), null, null));
   }
}
