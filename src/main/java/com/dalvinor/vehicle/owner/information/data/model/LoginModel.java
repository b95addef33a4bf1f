/*
 * Carries the login settings that LoginConfigStore returns: an enable flag, an OTP title, a list
 * of app entries, a force-login flag and a user name, all nullable and mapped from JSON keys.
 * isLoginRequired turns the nullable forceLogin into a definite answer. Equality, hash and
 * toString cover all five fields.
 */
package com.dalvinor.vehicle.owner.information.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.e0.d.l;

import java.util.List;

/**
 * Login configuration stored under the "login" key
 */
public final class LoginModel {
    /**
     * Every field carries Expose as well as SerializedName, so it stays in the mapping even when
     * Gson is set to skip fields without Expose. The keys mix snake_case (otp_title,
     * blacklist_apps) with camelCase (forceLogin, userName), and each must match the JSON exactly.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("enable")
    private final Boolean enable;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("otp_title")
    private final String otpTitle;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("blacklist_apps")
    private final List<String> blackListApps;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("forceLogin")
    private final Boolean forceLogin;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("userName")
    private final String userName;


    public LoginModel() {
        // Mask 31 (binary 11111) sets all five bits, so every field starts null. Gson uses a
        // no-argument constructor when one exists, so keys missing from the JSON stay null.
        this(null, null, null, null, null, 31, null);
    }

    public LoginModel(Boolean enable, String otpTitle, List<String> blackListApps, Boolean forceLogin, String userName) {
        this.enable = enable;
        this.otpTitle = otpTitle;
        this.blackListApps = blackListApps;
        this.forceLogin = forceLogin;
        this.userName = userName;
    }

    public LoginModel(Boolean enable, String otpTitle, List blackListApps, Boolean forceLogin, String userName, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order: 1 is enable, 2 is otpTitle, 4 is blackListApps, 8 is
        // forceLogin and 16 is userName. The raw List parameter is passed straight on to the typed
        // constructor.
        this((mask & 1) != 0 ? null : enable, (mask & 2) != 0 ? null : otpTitle, (mask & 4) != 0 ? null : blackListApps,
                (mask & 8) != 0 ? null : forceLogin, (mask & 16) != 0 ? null : userName);
    }

    public final List<String> getBlackListApps() {
        return this.blackListApps;
    }

    public final Boolean getEnable() {
        return this.enable;
    }

    public final Boolean getForceLogin() {
        return this.forceLogin;
    }

    public final String getOtpTitle() {
        return this.otpTitle;
    }

    public final Boolean isLoginRequired() {
        // Only a non-null TRUE gives true; both null and FALSE give false. The boxed result is
        // therefore never null, even when the key was absent.
        return Boolean.TRUE.equals(this.forceLogin);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginModel) {
                LoginModel loginModel = (LoginModel) obj;
                if (l.a(this.enable, loginModel.enable) && l.a(this.otpTitle, loginModel.otpTitle) && l.a(this.blackListApps, loginModel.blackListApps) && l.a(this.forceLogin, loginModel.forceLogin) && l.a(this.userName, loginModel.userName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Boolean bool = this.enable;
        int userNameHash = 0;
        // Boolean hashes are 1231 for true and 1237 for false, and a null counts as 0. With only
        // forceLogin set to TRUE, the steps give 0, 0, 0, then (0 + 1231) * 31 = 38161, and a null
        // userName adds 0, so the result is 38161.
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        String str = this.otpTitle;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        List<String> list = this.blackListApps;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        Boolean bool2 = this.forceLogin;
        int hashCode4 = (hashCode3 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        String str2 = this.userName;
        if (str2 != null) {
            userNameHash = str2.hashCode();
        }
        return hashCode4 + userNameHash;
    }

    public String toString() {
        return "LoginModel(enable=" + this.enable + ", otpTitle=" + this.otpTitle + ", blackListApps=" + this.blackListApps + ", forceLogin=" + this.forceLogin + ", userName=" + this.userName + ")";
    }
}
