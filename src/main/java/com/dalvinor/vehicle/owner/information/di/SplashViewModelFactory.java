package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.SplashViewModel;

import e.e0.d.l;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SplashViewModelFactory extends Lambda<SplashViewModel>
        implements Function2<h.a.c.m.a_2, h.a.c.j.a_2, SplashViewModel> {
   public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

   SplashViewModelFactory() {
      super(2);
   }

   @Override
   public final SplashViewModel invoke(h.a.c.m.a_2 scope, h.a.c.j.a_2 params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new SplashViewModel();
   }
}
