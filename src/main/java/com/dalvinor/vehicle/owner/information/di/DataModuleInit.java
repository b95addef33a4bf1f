/*
 * Registers the network-layer definitions in a Koin module's root scope. NetworkModule is built
 * from the Android Application and then shared. APICalls and MParivahanServiceCalls are produced
 * on request by asking that shared NetworkModule for the matching getter result. Koin calls invoke
 * with the module that AppModules creates, and invoke passes it on to configure. Nothing is
 * instantiated here, because each factory runs only when its type is resolved.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.APICalls;
import com.dalvinor.vehicle.owner.information.data.MParivahanServiceCalls;
import com.dalvinor.vehicle.owner.information.data.NetworkModule;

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
 * Fills the data module: one NetworkModule of kind Kind.Single, plus ApiCalls and MParivahanService
 * of kind Kind.Factory, both read from it.
 */
final class DataModuleInit extends Lambda implements Function1 {
   public static final DataModuleInit INSTANCE = new DataModuleInit();

   DataModuleInit() {
      super(1);
   }

   /**
    * Each definition repeats the same steps: take the root scope, build options with override and
    * eager creation off, pass an empty list of secondary types, wrap the factory in a
    * BeanDefinition with no qualifier, and save it without forcing an override, so a second
    * definition for the same type in this scope would be rejected.
    */
   public final void configure(Module module) {
      l.e(module, "$receiver");
      NetworkModuleFactory networkModuleFactory = NetworkModuleFactory.INSTANCE;
      Definitions definitions = Definitions.INSTANCE;
      ScopeDefinition networkModuleScope = module.getRootScope();
      Options networkModuleOptions = module.makeOptions(false, false);
      List networkModuleTypes = CollectionsKt.emptyList();
      // With Kind.Single, the first resolution of NetworkModule runs NetworkModuleFactory and
      // later lookups reuse that instance, so both getters below are called on the same object.
      networkModuleScope.save(new BeanDefinition<>(networkModuleScope, Reflection.getOrCreateKotlinClass(NetworkModule.class), null, networkModuleFactory, Kind.Single, networkModuleTypes, networkModuleOptions, new Properties(), new Callbacks<>()), false);
      ApiCallsFactory apiCallsFactory = ApiCallsFactory.INSTANCE;
      ScopeDefinition apiCallsScope = module.getRootScope();
      Options apiCallsOptions = module.makeOptions(false, false);
      List apiCallsTypes = CollectionsKt.emptyList();
      // With Kind.Factory, each request for APICalls runs ApiCallsFactory again. This kind is
      // reused for MParivahanServiceCalls below.
      Kind factoryKind = Kind.Factory;
      apiCallsScope.save(new BeanDefinition<>(apiCallsScope, Reflection.getOrCreateKotlinClass(APICalls.class), null, apiCallsFactory, factoryKind, apiCallsTypes, apiCallsOptions, new Properties(), new Callbacks<>()), false);
      MParivahanServiceFactory serviceFactory = MParivahanServiceFactory.INSTANCE;
      ScopeDefinition serviceScope = module.getRootScope();
      Options serviceOptions = module.makeOptions(false, false);
      List serviceTypes = CollectionsKt.emptyList();
      serviceScope.save(new BeanDefinition<>(serviceScope, Reflection.getOrCreateKotlinClass(MParivahanServiceCalls.class), null, serviceFactory, factoryKind, serviceTypes, serviceOptions, new Properties(), new Callbacks<>()), false);
   }

   @Override
   public Object invoke(Object module) {
      // An argument that is not a Module throws ClassCastException here. Unit.INSTANCE is
      // returned because Function1 must return an object.
      this.configure((Module) module);
      return Unit.INSTANCE;
   }
}
