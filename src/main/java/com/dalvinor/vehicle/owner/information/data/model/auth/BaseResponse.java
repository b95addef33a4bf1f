/*
 * Base for reply models, adding the msg and status strings. These fields have no setters and are
 * filled through Gson's field mapping. CreateUserResponse, LoginResponseModel, OTPResponse and
 * VerifyOTPModel all leave them out of equals and hashCode.
 */
package com.dalvinor.vehicle.owner.information.data.model.auth;

public class BaseResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("msg")
    private String msg;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    public final String getMsg() {
        return this.msg;
    }

    public final String getStatus() {
        return this.status;
    }
}
