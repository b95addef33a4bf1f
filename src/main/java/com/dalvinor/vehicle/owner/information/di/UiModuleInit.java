package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.SplashViewModel;
import com.dalvinor.vehicle.owner.information.ui.dialogs.RateUsViewModel;
import com.dalvinor.vehicle.owner.information.ui.detail.DetailRepository;
import com.dalvinor.vehicle.owner.information.ui.detail.DetailViewModel;
import com.dalvinor.vehicle.owner.information.ui.login.otp.OtpRepository;
import com.dalvinor.vehicle.owner.information.ui.login.otp.OtpViewModel;
import com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneViewModel;
import com.dalvinor.vehicle.owner.information.ui.search.SearchFragmentPlaceholder;
import com.dalvinor.vehicle.owner.information.ui.search.SearchHolder;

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
 * Fills the UI module with six view models of kind e_2.Factory, then three e_2.Single entries that
 * some of those view models depend on.
 */
final class UiModuleInit extends Lambda implements Function1 {
   public static final UiModuleInit INSTANCE = new UiModuleInit();

   UiModuleInit() {
      super(1);
   }

   public final void configure(h.a.c.i.a_2 module) {
      l.e(module, "$receiver");
      // view models: factory definitions, each marked as a view model after registration
      SearchViewModelFactory searchFactory = SearchViewModelFactory.INSTANCE;
      d_2 definitions = d_2.a;
      c_2 searchScope = module.b();
      f_2 searchOptions = h.a.c.i.a_2.e(module, false, false, 2, null);
      List searchTypes = j.f();
      // Reused by all six view model definitions below, so one edit changes the kind of every one.
      e_2 factoryKind = e_2.Factory;
      // Each view model definition is kept in a local so the same object can be passed to
      // h.a.b.a.d.a_2.a after c_2.g. The repository definitions below are never passed there.
      h.a.c.e.a_2 searchDefinition = new h.a.c.e.a_2<>(searchScope, u.b(SearchHolder.class), null, searchFactory, factoryKind, searchTypes, searchOptions, null, null, 384, null);
      c_2.g(searchScope, searchDefinition, false, 2, null);
      h.a.b.a.d.a_2.a(searchDefinition);
      DetailViewModelFactory detailFactory = DetailViewModelFactory.INSTANCE;
      c_2 detailScope = module.b();
      f_2 detailOptions = h.a.c.i.a_2.e(module, false, false, 2, null);
      List detailTypes = j.f();
      h.a.c.e.a_2 detailDefinition = new h.a.c.e.a_2<>(detailScope, u.b(DetailViewModel.class), null, detailFactory, factoryKind, detailTypes, detailOptions, null, null, 384, null);
      c_2.g(detailScope, detailDefinition, false, 2, null);
      h.a.b.a.d.a_2.a(detailDefinition);
      PhoneViewModelFactory phoneFactory = PhoneViewModelFactory.INSTANCE;
      c_2 phoneScope = module.b();
      f_2 phoneOptions = h.a.c.i.a_2.e(module, false, false, 2, null);
      List phoneTypes = j.f();
      h.a.c.e.a_2 phoneDefinition = new h.a.c.e.a_2<>(phoneScope, u.b(PhoneViewModel.class), null, phoneFactory, factoryKind, phoneTypes, phoneOptions, null, null, 384, null);
      c_2.g(phoneScope, phoneDefinition, false, 2, null);
      h.a.b.a.d.a_2.a(phoneDefinition);
      OtpViewModelFactory otpFactory = OtpViewModelFactory.INSTANCE;
      c_2 otpScope = module.b();
      f_2 otpOptions = h.a.c.i.a_2.e(module, false, false, 2, null);
      List otpTypes = j.f();
      h.a.c.e.a_2 otpDefinition = new h.a.c.e.a_2<>(otpScope, u.b(OtpViewModel.class), null, otpFactory, factoryKind, otpTypes, otpOptions, null, null, 384, null);
      c_2.g(otpScope, otpDefinition, false, 2, null);
      h.a.b.a.d.a_2.a(otpDefinition);
      SplashViewModelFactory splashFactory = SplashViewModelFactory.INSTANCE;
      c_2 splashScope = module.b();
      f_2 splashOptions = h.a.c.i.a_2.e(module, false, false, 2, null);
      List splashTypes = j.f();
      h.a.c.e.a_2 splashDefinition = new h.a.c.e.a_2<>(splashScope, u.b(SplashViewModel.class), null, splashFactory, factoryKind, splashTypes, splashOptions, null, null, 384, null);
      c_2.g(splashScope, splashDefinition, false, 2, null);
      h.a.b.a.d.a_2.a(splashDefinition);
      RateUsViewModelFactory rateUsFactory = RateUsViewModelFactory.INSTANCE;
      c_2 rateUsScope = module.b();
      f_2 rateUsOptions = h.a.c.i.a_2.e(module, false, false, 2, null);
      List rateUsTypes = j.f();
      h.a.c.e.a_2 rateUsDefinition = new h.a.c.e.a_2<>(rateUsScope, u.b(RateUsViewModel.class), null, rateUsFactory, factoryKind, rateUsTypes, rateUsOptions, null, null, 384, null);
      c_2.g(rateUsScope, rateUsDefinition, false, 2, null);
      h.a.b.a.d.a_2.a(rateUsDefinition);
      // repositories: single definitions
      SearchFragmentPlaceholderFactory placeholderFactory = SearchFragmentPlaceholderFactory.INSTANCE;
      c_2 placeholderScope = module.b();
      f_2 placeholderOptions = module.d(false, false);
      List placeholderTypes = j.f();
      // Shared by the three e_2.Single definitions that follow.
      e_2 singleKind = e_2.Single;
      // SearchViewModelFactory asks the scope for SearchFragmentPlaceholder by class, so this
      // entry must stay keyed by that class.
      c_2.g(placeholderScope, new h.a.c.e.a_2<>(placeholderScope, u.b(SearchFragmentPlaceholder.class), null, placeholderFactory, singleKind, placeholderTypes, placeholderOptions, null, null, 384, null), false, 2, null);
      DetailRepositoryFactory detailRepositoryFactory = DetailRepositoryFactory.INSTANCE;
      c_2 detailRepositoryScope = module.b();
      f_2 detailRepositoryOptions = module.d(false, false);
      List detailRepositoryTypes = j.f();
      // DetailRepository takes ApiCalls, which only DataModuleInit registers, so this module needs
      // dataModule alongside it. DetailViewModel in turn asks for this entry.
      c_2.g(detailRepositoryScope, new h.a.c.e.a_2<>(detailRepositoryScope, u.b(DetailRepository.class), null, detailRepositoryFactory, singleKind, detailRepositoryTypes, detailRepositoryOptions, null, null, 384, null), false, 2, null);
      OtpRepositoryFactory otpRepositoryFactory = OtpRepositoryFactory.INSTANCE;
      c_2 otpRepositoryScope = module.b();
      f_2 otpRepositoryOptions = module.d(false, false);
      List otpRepositoryTypes = j.f();
      // OtpRepository takes both MParivahanService and ApiCalls from DataModuleInit, and
      // OtpViewModel asks for this entry.
      c_2.g(otpRepositoryScope, new h.a.c.e.a_2<>(otpRepositoryScope, u.b(OtpRepository.class), null, otpRepositoryFactory, singleKind, otpRepositoryTypes, otpRepositoryOptions, null, null, 384, null), false, 2, null);
   }

   @Override
   public Object invoke(Object module) {
      // Same contract as DataModuleInit.invoke: the argument must be an h.a.c.i.a_2, and
      // Unit.INSTANCE satisfies Function1's return type.
      this.configure((h.a.c.i.a_2) module);
      return Unit.INSTANCE;
   }
}
