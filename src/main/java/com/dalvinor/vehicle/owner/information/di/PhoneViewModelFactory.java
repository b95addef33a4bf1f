package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneViewModel;

import e.e0.d.l;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PhoneViewModelFactory extends Lambda<PhoneViewModel>
        implements Function2<h.a.c.m.a_2, h.a.c.j.a_2, PhoneViewModel> {
   public static final PhoneViewModelFactory INSTANCE = new PhoneViewModelFactory();

   PhoneViewModelFactory() {
      super(2);
   }

   @Override
   public final PhoneViewModel invoke(h.a.c.m.a_2 scope, h.a.c.j.a_2 params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new PhoneViewModel();
   }
}
