package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.MParivahanService;
import com.dalvinor.vehicle.owner.information.data.NetworkModule;

import e.e0.d.l;
import e.e0.d.u;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MParivahanServiceFactory extends Lambda<MParivahanService>
        implements Function2<h.a.c.m.a_2, h.a.c.j.a_2, MParivahanService> {
   public static final MParivahanServiceFactory INSTANCE = new MParivahanServiceFactory();

   MParivahanServiceFactory() {
      super(2);
   }

   @Override
   public final MParivahanService invoke(h.a.c.m.a_2 scope, h.a.c.j.a_2 params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return ((NetworkModule) scope.g(u.b(NetworkModule.class), null, null)).getMParivahanServiceCalls();
   }
}
