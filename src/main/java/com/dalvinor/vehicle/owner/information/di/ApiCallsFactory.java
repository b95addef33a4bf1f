package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.ApiCalls;
import com.dalvinor.vehicle.owner.information.data.NetworkModule;

import e.e0.d.l;
import e.e0.d.u;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ApiCallsFactory extends Lambda<ApiCalls>
        implements Function2<h.a.c.m.a_2, h.a.c.j.a_2, ApiCalls> {
   public static final ApiCallsFactory INSTANCE = new ApiCallsFactory();

   ApiCallsFactory() {
      super(2);
   }

   @Override
   public final ApiCalls invoke(h.a.c.m.a_2 scope, h.a.c.j.a_2 params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return ((NetworkModule) scope.g(u.b(NetworkModule.class), null, null)).getApiCalls();
   }
}
