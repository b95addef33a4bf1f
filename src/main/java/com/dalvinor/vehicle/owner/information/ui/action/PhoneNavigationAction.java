/*
 * Action that hides the keyboard and navigates using directions built from a phone string, which
 * must be given beforehand through setPhone.
 */
package com.dalvinor.vehicle.owner.information.ui.action;

import android.view.View;

import androidx.navigation.Navigation;

import com.dalvinor.vehicle.owner.information.extensions.UtilsKt;
import com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneFragmentDirections;

import e.e0.d.l;

public final class PhoneNavigationAction extends ViewAction {
    private String phone;

    @Override
    public void perform(View view) {
        l.e(view, "view");
        // super runs first, so the event and the next action fire even when no phone has been set.
        super.perform(view);
        String str = phone;
        // With no phone, the keyboard stays open and no navigation happens.
        if (str != null) {
            UtilsKt.hideKeyboard(view);
            Navigation.findNavController(view).navigate(PhoneFragmentDirections.actionPhoneFragmentToOtpFragment(str));
        }
    }

    public final void setPhone(String str) {
        phone = str;
    }
}
