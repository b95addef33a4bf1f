/*
 * Login reply that adds a token string and a nested UserInfo, mapped from the JSON keys token and
 * user_info, to the inherited msg and status. Only userInfo has a getter. Equality and hash
 * combine userInfo and token and ignore msg and status.
 */
package com.dalvinor.vehicle.owner.information.data.model.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.e0.d.l;

public final class LoginResponseModel extends BaseResponse {
    public final UserInfo getUserInfo() {
        return userInfo;
    }
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("token")
    private final String token;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("user_info" )
    private final UserInfo userInfo;

    public LoginResponseModel() {
        // Mask 3 sets bit 1 (userInfo) and bit 2 (token), so both start null. Gson uses this
        // constructor, so absent keys stay null.
        this(null, null, 3, null);
    }

    /**
     * Arguments come userInfo first and token second, matching mask bits 1 and 2, even though the
     * fields are declared in the opposite order.
     */
    public LoginResponseModel(UserInfo userInfo, String token) {
        this.userInfo = userInfo;
        this.token = token;
    }

    public LoginResponseModel(UserInfo userInfo, String token, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userInfo, (mask & 2) != 0 ? null : token);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginResponseModel) {
                LoginResponseModel loginResponseModel = (LoginResponseModel) obj;
                if (l.a(this.userInfo, loginResponseModel.userInfo) && l.a(this.token, loginResponseModel.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        UserInfo userInfo = this.userInfo;
        int tokenHash = 0;
        // UserInfo's own hashCode over its 27 fields feeds the first step, and the token hash is
        // added after the times-31 step. Either null counts as 0.
        int hashCode = (userInfo != null ? userInfo.hashCode() : 0) * 31;
        String str = this.token;
        if (str != null) {
            tokenHash = str.hashCode();
        }
        return hashCode + tokenHash;
    }

    public String toString() {
        return "LoginResponseModel(userInfo=" + this.userInfo + ", token=" + this.token + ")";
    }
}
