package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.login.otp.OtpRepository;
import com.dalvinor.vehicle.owner.information.ui.login.otp.OtpViewModel;

import e.e0.d.l;
import e.e0.d.u;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class OtpViewModelFactory extends Lambda<OtpViewModel>
        implements Function2<h.a.c.m.a_2, h.a.c.j.a_2, OtpViewModel> {
   public static final OtpViewModelFactory INSTANCE = new OtpViewModelFactory();

   OtpViewModelFactory() {
      super(2);
   }

   @Override
   public final OtpViewModel invoke(h.a.c.m.a_2 scope, h.a.c.j.a_2 params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new OtpViewModel((OtpRepository) scope.g(u.b(OtpRepository.class), null, null));
   }
}
