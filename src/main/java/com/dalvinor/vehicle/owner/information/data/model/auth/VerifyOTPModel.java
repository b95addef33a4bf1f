/*
 * Holds a single nullable otp string under the JSON key otp, alongside the msg and status
 * inherited from BaseResponse. It has no getter for otp. Equality, hash and toString use otp alone
 * and ignore msg and status.
 */
package com.dalvinor.vehicle.owner.information.data.model.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.e0.d.l;

public  final class VerifyOTPModel extends BaseResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("otp")
    private final String otp;

    public VerifyOTPModel() {
        // Mask 1 sets the only bit, so otp starts null. Gson uses this constructor, so otp stays
        // null when the key is absent.
        this(null, 1, null);
    }

    public VerifyOTPModel(String str) {
        this.otp = str;
    }

    public VerifyOTPModel(String str, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : str);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerifyOTPModel) {
                if (l.a(this.otp, ((VerifyOTPModel) obj).otp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.otp;
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "VerifyOTPModel(otp=" + this.otp + ")";
    }
}
