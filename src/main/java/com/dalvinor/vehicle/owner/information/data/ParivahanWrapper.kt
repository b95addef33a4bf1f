package com.dalvinor.vehicle.owner.information.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvinor.vehicle.owner.information.data.model.auth.BaseResponse
import i.t

//main method which calls the network function and returns resource
suspend fun <T : BaseResponse> callParivahan(
    block: suspend () -> t<T>
): Resource<T> {
    val response: t<T>
    val responseBody: T?
    var errorResponse: ApiError

    response = try {
        block()
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorResponse = ApiError.resourceErrors.create(
            ApiError.ErrorCode.GENERAL_ERROR,
            10,
            e.localizedMessage, "", ""

        )
        return Resource.error(errorResponse, null)
    }

    try {
        if (response.d()) {
            val msg = response.a()?.status

            //its possible that the server responds with 200 but data contain's error response
            when (msg) {
                "error" -> {
                    errorResponse = ApiError.resourceErrors.create(
                        ApiError.ErrorCode.GENERAL_ERROR,
                        10,
                        response.a()?.msg ?: "",
                        "",
                        ""
                    )
                    return Resource.error(errorResponse, null)
                }

                "success" -> {
                    responseBody = response.a()
                    return Resource.success(responseBody)
                }

                else -> {
                    errorResponse = ApiError.resourceErrors.create(
                        ApiError.ErrorCode.GENERAL_ERROR,
                        response.b(),
                        response.e(),
                        "",
                        ""
                    )
                    return Resource.error(errorResponse, null)
                }

            }
        } else {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("${response.b()}: ${response.e()}"))
            errorResponse = ApiError.resourceErrors.create(
                ApiError.ErrorCode.GENERAL_ERROR,
                response.b(),
                response.e(),
                "",
                ""
            )
            return Resource.error(errorResponse, null)
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorResponse = ApiError.resourceErrors.create(
            ApiError.ErrorCode.GENERAL_ERROR,
            10,
            e.localizedMessage, "", ""

        )
        return Resource.error(errorResponse, null)
    }
}
