/*
 * Awaits a suspending Retrofit call and turns every outcome into a Resource instead of throwing.
 * Only a successful reply whose body status is "success" returns the body as success. A thrown
 * exception, a non-2xx reply, a status of "error" and any other status all become GENERAL_ERROR
 * resources with null data. Exceptions and HTTP failures are also reported to Crashlytics.
 */
package com.dalvinor.vehicle.owner.information.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalvinor.vehicle.owner.information.data.model.auth.BaseResponse
import retrofit2.Response

//main method which calls the network function and returns resource
suspend fun <T : BaseResponse> callParivahan(
    block: suspend () -> Response<T>
): Resource<T> {
    val response: Response<T>
    val responseBody: T?
    var errorResponse: ApiError

    // Exceptions from the call itself, such as a failed connection, return early with code 10 and
    // the exception's message.
    response = try {
        block()
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorResponse = ApiError.resourceErrors.create(
            ApiError.ErrorCode.GENERAL_ERROR,
            10,
            e.localizedMessage, "", ""

        )
        return Resource.Companion.error(errorResponse, null)
    }

    try {
        if (response.isSuccessful) {
            // A null body gives a null status, which falls to the else branch.
            val msg = response.body()?.status

            //its possible that the server responds with 200 but data contain's error response
            when (msg) {
                "error" -> {
                    // Here the error text comes from the body's msg, or is empty when msg is null.
                    errorResponse = ApiError.resourceErrors.create(
                        ApiError.ErrorCode.GENERAL_ERROR,
                        10,
                        response.body()?.msg ?: "",
                        "",
                        ""
                    )
                    return Resource.Companion.error(errorResponse, null)
                }

                "success" -> {
                    responseBody = response.body()
                    return Resource.Companion.success(responseBody)
                }

                else -> {
                    // Example: a 200 reply with status "pending" gives an error with code 200 and
                    // the HTTP reason phrase.
                    errorResponse = ApiError.resourceErrors.create(
                        ApiError.ErrorCode.GENERAL_ERROR,
                        response.code(),
                        response.message(),
                        "",
                        ""
                    )
                    return Resource.Companion.error(errorResponse, null)
                }

            }
        } else {
            // Only HTTP failures and exceptions are reported; status-level errors inside a 200
            // reply are not.
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("${response.code()}: ${response.message()}"))
            errorResponse = ApiError.resourceErrors.create(
                ApiError.ErrorCode.GENERAL_ERROR,
                response.code(),
                response.message(),
                "",
                ""
            )
            return Resource.Companion.error(errorResponse, null)
        }
    } catch (e: Exception) {
        // Anything thrown while reading the response is mapped the same way as a failed call, with
        // code 10.
        FirebaseCrashlytics.getInstance().recordException(e)
        errorResponse = ApiError.resourceErrors.create(
            ApiError.ErrorCode.GENERAL_ERROR,
            10,
            e.localizedMessage, "", ""

        )
        return Resource.Companion.error(errorResponse, null)
    }
}
