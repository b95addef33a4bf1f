package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;

import retrofit2.Response;
import retrofit2.http.POST;

import com.dalvinor.vehicle.owner.information.data.model.auth.AuthTokenModel;
import com.dalvinor.vehicle.owner.information.data.model.auth.CreateUserResponse;
import com.dalvinor.vehicle.owner.information.data.model.auth.LoginResponseModel;
import com.dalvinor.vehicle.owner.information.data.model.auth.OTPModel;
import com.dalvinor.vehicle.owner.information.data.model.auth.OTPResponse;
import com.dalvinor.vehicle.owner.information.data.model.auth.VerifyOTPModel;

import kotlinx.coroutines.Deferred;

/**
 * An interface that allows the communication with Parivahan
 */
public interface MParivahanServiceCalls {

    /**
     * The only call here returning LiveData. ResultCallAdapterFactory adapts it, and it runs only
     * once observed. Responses on this client are never decrypted.
     */
    @POST("user/login-otpv1")
    public LiveData<Response<OTPResponse>> loginOtp(@retrofit2.http.Body OTPModel loginModel);

    /**
     * Takes the same request model as loginOtp but returns Deferred, so ResultCallAdapterFactory
     * declines it and another factory adapts it.
     */
    @POST("user/check-registrationv1")
    public Deferred<Response<CreateUserResponse>> checkRegistration(@retrofit2.http.Body OTPModel model);

    /**
     * Posts the given model to the rc/vt-enc endpoint.
     *
     * @param authTokenModel the model to post
     */
    @POST("rc/vt-enc")
    Deferred<Response<String>> postVtEnc(
            @retrofit2.http.Body AuthTokenModel authTokenModel
    );


    /**
     * The function allows to register the user
     *
     * @param name        the name of user
     * @param phoneNumber the phone number of user
     */
    @retrofit2.http.FormUrlEncoded
    @POST("user/register")
    public Deferred<Response<LoginResponseModel>> registerUser(
            @retrofit2.http.Field("name") String name, 
            @retrofit2.http.Field("mobile_number") String phoneNumber
    );

    /**
     * The function allows to verify the otp.
     *
     * @param number the phone number of user
     * @param otp    the otp for verify
     */
    @retrofit2.http.FormUrlEncoded
    @POST("user/verify-otp")
    Deferred<Response<VerifyOTPModel>> verifyOtp(
            @retrofit2.http.Field("mobile_number") String number, 
            @retrofit2.http.Field("otp") String otp
    );

    /**
     * The function allows to login the user
     *
     * @param number the phone number of user
     * @param otp    the otp for verify
     */
    @retrofit2.http.FormUrlEncoded
    @POST("user/login-success")
    public Deferred<Response<LoginResponseModel>> loginSuccess(
            @retrofit2.http.Field("mobile_number") String number, 
            @retrofit2.http.Field("otp") String otp
    );
}
