/*
 * Wraps a single mobile number under the JSON key mobile_number. It has no getter and no
 * no-argument constructor, and equality, hash and toString use that one field.
 */
package com.dalvinor.vehicle.owner.information.data.model.auth;

import e.e0.d.l;

public final class OTPModel {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("mobile_number")
    private final String mobileNumber;

    public OTPModel(String str) {
        l.e(str, "mobileNumber");
        this.mobileNumber = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OTPModel) {
                if (l.a(this.mobileNumber, ((OTPModel) obj).mobileNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.mobileNumber;
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "OTPModel(mobileNumber=" + this.mobileNumber + ")";
    }
}
