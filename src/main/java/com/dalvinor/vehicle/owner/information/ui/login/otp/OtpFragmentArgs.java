/*
 * Parses the phone-number argument of the OTP screen from a navigation Bundle. fromBundle requires
 * a non-null String under "phone" and throws IllegalArgumentException when the key is missing or
 * its value is null. The value is kept in a private map that getPhone reads. equals, hashCode and
 * toString use only that value.
 */
package com.dalvinor.vehicle.owner.information.ui.login.otp;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OtpFragmentArgs implements NavArgs {

    private final HashMap values = new HashMap();

    private OtpFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static OtpFragmentArgs fromBundle(Bundle bundle) {
        OtpFragmentArgs result = new OtpFragmentArgs();
        bundle.setClassLoader(OtpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("phone")) {
            String phone;
            // getString returns null both for a stored null and for a non-String value under this
            // key, and the check below rejects both.
            phone = bundle.getString("phone");
            if (phone == null) {
                throw new IllegalArgumentException(
                        "Argument \"phone\" is marked as non-null but was passed a null value.");
            }
            result.values.put("phone", phone);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public String getPhone() {

        // Never null after fromBundle, which is the only way to build an instance.
        return (String) values.get("phone");
    }

    @Override
    @SuppressWarnings("unchecked")

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OtpFragmentArgs that = (OtpFragmentArgs) object;
        // Key presence is compared separately because a missing key and a null phone both read as
        // null from getPhone.
        if (values.containsKey("phone") != that.values.containsKey("phone")) {
            return false;
        }
        if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For phone "123" this gives 31 + "123".hashCode(); a null phone gives 31.
        result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OtpFragmentArgs{" +
                "phone=" + getPhone() +
                "}";
    }
}
