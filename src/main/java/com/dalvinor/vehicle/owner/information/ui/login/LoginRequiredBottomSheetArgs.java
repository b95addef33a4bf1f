/*
 * Holds the arguments of the login-required bottom sheet, parsed from a navigation Bundle.
 * fromBundle is the only way to build an instance, because the constructor is private. It requires
 * a non-null value under "loginRequiredModel", stores it in a private map and throws
 * IllegalArgumentException when the key is absent or maps to null. equals, hashCode and toString
 * all work from that one value, so two instances are equal when their models are equal.
 */
package com.dalvinor.vehicle.owner.information.ui.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class LoginRequiredBottomSheetArgs implements NavArgs {

    private final HashMap arguments = new HashMap();

    private LoginRequiredBottomSheetArgs() {
    }

    @SuppressWarnings("unchecked")
    public static LoginRequiredBottomSheetArgs fromBundle(Bundle bundle) {
        LoginRequiredBottomSheetArgs result = new LoginRequiredBottomSheetArgs();
        // Sets the Bundle's class loader to the app's own loader so it can unmarshal the
        // app-defined LoginRequiredModel class.
        bundle.setClassLoader(LoginRequiredBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("loginRequiredModel")) {
            // A Bundle can hold the model only if its class is Parcelable or Serializable; any
            // other class leads to UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(LoginRequiredModel.class)
                    || Serializable.class.isAssignableFrom(LoginRequiredModel.class)) {
                // bundle.get returns the stored object untyped, so a value of another type under
                // this key fails here with ClassCastException.
                LoginRequiredModel loginRequiredModel = (LoginRequiredModel) bundle.get("loginRequiredModel");
                if (loginRequiredModel == null) {
                    throw new IllegalArgumentException(
                            "Argument \"loginRequiredModel\" is marked as non-null but was passed a null value.");
                }

                result.arguments.put("loginRequiredModel", loginRequiredModel);
            } else {
                throw new UnsupportedOperationException(
                        LoginRequiredModel.class.getName() +
                                " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"loginRequiredModel\" is missing and does not have an android:defaultValue");
        }

        return result;
    }


    public LoginRequiredModel getLoginRequiredModel() {

        // After fromBundle this is never null, because fromBundle rejects a missing key and a null
        // value.
        return (LoginRequiredModel) arguments.get("loginRequiredModel");

    }


    @Override
    @SuppressWarnings("unchecked")

    public boolean equals(Object object) {

        if (this == object) {

            return true;

        }
        if (object != null && getClass() == object.getClass()) {
            LoginRequiredBottomSheetArgs that = (LoginRequiredBottomSheetArgs) object;
            // Key presence is compared first because a missing key and a stored null both read as
            // null below.
            if (arguments.containsKey("loginRequiredModel") != that.arguments.containsKey("loginRequiredModel")) {

                return false;

            }

            if (getLoginRequiredModel() != null ? !getLoginRequiredModel().equals(that.getLoginRequiredModel()) : that.getLoginRequiredModel() != null) {

                return false;

            }

            return true;

        }

        return false;

    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting at 1 and multiplying by 31 gives 31 plus the model's hash, or exactly 31 when
        // the model is null.
        result = 31 * result + (getLoginRequiredModel() != null ? getLoginRequiredModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginRequiredBottomSheetArgs{" +
                "loginRequiredModel=" + getLoginRequiredModel() +
                "}";
    }

}
