/*
 * Holds the two Koin modules, built once in the static initializer: uiModule is filled by
 * UiModuleInit and dataModule by DataModuleInit.
 */
package com.dalvinor.vehicle.owner.information.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {
   private static final Module uiModule;
   private static final Module dataModule;

   public static final Module getDataModule() {
      return dataModule;
   }

   public static final Module getUiModule() {
      return uiModule;
   }

   static {
      // Both flags are false, so eager creation and overriding stay off.
      uiModule = ModuleKt.module(false, false, UiModuleInit.INSTANCE);
      dataModule = ModuleKt.module(false, false, DataModuleInit.INSTANCE);
   }
}
