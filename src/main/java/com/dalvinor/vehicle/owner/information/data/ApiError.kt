/*
 * Holds one failed call's details as immutable values, with GENERAL_ERROR as the only kind
 * defined.
 */
package com.dalvinor.vehicle.owner.information.data

/**
 * An error of a call, with its HTTP or internal code, the message to show and an optional title
 * and call to action.
 */
class ApiError(
    val errorCode: ErrorCode,
    val code: Int,
    val message: String?,
    val title: String?,
    val cta: String?
) {
    enum class ErrorCode {
        GENERAL_ERROR
    }

    companion object resourceErrors {
        @JvmStatic
        fun create(errorCode: ErrorCode, code: Int, message: String?, title: String?, cta: String?): ApiError =
            ApiError(errorCode, code, message, title, cta)
    }
}
