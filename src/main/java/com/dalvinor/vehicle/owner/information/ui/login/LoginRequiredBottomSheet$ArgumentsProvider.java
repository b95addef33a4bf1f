/*
 * Supplies a fragment's argument Bundle on demand as a no-argument Kotlin function, so NavArgsLazy
 * in LoginRequiredBottomSheet reads arguments only when first asked; a fragment without arguments
 * fails with IllegalStateException.
 */
package com.dalvinor.vehicle.owner.information.ui.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginRequiredBottomSheet$ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {

    final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException(
                    "Fragment " + fragment + " has null arguments");
        }
    }

    public LoginRequiredBottomSheet$ArgumentsProvider(Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.fragment = fragment;
    }
}
