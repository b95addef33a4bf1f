/*
 * Holds a user profile of 27 values, mostly nullable strings plus the ints id and otp, each mapped
 * from a JSON key; LoginResponseModel nests it under user_info. The mask constructor resets chosen
 * arguments to null or 0 before delegating to the full constructor, and the no-argument
 * constructor uses that path with every bit set. Only token has a getter. equals, hashCode and
 * toString all walk the 27 fields in declaration order. A field added to one of them must be added
 * to all three, or equal objects may stop hashing alike.
 */
package com.dalvinor.vehicle.owner.information.data.model.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.e0.d.l;

public final class UserInfo {
    public UserInfo() {
        // Mask 134217727 is 2^27 - 1: its 27 low bits are set, one per field from 0x1 for careOf
        // to 0x4000000 for mobileNumber. Every string therefore becomes null and id and otp become
        // 0, whatever is passed. Gson uses this constructor, so keys missing from the JSON keep
        // these defaults.
        this(null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, 134217727, null);
    }

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("care_of")
    private final String careOf;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("gender")
    private final String gender;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("pin_code")
    private final String pinCode;
    /**
     * createdAt, and updatedAt below, are kept as raw strings; this class does no date parsing.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("created_at")
    private final String createdAt;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("source")
    private final String source;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("locality_if_any")
    private final String localityIfAny;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("profile_image")
    private final String profileImage;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("updated_at")
    private final String updatedAt;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("street")
    private final String street;
    /**
     * id and otp are the only primitive fields. An absent key leaves them 0 rather than null, so a
     * stored 0 cannot be told apart from a missing value.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    private final int id;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("state")
    private final String state;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("village")
    private final String village;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("landmark")
    private final String landmark;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("email")
    private final String email;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("height")
    private final String height;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("sub_district")
    private final String subDistrict;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("post_office")
    private final String postOffice;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("weight")
    private final String weight;
    /**
     * otp is an int here, while VerifyOTPModel maps the same JSON key otp to a String.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("otp")
    private final int otp;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("aadhar_number")
    private final String aadharNumber;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("token")
    private final String token;
    /**
     * is_ekyc maps to a String here, while OTPResponse declares the same key as an int.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("is_ekyc")
    private final String isEkyc;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("dob")
    private final String dob;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("district")
    private final String district;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private final String name;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("blood_group")
    private final String bloodGroup;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("mobile_number")
    private final String mobileNumber;

    /**
     * Arguments are stored exactly as given, with no null checks. Their order matches the field
     * declarations, and the mask bit values depend on that order. Reordering the parameters means
     * renumbering every bit in the mask constructor.
     */
    public UserInfo(String careOf, String gender, String pinCode, String createdAt, String source, String localityIfAny, String profileImage, String updatedAt, String street, int id, String state, String village, String landmark, String email, String height, String subDistrict, String postOffice, String weight, int otp, String aadharNumber, String token, String isEkyc, String dob, String district, String name, String bloodGroup, String mobileNumber) {
        this.careOf = careOf;
        this.gender = gender;
        this.pinCode = pinCode;
        this.createdAt = createdAt;
        this.source = source;
        this.localityIfAny = localityIfAny;
        this.profileImage = profileImage;
        this.updatedAt = updatedAt;
        this.street = street;
        this.id = id;
        this.state = state;
        this.village = village;
        this.landmark = landmark;
        this.email = email;
        this.height = height;
        this.subDistrict = subDistrict;
        this.postOffice = postOffice;
        this.weight = weight;
        this.otp = otp;
        this.aadharNumber = aadharNumber;
        this.token = token;
        this.isEkyc = isEkyc;
        this.dob = dob;
        this.district = district;
        this.name = name;
        this.bloodGroup = bloodGroup;
        this.mobileNumber = mobileNumber;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public UserInfo(String careOf, String gender, String pinCode, String createdAt, String source, String localityIfAny, String profileImage, String updatedAt, String street, int id, String state, String village, String landmark, String email, String height, String subDistrict, String postOffice, String weight, int otp, String aadharNumber, String token, String isEkyc, String dob, String district, String name, String bloodGroup, String mobileNumber, int mask, DefaultConstructorMarker marker) {
        // The bit for parameter n is 1 shifted left by n - 1. So mask 0x200 replaces only id (the
        // tenth parameter) with 0, mask 0x40000 replaces only otp (the nineteenth), and
        // mobileNumber, the twenty-seventh, uses 0x4000000.
        this((mask & 1) != 0 ? null : careOf, (mask & 2) != 0 ? null : gender, (mask & 4) != 0 ? null : pinCode,
                (mask & 8) != 0 ? null : createdAt, (mask & 0x10) != 0 ? null : source,
                (mask & 0x20) != 0 ? null : localityIfAny, (mask & 0x40) != 0 ? null : profileImage,
                (mask & 0x80) != 0 ? null : updatedAt, (mask & 0x100) != 0 ? null : street, (mask & 0x200) != 0 ? 0 : id,
                (mask & 0x400) != 0 ? null : state, (mask & 0x800) != 0 ? null : village,
                (mask & 0x1000) != 0 ? null : landmark, (mask & 0x2000) != 0 ? null : email,
                (mask & 0x4000) != 0 ? null : height, (mask & 0x8000) != 0 ? null : subDistrict,
                (mask & 0x10000) != 0 ? null : postOffice, (mask & 0x20000) != 0 ? null : weight,
                (mask & 0x40000) != 0 ? 0 : otp, (mask & 0x80000) != 0 ? null : aadharNumber,
                (mask & 0x100000) != 0 ? null : token, (mask & 0x200000) != 0 ? null : isEkyc,
                (mask & 0x400000) != 0 ? null : dob, (mask & 0x800000) != 0 ? null : district,
                (mask & 0x1000000) != 0 ? null : name, (mask & 0x2000000) != 0 ? null : bloodGroup,
                (mask & 0x4000000) != 0 ? null : mobileNumber);
    }

    public final String getToken() {
        // Returns the token as stored. It is null when the JSON had no token key, or when the
        // object came from the no-argument constructor and was not filled.
        return this.token;
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserInfo) {
                UserInfo other = (UserInfo)obj;
                // After the identity check, all 27 fields must match: the ints id and otp are
                // compared with ==, and the strings through l.a. Any mismatch returns false.
                if (l.a(this.careOf, other.careOf) && l.a(this.gender, other.gender) && l.a(this.pinCode, other.pinCode) && l.a(this.createdAt, other.createdAt) && l.a(this.source, other.source) && l.a(this.localityIfAny, other.localityIfAny) && l.a(this.profileImage, other.profileImage) && l.a(this.updatedAt, other.updatedAt) && l.a(this.street, other.street) && this.id == other.id && l.a(this.state, other.state) && l.a(this.village, other.village) && l.a(this.landmark, other.landmark) && l.a(this.email, other.email) && l.a(this.height, other.height) && l.a(this.subDistrict, other.subDistrict) && l.a(this.postOffice, other.postOffice) && l.a(this.weight, other.weight) && this.otp == other.otp && l.a(this.aadharNumber, other.aadharNumber) && l.a(this.token, other.token) && l.a(this.isEkyc, other.isEkyc) && l.a(this.dob, other.dob) && l.a(this.district, other.district) && l.a(this.name, other.name) && l.a(this.bloodGroup, other.bloodGroup) && l.a(this.mobileNumber, other.mobileNumber)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        String first = this.careOf;
        // A 31-multiplier fold over all 27 fields in declaration order, where a null string adds
        // 0. For an object with only careOf set to "a" (hash 97) and everything else null or 0,
        // the result is 97 multiplied by 31 twenty-six times, wrapping as int arithmetic does.
        int result = (first != null ? first.hashCode() : 0) * 31;
        String value = this.gender;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.pinCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.createdAt;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.source;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.localityIfAny;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.profileImage;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.updatedAt;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.street;
        // The int id is added after street's times-31 step, with no null check. The next line
        // multiplies by 31 once more before adding state, so id still takes one full step like any
        // string field.
        result = (result + (value != null ? value.hashCode() : 0)) * 31 + this.id;
        value = this.state;
        result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;
        value = this.village;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.landmark;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.email;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.height;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.subDistrict;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.postOffice;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.weight;
        // otp follows the same pattern: it is added after weight's step, and the following line
        // multiplies by 31 before adding aadharNumber.
        result = (result + (value != null ? value.hashCode() : 0)) * 31 + this.otp;
        value = this.aadharNumber;
        result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;
        value = this.token;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.isEkyc;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.dob;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.district;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.bloodGroup;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.mobileNumber;
        // The last field, mobileNumber, is added without a final multiplication, matching the
        // plain 31-fold form.
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        // Lists all 27 fields in declaration order, including token, otp and aadharNumber as
        // stored, so printing or logging this string writes those values out.
        return "UserInfo(careOf=" + this.careOf + ", gender=" + this.gender + ", pinCode=" + this.pinCode + ", createdAt=" + this.createdAt + ", source=" + this.source + ", localityIfAny=" + this.localityIfAny + ", profileImage=" + this.profileImage + ", updatedAt=" + this.updatedAt + ", street=" + this.street + ", id=" + this.id + ", state=" + this.state + ", village=" + this.village + ", landmark=" + this.landmark + ", email=" + this.email + ", height=" + this.height + ", subDistrict=" + this.subDistrict + ", postOffice=" + this.postOffice + ", weight=" + this.weight + ", otp=" + this.otp + ", aadharNumber=" + this.aadharNumber + ", token=" + this.token + ", isEkyc=" + this.isEkyc + ", dob=" + this.dob + ", district=" + this.district + ", name=" + this.name + ", bloodGroup=" + this.bloodGroup + ", mobileNumber=" + this.mobileNumber + ")";
    }
}
