package com.dalvinor.vehicle.owner.information.data.model.auth;

/**
 * Holds the shared msg and status; subclasses add payload fields and read these through the
 * getters.
 */
public class BaseResponse {
    @c.b.b.x.a_2
    @c.b.b.x.c_2("msg")
    private String msg;
    @c.b.b.x.a_2
    @c.b.b.x.c_2("status")
    private String status;

    public final String getMsg() {
        return this.msg;
    }

    public final String getStatus() {
        return this.status;
    }
}
