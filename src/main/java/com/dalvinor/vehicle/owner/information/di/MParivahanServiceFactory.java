/*
 * Supplies MParivahanServiceCalls by resolving the single NetworkModule from the calling scope and
 * returning its getMParivahanServiceCalls() result. It is registered as a factory, so the getter
 * is called again on each request, and whether a fresh object comes back depends on NetworkModule.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.MParivahanServiceCalls;
import com.dalvinor.vehicle.owner.information.data.NetworkModule;

import e.e0.d.l;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MParivahanServiceFactory extends Lambda<MParivahanServiceCalls>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MParivahanServiceCalls> {
   public static final MParivahanServiceFactory INSTANCE = new MParivahanServiceFactory();

   MParivahanServiceFactory() {
      super(2);
   }

   @Override
   public final MParivahanServiceCalls invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      // A missing NetworkModule definition makes this lookup fail before the getter is reached.
      return ((NetworkModule) scope.get(Reflection.getOrCreateKotlinClass(NetworkModule.class), null, null)).getMParivahanServiceCalls();
   }
}
