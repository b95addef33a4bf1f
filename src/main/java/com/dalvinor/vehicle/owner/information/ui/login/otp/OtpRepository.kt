/*
 * Wraps each sign-in request. getOtp returns LiveData from a NetworkOnlyResource running in this
 * class's scope, and the other methods suspend on await and hand back what it returns, with no
 * status check here. All go through MParivahanServiceCalls except loginWithToken, which posts a
 * PostApiModel through APICalls and is declared to return a nullable response.
 */
package com.dalvinor.vehicle.owner.information.ui.login.otp

import androidx.lifecycle.LiveData
import com.dalvinor.vehicle.owner.information.data.APICalls
import com.dalvinor.vehicle.owner.information.data.MParivahanServiceCalls
import com.dalvinor.vehicle.owner.information.data.NetworkOnlyResource
import com.dalvinor.vehicle.owner.information.data.Resource
import com.dalvinor.vehicle.owner.information.data.model.auth.AuthTokenModel
import com.dalvinor.vehicle.owner.information.data.model.auth.OTPModel
import com.dalvinor.vehicle.owner.information.data.model.auth.OTPResponse
import com.dalvinor.vehicle.owner.information.data.model.multiverse.PostApiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * The sign-in calls of the OTP screen: mParivahan for the OTP and the user, the RTO API for the
 * token login.
 */
class OtpRepository(
    private val mParivahan: MParivahanServiceCalls,
    private val apiCalls: APICalls
) {
    /**
     * A Main-dispatcher scope made once per repository and handed to every NetworkOnlyResource;
     * nothing here ever cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Each call builds a new resource, so each caller gets its own LiveData rather than a shared
     * one.
     */
    fun getOtp(mobileNumber: String): LiveData<Resource<OTPResponse>> =
        object : NetworkOnlyResource<OTPResponse>(scope) {
            override fun createCall(): LiveData<Response<OTPResponse>> = mParivahan.loginOtp(OTPModel(mobileNumber))
        }.asLiveData

    suspend fun createUserOtp(mobileNumber: String) = mParivahan.checkRegistration(OTPModel(mobileNumber)).await()

    suspend fun loginWithOtp(mobileNumber: String, otp: String) = mParivahan.loginSuccess(mobileNumber, otp).await()

    /**
     * Argument order differs: this takes otp first but passes the mobile number first to
     * verifyOtp.
     */
    suspend fun verifyNewUserOtp(otp: String, mobileNumber: String) = mParivahan.verifyOtp(mobileNumber, otp).await()

    suspend fun createUser(name: String, mobileNumber: String) = mParivahan.registerUser(name, mobileNumber).await()

    suspend fun encryptToken(mobileNumber: String, token: String) =
        mParivahan.postVtEnc(AuthTokenModel(mobileNumber, token)).await()

    suspend fun loginWithToken(
        mobileNumber: String,
        otp: String,
        token: String,
        encryptedToken: String,
        userMeta: String,
        isNewUser: Boolean
    ): Response<Any>? =
        apiCalls.postMultiverseCheck(PostApiModel(mobileNumber, otp, token, encryptedToken, userMeta, isNewUser)).await()
}
