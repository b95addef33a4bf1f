/*
 * Supplies APICalls to Koin by resolving the shared NetworkModule from the calling scope and
 * returning the result of its getApiCalls(), so APICalls is only ever obtained through that
 * module.
 */
package com.dalvinor.vehicle.owner.information.di;

import com.dalvinor.vehicle.owner.information.data.APICalls;
import com.dalvinor.vehicle.owner.information.data.NetworkModule;

import e.e0.d.l;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ApiCallsFactory extends Lambda<APICalls>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, APICalls> {
   public static final ApiCallsFactory INSTANCE = new ApiCallsFactory();

   ApiCallsFactory() {
      super(2);
   }

   @Override
   public final APICalls invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
      l.e(scope, "$receiver");
      l.e(params, "it");
      // The lookup passes no qualifier and no parameters, and it fails if no NetworkModule
      // definition is loaded.
      return ((NetworkModule) scope.get(Reflection.getOrCreateKotlinClass(NetworkModule.class), null, null)).getApiCalls();
   }
}
