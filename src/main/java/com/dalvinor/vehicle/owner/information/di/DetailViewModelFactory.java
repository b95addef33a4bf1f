/*
 * Creates a new DetailViewModel on each Koin request and passes it the DetailRepository resolved
 * from the calling scope. Because that repository is a single, every view model built here shares
 * one repository.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.detail.DetailRepository;
import com.dalvinor.vehicle.owner.information.ui.detail.DetailViewModel;

import e.e0.d.l;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DetailViewModelFactory extends Lambda<DetailViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DetailViewModel> {
   public static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();

   DetailViewModelFactory() {
      // The 2 is the arity reported to Lambda, matching the two arguments of Function2.invoke.
      super(2);
   }

   @Override
   public final DetailViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new DetailViewModel((DetailRepository) scope.get(Reflection.getOrCreateKotlinClass(DetailRepository.class), null, null));
   }
}
