/*
 * Holds the title, code and message of an API error as nullable values mapped from the JSON keys
 * title, code and message. There are no getters. Equality, hash and string form are all built from
 * these three fields, so instances with the same values compare equal and hash alike.
 */
package com.dalvinor.vehicle.owner.information.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.e0.d.l;

/**
 * Error details of an API response
 */
public final class ErrorModel {
    @com.google.gson.annotations.SerializedName("title")
    private final String title;
    @com.google.gson.annotations.SerializedName("code")
    private final Integer code;
    @com.google.gson.annotations.SerializedName("message")
    private final String message;

    public ErrorModel() {
        // Mask 7 sets bits 1, 2 and 4, so the mask constructor replaces all three arguments with
        // null.
        this(null, null, null, 7, null);
    }

    public ErrorModel(String title, Integer code, String message) {
        this.title = title;
        this.code = code;
        this.message = message;
    }

    public ErrorModel(String title, Integer code, String message, int mask, DefaultConstructorMarker marker) {
        // Each bit picks one argument in declaration order: bit 1 is title, bit 2 is code and bit
        // 4 is message. A clear bit keeps the passed value, so mask 2 keeps title and message but
        // nulls code.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : message);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorModel) {
                ErrorModel errorModel = (ErrorModel) obj;
                if (l.a(this.title, errorModel.title) && l.a(this.code, errorModel.code) && l.a(this.message, errorModel.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.title;
        int messageHash = 0;
        // Fields are folded with multiplier 31, and a null field contributes 0. For title null,
        // code 5 and message null, the result is (0 * 31 + 5) * 31 + 0 = 155.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.code;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        String str2 = this.message;
        if (str2 != null) {
            messageHash = str2.hashCode();
        }
        return hashCode2 + messageHash;
    }

    public String toString() {
        return "Error(title=" + this.title + ", code=" + this.code + ", message=" + this.message + ")";
    }
}
