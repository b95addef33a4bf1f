package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.detail.DetailRepository;
import com.dalvinor.vehicle.owner.information.ui.detail.DetailViewModel;

import e.e0.d.l;
import e.e0.d.u;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DetailViewModelFactory extends Lambda<DetailViewModel>
        implements Function2<h.a.c.m.a_2, h.a.c.j.a_2, DetailViewModel> {
   public static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();

   DetailViewModelFactory() {
      super(2);
   }

   @Override
   public final DetailViewModel invoke(h.a.c.m.a_2 scope, h.a.c.j.a_2 params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      return new DetailViewModel((DetailRepository) scope.g(u.b(DetailRepository.class), null, null));
   }
}
