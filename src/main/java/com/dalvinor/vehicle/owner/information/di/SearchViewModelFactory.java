package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.search.SearchFragmentPlaceholder;
import com.dalvinor.vehicle.owner.information.ui.search.SearchHolder;

import e.e0.d.l;
import e.e0.d.u;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SearchViewModelFactory extends Lambda<SearchHolder>
        implements Function2<h.a.c.m.a_2, h.a.c.j.a_2, SearchHolder> {
   public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

   SearchViewModelFactory() {
      super(2);
   }

   @Override
   public final SearchHolder invoke(h.a.c.m.a_2 scope, h.a.c.j.a_2 params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new SearchHolder((SearchFragmentPlaceholder) scope.g(u.b(SearchFragmentPlaceholder.class), null, null));
   }
}
