package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.NetworkModule;

import e.e0.d.l;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NetworkModuleFactory extends Lambda<NetworkModule>
        implements Function2<h.a.c.m.a_2, h.a.c.j.a_2, NetworkModule> {
   public static final NetworkModuleFactory INSTANCE = new NetworkModuleFactory();

   NetworkModuleFactory() {
      super(2);
   }

   @Override
   public final NetworkModule invoke(h.a.c.m.a_2 scope, h.a.c.j.a_2 params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new NetworkModule(h.a.a.b.b.b_2.a(scope));
   }
}
