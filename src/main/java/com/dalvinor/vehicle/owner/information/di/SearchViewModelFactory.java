/*
 * Creates a SearchViewModel on each request and injects the shared SearchFragmentPlaceholder from
 * the calling scope. Both definitions live in the UI module, so unlike the detail and OTP view
 * models, this one needs nothing from the data module.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.search.SearchFragmentPlaceholder;
import com.dalvinor.vehicle.owner.information.ui.search.SearchViewModel;

import e.e0.d.l;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SearchViewModelFactory extends Lambda<SearchViewModel>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SearchViewModel> {
   public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

   SearchViewModelFactory() {
      super(2);
   }

   @Override
   public final SearchViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      // If no SearchFragmentPlaceholder definition is loaded, this lookup fails.
      return new SearchViewModel((SearchFragmentPlaceholder) scope.get(Reflection.getOrCreateKotlinClass(SearchFragmentPlaceholder.class), null, null));
   }
}
