/*
 * Carries the token-login request body, with Gson naming each JSON field by its annotation, e.g.
 * newUser as "is_new_user". With no getters, the values are only read by serialization, and
 * OtpRepository.loginWithToken builds it from its six arguments in constructor order.
 */
package com.dalvinor.vehicle.owner.information.data.model.multiverse;

/**
 * The token login sent, encrypted, to multiverse/check once mParivahan has signed the user in.
 */
public final class PostApiModel {
    @com.google.gson.annotations.SerializedName("mobile_number")
    private final String mobileNumber;
    @com.google.gson.annotations.SerializedName("otp")
    private final String otp;
    @com.google.gson.annotations.SerializedName("auth_token")
    private final String authToken;
    @com.google.gson.annotations.SerializedName("encrypted_token")
    private final String encryptedToken;
    @com.google.gson.annotations.SerializedName("user_meta")
    private final String userMeta;
    /**
     * A primitive, so it is always present in the JSON as true or false.
     */
    @com.google.gson.annotations.SerializedName("is_new_user")
    private final boolean newUser;

    public PostApiModel(String mobileNumber, String otp, String authToken, String encryptedToken, String userMeta, boolean newUser) {
        this.mobileNumber = mobileNumber;
        this.otp = otp;
        this.authToken = authToken;
        this.encryptedToken = encryptedToken;
        this.userMeta = userMeta;
        this.newUser = newUser;
    }
}
