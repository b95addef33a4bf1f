package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.ApiCalls;
import com.dalvinor.vehicle.owner.information.data.MParivahanService;
import com.dalvinor.vehicle.owner.information.ui.login.otp.OtpRepository;

import e.e0.d.l;
import e.e0.d.u;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class OtpRepositoryFactory extends Lambda<OtpRepository>
        implements Function2<h.a.c.m.a_2, h.a.c.j.a_2, OtpRepository> {
   public static final OtpRepositoryFactory INSTANCE = new OtpRepositoryFactory();

   OtpRepositoryFactory() {
      super(2);
   }

   @Override
   public final OtpRepository invoke(h.a.c.m.a_2 scope, h.a.c.j.a_2 params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new OtpRepository((MParivahanService) scope.g(u.b(MParivahanService.class), null, null), (ApiCalls) scope.g(u.b(ApiCalls.class), null, null));
   }
}
