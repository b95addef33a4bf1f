/*
 * Constructs the NetworkModule from the Android Application held by the Koin container.
 * DataModuleInit registers it as a single, so one NetworkModule is shared by every later lookup.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.NetworkModule;

import e.e0.d.l;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NetworkModuleFactory extends Lambda<NetworkModule>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NetworkModule> {
   public static final NetworkModuleFactory INSTANCE = new NetworkModuleFactory();

   NetworkModuleFactory() {
      super(2);
   }

   @Override
   public final NetworkModule invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      // androidApplication requires the Application to have been handed to Koin at start-up;
      // otherwise this call throws.
      return new NetworkModule(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope));
   }
}
