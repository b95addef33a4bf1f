package com.dalvinor.vehicle.owner.information.ui.login.phone;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import e.e0.d.m;
import e.e0.d.u;

/**
 * Builds the PhoneViewModel for the viewModelLazy field of PhoneFragment.
 */
public final class PhoneViewModelProvider extends m implements e.e0.c.a_2 {
   final Bundle extras;
   final e.e0.c.a_2 parametersProducer;
   final SavedStateRegistryOwner owner;
   final h.a.c.k.a_2 qualifier;

   public PhoneViewModelProvider(SavedStateRegistryOwner owner, h.a.c.k.a_2 qualifier, Bundle extras, e.e0.c.a_2 parametersProducer) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.extras = extras;
      this.parametersProducer = parametersProducer;
   }

   /**
    * Passes owner, qualifier, extras and parametersProducer through unchanged. PhoneFragment
    * supplies only the owner.
    */
   @Override
   public final ViewModel d() {
      return h.a.b.a.e.a.a_2.b(this.owner, u.b(PhoneViewModel.class), this.qualifier, this.extras, this.parametersProducer);
   }
}
