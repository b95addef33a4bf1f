/*
 * Adds a nullable isRegistered number, mapped from the JSON key isRegistered, to the msg and
 * status inherited from BaseResponse. Equality, hash and toString look only at isRegistered. Two
 * replies with different msg or status therefore still compare equal when isRegistered matches.
 */
package com.dalvinor.vehicle.owner.information.data.model.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.e0.d.l;

public final class CreateUserResponse extends BaseResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("isRegistered")
    private final Integer isRegistered;

    public CreateUserResponse() {
        // Mask 1 sets the single bit, so isRegistered starts null. Gson uses this constructor, so
        // the field stays null when the key is absent.
        this(null, 1, null);
    }

    public CreateUserResponse(Integer num) {
        this.isRegistered = num;
    }

    public CreateUserResponse(Integer num, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : num);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateUserResponse) {
                CreateUserResponse createUserResponse = (CreateUserResponse) obj;
                if (l.a(this.isRegistered, createUserResponse.isRegistered)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.isRegistered;
        // A null count hashes to 0, the same as an Integer holding 0.
        return num != null ? num.hashCode() : 0;
    }

    public String toString() {
        return "CreateUser(isRegistered=" + this.isRegistered + ")";
    }
}
