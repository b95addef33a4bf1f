package com.dalvinor.vehicle.owner.information.di;

import h.a.c.i.a_2;

public final class AppModules {
   private static final a_2 uiModule;
   private static final a_2 dataModule;

   public static final a_2 getDataModule() {
      return dataModule;
   }

   public static final a_2 getUiModule() {
      return uiModule;
   }

   static {
      // Built once when the class loads, so both getters always return these same two instances.
      uiModule = h.a.d.a_2.b(false, false, UiModuleInit.INSTANCE, 3, null);
      dataModule = h.a.d.a_2.b(false, false, DataModuleInit.INSTANCE, 3, null);
   }
}
