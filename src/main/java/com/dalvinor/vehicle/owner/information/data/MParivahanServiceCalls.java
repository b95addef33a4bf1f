package com.dalvinor.vehicle.owner.information.data;

import androidx.lifecycle.LiveData;

import i.a0.o;
import i.t;

import com.dalvinor.vehicle.owner.information.data.model.auth.AuthTokenModel;
import com.dalvinor.vehicle.owner.information.data.model.auth.CreateUserResponse;
import com.dalvinor.vehicle.owner.information.data.model.auth.LoginResponseModel;
import com.dalvinor.vehicle.owner.information.data.model.auth.OTPModel;
import com.dalvinor.vehicle.owner.information.data.model.auth.OTPResponse;
import com.dalvinor.vehicle.owner.information.data.model.auth.VerifyOTPModel;

import kotlinx.coroutines.t0;

/**
 * An interface that allows the communication with Parivahan
 */
public interface MParivahanServiceCalls {

    /**
     * The only call here returning LiveData. ResultCallAdapterFactory adapts it, and it runs only
     * once observed. Responses on this client are never decrypted.
     */
    @o("user/login-otpv1")
    public LiveData<t<OTPResponse>> loginOtp(@i.a0.a_2 OTPModel loginModel);

    /**
     * Takes the same request model as loginOtp but returns t0, so ResultCallAdapterFactory
     * declines it and another factory adapts it.
     */
    @o("user/check-registrationv1")
    public t0<t<CreateUserResponse>> checkRegistration(@i.a0.a_2 OTPModel model);

    /**
     * Posts the given model to the rc/vt-enc endpoint.
     *
     * @param authTokenModel the model to post
     */
    @o("rc/vt-enc")
    t0<t<String>> postVtEnc(
            @i.a0.a_2 AuthTokenModel authTokenModel
    );


    /**
     * The function allows to register the user
     *
     * @param name        the name of user
     * @param phoneNumber the phone number of user
     */
    @i.a0.e_2
    @o("user/register")
    public t0<t<LoginResponseModel>> registerUser(
            @i.a0.c_2("name") String name, 
            @i.a0.c_2("mobile_number") String phoneNumber
    );

    /**
     * The function allows to verify the otp.
     *
     * @param number the phone number of user
     * @param otp    the otp for verify
     */
    @i.a0.e_2
    @o("user/verify-otp")
    t0<t<VerifyOTPModel>> verifyOtp(
            @i.a0.c_2("mobile_number") String number, 
            @i.a0.c_2("otp") String otp
    );

    /**
     * The function allows to login the user
     *
     * @param number the phone number of user
     * @param otp    the otp for verify
     */
    @i.a0.e_2
    @o("user/login-success")
    public t0<t<LoginResponseModel>> loginSuccess(
            @i.a0.c_2("mobile_number") String number, 
            @i.a0.c_2("otp") String otp
    );
}
