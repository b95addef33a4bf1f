package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.ApiCalls;
import com.dalvinor.vehicle.owner.information.data.MParivahanService;
import com.dalvinor.vehicle.owner.information.data.NetworkModule;

import e.e0.d.l;
import e.e0.d.u;
import e.z.j;

import h.a.c.e.d_2;
import h.a.c.e.e_2;
import h.a.c.e.f_2;
import h.a.c.m.c_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the data module: one NetworkModule of kind e_2.Single, plus ApiCalls and MParivahanService
 * of kind e_2.Factory, both read from it.
 */
final class DataModuleInit extends Lambda implements Function1 {
   public static final DataModuleInit INSTANCE = new DataModuleInit();

   DataModuleInit() {
      super(1);
   }

   public final void configure(h.a.c.i.a_2 module) {
      l.e(module, "$receiver");
      NetworkModuleFactory networkModuleFactory = NetworkModuleFactory.INSTANCE;
      d_2 definitions = d_2.a;
      c_2 networkModuleScope = module.b();
      f_2 networkModuleOptions = module.d(false, false);
      List networkModuleTypes = j.f();
      // The UI module's repositories take ApiCalls and MParivahanService, and the factories for
      // both ask the scope for this NetworkModule entry.
      c_2.g(networkModuleScope, new h.a.c.e.a_2<>(networkModuleScope, u.b(NetworkModule.class), null, networkModuleFactory, e_2.Single, networkModuleTypes, networkModuleOptions, null, null, 384, null), false, 2, null);
      ApiCallsFactory apiCallsFactory = ApiCallsFactory.INSTANCE;
      c_2 apiCallsScope = module.b();
      f_2 apiCallsOptions = h.a.c.i.a_2.e(module, false, false, 2, null);
      List apiCallsTypes = j.f();
      // Shared by the ApiCalls and MParivahanService definitions below, so changing it changes the
      // kind of both.
      e_2 factoryKind = e_2.Factory;
      c_2.g(apiCallsScope, new h.a.c.e.a_2<>(apiCallsScope, u.b(ApiCalls.class), null, apiCallsFactory, factoryKind, apiCallsTypes, apiCallsOptions, null, null, 384, null), false, 2, null);
      MParivahanServiceFactory serviceFactory = MParivahanServiceFactory.INSTANCE;
      c_2 serviceScope = module.b();
      f_2 serviceOptions = h.a.c.i.a_2.e(module, false, false, 2, null);
      List serviceTypes = j.f();
      c_2.g(serviceScope, new h.a.c.e.a_2<>(serviceScope, u.b(MParivahanService.class), null, serviceFactory, factoryKind, serviceTypes, serviceOptions, null, null, 384, null), false, 2, null);
   }

   @Override
   public Object invoke(Object module) {
      // An argument that is not an h.a.c.i.a_2 throws ClassCastException here. Unit.INSTANCE is
      // returned because Function1 must return an object.
      this.configure((h.a.c.i.a_2) module);
      return Unit.INSTANCE;
   }
}
