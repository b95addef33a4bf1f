/*
 * Registers the screen-level definitions in a Koin module's root scope: six view models that are
 * rebuilt on each request and marked as view models, plus three shared objects they need. The
 * dependency chains are SearchViewModel to SearchFragmentPlaceholder, DetailViewModel to
 * DetailRepository to APICalls, and OTPViewModel to OtpRepository to MParivahanServiceCalls and
 * APICalls. The last two types come from the data module, so that module must be loaded as well.
 * Registration order does not affect lookups, since factories run only when a type is resolved.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.ui.SplashViewModel;
import com.dalvinor.vehicle.owner.information.ui.dialogs.RateUsViewModel;
import com.dalvinor.vehicle.owner.information.ui.detail.DetailRepository;
import com.dalvinor.vehicle.owner.information.ui.detail.DetailViewModel;
import com.dalvinor.vehicle.owner.information.ui.login.otp.OtpRepository;
import com.dalvinor.vehicle.owner.information.ui.login.otp.OTPViewModel;
import com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneViewModel;
import com.dalvinor.vehicle.owner.information.ui.search.SearchFragmentPlaceholder;
import com.dalvinor.vehicle.owner.information.ui.search.SearchViewModel;

import e.e0.d.l;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the UI module with six view models of kind Kind.Factory, then three Kind.Single entries that
 * some of those view models depend on.
 */
final class UiModuleInit extends Lambda implements Function1 {
   /**
    * INSTANCE is the object AppModules passes to ModuleKt.module. The class holds no fields, so
    * one instance serves every call.
    */
   public static final UiModuleInit INSTANCE = new UiModuleInit();

   UiModuleInit() {
      // Arity 1 matches Function1, because Koin invokes it with the module being filled.
      super(1);
   }

   /**
    * Every definition takes the same defaults: the root scope, options with override and eager
    * creation off, no secondary types, no qualifier, fresh Properties and Callbacks, and a save
    * without a forced override, so a duplicate definition for the same type would be rejected.
    */
   public final void configure(Module module) {
      l.e(module, "$receiver");
      // view models: factory definitions, each marked as a view model after registration
      SearchViewModelFactory searchFactory = SearchViewModelFactory.INSTANCE;
      Definitions definitions = Definitions.INSTANCE;
      // Each block fetches the root scope again, so all nine definitions land in the same scope,
      // where the view models and repositories resolve one another.
      ScopeDefinition searchScope = module.getRootScope();
      Options searchOptions = module.makeOptions(false, false);
      List searchTypes = CollectionsKt.emptyList();
      // Kind.Factory makes Koin call the factory on every resolution. This kind is shared by all
      // six view models.
      Kind factoryKind = Kind.Factory;
      // Each view model definition is kept in a local so the same object can be passed to
      // ModuleExtKt.setIsViewModel after save. The repository definitions below are never passed there.
      BeanDefinition searchDefinition = new BeanDefinition<>(searchScope, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, searchFactory, factoryKind, searchTypes, searchOptions, new Properties(), new Callbacks<>());
      searchScope.save(searchDefinition, false);
      // setIsViewModel marks the saved definition as a view model through its Properties.
      ModuleExtKt.setIsViewModel(searchDefinition);
      DetailViewModelFactory detailFactory = DetailViewModelFactory.INSTANCE;
      ScopeDefinition detailScope = module.getRootScope();
      Options detailOptions = module.makeOptions(false, false);
      List detailTypes = CollectionsKt.emptyList();
      // Each DetailViewModel receives the one shared DetailRepository, and the first creation of
      // that repository also resolves APICalls from the data module.
      BeanDefinition detailDefinition = new BeanDefinition<>(detailScope, Reflection.getOrCreateKotlinClass(DetailViewModel.class), null, detailFactory, factoryKind, detailTypes, detailOptions, new Properties(), new Callbacks<>());
      detailScope.save(detailDefinition, false);
      ModuleExtKt.setIsViewModel(detailDefinition);
      PhoneViewModelFactory phoneFactory = PhoneViewModelFactory.INSTANCE;
      ScopeDefinition phoneScope = module.getRootScope();
      Options phoneOptions = module.makeOptions(false, false);
      List phoneTypes = CollectionsKt.emptyList();
      // PhoneViewModel has no dependencies, so resolving it never touches the data module.
      BeanDefinition phoneDefinition = new BeanDefinition<>(phoneScope, Reflection.getOrCreateKotlinClass(PhoneViewModel.class), null, phoneFactory, factoryKind, phoneTypes, phoneOptions, new Properties(), new Callbacks<>());
      phoneScope.save(phoneDefinition, false);
      ModuleExtKt.setIsViewModel(phoneDefinition);
      OtpViewModelFactory otpFactory = OtpViewModelFactory.INSTANCE;
      ScopeDefinition otpScope = module.getRootScope();
      Options otpOptions = module.makeOptions(false, false);
      List otpTypes = CollectionsKt.emptyList();
      // OTPViewModel needs OtpRepository, which is registered as a single below. Its first
      // resolution chains into MParivahanServiceCalls and APICalls.
      BeanDefinition otpDefinition = new BeanDefinition<>(otpScope, Reflection.getOrCreateKotlinClass(OTPViewModel.class), null, otpFactory, factoryKind, otpTypes, otpOptions, new Properties(), new Callbacks<>());
      otpScope.save(otpDefinition, false);
      ModuleExtKt.setIsViewModel(otpDefinition);
      SplashViewModelFactory splashFactory = SplashViewModelFactory.INSTANCE;
      ScopeDefinition splashScope = module.getRootScope();
      Options splashOptions = module.makeOptions(false, false);
      List splashTypes = CollectionsKt.emptyList();
      // SplashViewModel, like RateUsViewModel after it, is built with a no-argument constructor.
      BeanDefinition splashDefinition = new BeanDefinition<>(splashScope, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, splashFactory, factoryKind, splashTypes, splashOptions, new Properties(), new Callbacks<>());
      splashScope.save(splashDefinition, false);
      ModuleExtKt.setIsViewModel(splashDefinition);
      RateUsViewModelFactory rateUsFactory = RateUsViewModelFactory.INSTANCE;
      ScopeDefinition rateUsScope = module.getRootScope();
      Options rateUsOptions = module.makeOptions(false, false);
      List rateUsTypes = CollectionsKt.emptyList();
      // This is the last of the six view models, and RateUsViewModelFactory does not use the scope
      // or the parameters.
      BeanDefinition rateUsDefinition = new BeanDefinition<>(rateUsScope, Reflection.getOrCreateKotlinClass(RateUsViewModel.class), null, rateUsFactory, factoryKind, rateUsTypes, rateUsOptions, new Properties(), new Callbacks<>());
      rateUsScope.save(rateUsDefinition, false);
      ModuleExtKt.setIsViewModel(rateUsDefinition);
      // repositories: single definitions
      SearchFragmentPlaceholderFactory placeholderFactory = SearchFragmentPlaceholderFactory.INSTANCE;
      ScopeDefinition placeholderScope = module.getRootScope();
      Options placeholderOptions = module.makeOptions(false, false);
      List placeholderTypes = CollectionsKt.emptyList();
      // Shared by the three Kind.Single definitions that follow.
      Kind singleKind = Kind.Single;
      // With Kind.Single, the placeholder is created on first lookup and the same instance then
      // goes to every SearchViewModel.
      placeholderScope.save(new BeanDefinition<>(placeholderScope, Reflection.getOrCreateKotlinClass(SearchFragmentPlaceholder.class), null, placeholderFactory, singleKind, placeholderTypes, placeholderOptions, new Properties(), new Callbacks<>()), false);
      DetailRepositoryFactory detailRepositoryFactory = DetailRepositoryFactory.INSTANCE;
      ScopeDefinition detailRepositoryScope = module.getRootScope();
      Options detailRepositoryOptions = module.makeOptions(false, false);
      List detailRepositoryTypes = CollectionsKt.emptyList();
      // One DetailRepository, built on first use, serves all DetailViewModels, and the APICalls it
      // receives is resolved once, at that moment.
      detailRepositoryScope.save(new BeanDefinition<>(detailRepositoryScope, Reflection.getOrCreateKotlinClass(DetailRepository.class), null, detailRepositoryFactory, singleKind, detailRepositoryTypes, detailRepositoryOptions, new Properties(), new Callbacks<>()), false);
      OtpRepositoryFactory otpRepositoryFactory = OtpRepositoryFactory.INSTANCE;
      ScopeDefinition otpRepositoryScope = module.getRootScope();
      Options otpRepositoryOptions = module.makeOptions(false, false);
      List otpRepositoryTypes = CollectionsKt.emptyList();
      // OtpRepository follows the same pattern: its two data-module services are resolved once,
      // when the first OTPViewModel is built.
      otpRepositoryScope.save(new BeanDefinition<>(otpRepositoryScope, Reflection.getOrCreateKotlinClass(OtpRepository.class), null, otpRepositoryFactory, singleKind, otpRepositoryTypes, otpRepositoryOptions, new Properties(), new Callbacks<>()), false);
   }

   @Override
   public Object invoke(Object module) {
      // Same contract as DataModuleInit.invoke: the argument must be a Module, and
      // Unit.INSTANCE satisfies Function1's return type.
      this.configure((Module) module);
      return Unit.INSTANCE;
   }
}
