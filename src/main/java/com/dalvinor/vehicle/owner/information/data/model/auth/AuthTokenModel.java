/*
 * Pairs a mobile number with an auth token, mapped to the JSON keys mobile_number and auth_token.
 * They can only be set through the constructor, and there are no getters. The values are read back
 * through JSON mapping, equals, hashCode and toString.
 */
package com.dalvinor.vehicle.owner.information.data.model.auth;

import e.e0.d.l;

public final class AuthTokenModel {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("mobile_number")
    private final String mobileNumber;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("auth_token")
    private final String auth_token;

    public AuthTokenModel(String str,String authToken) {
        // Each argument is passed to l.e together with its field name before being stored.
        l.e(str, "mobileNumber");
        l.e(authToken, "auth_token");
        this.mobileNumber = str;
        this.auth_token = authToken;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AuthTokenModel) {
                AuthTokenModel authTokenModel = (AuthTokenModel) obj;
                if (l.a(this.mobileNumber, authTokenModel.mobileNumber)&&
                        l.a(this.auth_token,authTokenModel.auth_token)){
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.mobileNumber;
        int authTokenHash = 0;
        // The result is the mobile-number hash times 31 plus the token hash. There is no
        // no-argument constructor, so Gson can create instances without running the constructor
        // above. The fields can then still be null, which is why the null branches matter.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.auth_token;
        if (str2 != null) {
            authTokenHash = str2.hashCode();
        }
        return hashCode + authTokenHash;
    }

    public String toString() {
        // The string includes the token value in full.
        return "AuthTokenModel(mobileNumber=" + this.mobileNumber + ", auth_token=" + this.auth_token + ")";
    }
}
