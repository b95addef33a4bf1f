/*
 * Creates a SearchFragmentPlaceholder with its no-argument constructor. UiModuleInit registers it
 * as a single, so one instance is shared by every SearchViewModel.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.search.SearchFragmentPlaceholder;

import e.e0.d.l;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SearchFragmentPlaceholderFactory extends Lambda<SearchFragmentPlaceholder>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SearchFragmentPlaceholder> {
   public static final SearchFragmentPlaceholderFactory INSTANCE = new SearchFragmentPlaceholderFactory();

   SearchFragmentPlaceholderFactory() {
      super(2);
   }

   @Override
   public final SearchFragmentPlaceholder invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      // Because of that single registration, this runs only on the first lookup in the container.
      return new SearchFragmentPlaceholder();
   }
}
