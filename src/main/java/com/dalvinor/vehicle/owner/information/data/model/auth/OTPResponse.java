/*
 * Adds name, aadharNumber and the int isEkyc, mapped from the JSON keys name, aadhar_number and
 * is_ekyc, to the inherited msg and status. There is no constructor of its own and no getters, so
 * Gson fills the fields. isEkyc stays 0 when its key is absent.
 */
package com.dalvinor.vehicle.owner.information.data.model.auth;

import e.e0.d.l;

public final class OTPResponse extends BaseResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String  name;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("aadhar_number")
    private String  aadharNumber;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("is_ekyc")
    private int isEkyc;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OTPResponse) {
                OTPResponse oTPResponse = (OTPResponse) obj;
                if (l.a(this.name, oTPResponse.name)
                        &&l.a(this.aadharNumber, oTPResponse.aadharNumber)
                        &&this.isEkyc == oTPResponse.isEkyc) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.name;
        int aadharHash = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.aadharNumber;
        if (str2 != null) {
            aadharHash = str2.hashCode();
        }
        // The int isEkyc is added directly after the second times-31 step. With both strings null
        // and isEkyc 1, the result is (0 + 0) * 31 + 1 = 1.
        return ((hashCode + aadharHash) * 31) + this.isEkyc;
    }

    public String toString() {
        return "OTPResponse(name=" + this.name + ", aadharNumber=" + this.aadharNumber + ", isEkyc=" + this.isEkyc + ")";
    }
}
