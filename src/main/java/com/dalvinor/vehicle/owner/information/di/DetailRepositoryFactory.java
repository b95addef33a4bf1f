package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.ApiCalls;
import com.dalvinor.vehicle.owner.information.ui.detail.DetailRepository;

import e.e0.d.l;
import e.e0.d.u;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DetailRepositoryFactory extends Lambda<DetailRepository>
        implements Function2<h.a.c.m.a_2, h.a.c.j.a_2, DetailRepository> {
   public static final DetailRepositoryFactory INSTANCE = new DetailRepositoryFactory();

   DetailRepositoryFactory() {
      super(2);
   }

   @Override
   public final DetailRepository invoke(h.a.c.m.a_2 scope, h.a.c.j.a_2 params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new DetailRepository((ApiCalls) scope.g(u.b(ApiCalls.class), null, null));
   }
}
