/*
 * Provides the navigation action from the OTP screen to the search screen; the action carries only
 * its id and no arguments.
 */
package com.dalvinor.vehicle.owner.information.ui.login.otp;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalvinor.vehicle.owner.information.R;

public class OtpFragmentDirections {
    public static NavDirections toSearchFragment() {
        return new ActionOnlyNavDirections(R.id.action_otpFragment_to_searchFragment);
    }
}
