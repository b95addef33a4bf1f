/*
 * Supplies PhoneViewModel on demand as a no-argument Kotlin function. invoke asks Koin's
 * getStateViewModel for a PhoneViewModel bound to the given saved-state owner. It passes through
 * the qualifier, extras and parameter producer it was built with. PhoneFragment builds it with
 * itself as owner and null for the other three, and calls it through a lazy delegate.
 */
package com.dalvinor.vehicle.owner.information.ui.login.phone;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ext.android.SavedStateRegistryOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

public final class PhoneViewModelProvider extends Lambda implements Function0 {
   final Bundle extras;
   final Function0 parametersProducer;
   final SavedStateRegistryOwner owner;
   final Qualifier qualifier;

   public PhoneViewModelProvider(SavedStateRegistryOwner owner, Qualifier qualifier, Bundle extras, Function0 parametersProducer) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.extras = extras;
      this.parametersProducer = parametersProducer;
   }

   @Override
   public final ViewModel invoke() {
      return SavedStateRegistryOwnerExtKt.getStateViewModel(this.owner, Reflection.getOrCreateKotlinClass(PhoneViewModel.class), this.qualifier, this.extras, this.parametersProducer);
   }
}
