/*
 * Drives a six-digit OTP login. Setting phoneNum requests an OTP through the repository, and the
 * observer registered in init handles the result: it starts a 30-second resend countdown, or for
 * an unregistered number it requests a new-user OTP and sets isNewUser. The six digit fields are
 * combined into one string, and its digit count together with otpAllowed decides isOtpValid.
 * loginMParivahan then picks the new-user or existing-user path to get a token, encrypts it, logs
 * in with it and on success stores the credentials in AppPrefs. isNewUser, otpAllowed and
 * _userMeta are written during the OTP phase and read during login, so login depends on what that
 * phase left behind.
 */
package com.dalvinor.vehicle.owner.information.ui.login.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.data.ApiError
import com.dalvinor.vehicle.owner.information.data.FirebaseRemote
import com.dalvinor.vehicle.owner.information.data.Resource
import com.dalvinor.vehicle.owner.information.data.ResourceStatus
import com.dalvinor.vehicle.owner.information.data.callParivahan
import com.dalvinor.vehicle.owner.information.data.model.LoginModel
import com.dalvinor.vehicle.owner.information.data.model.auth.CreateUserResponse
import com.dalvinor.vehicle.owner.information.data.model.auth.LoginResponseModel
import com.dalvinor.vehicle.owner.information.data.model.auth.OTPResponse
import com.dalvinor.vehicle.owner.information.data.model.auth.VerifyOTPModel
import com.dalvinor.vehicle.owner.information.extensions.AppPrefs
import com.dalvinor.vehicle.owner.information.extensions.DeviceIdProvider
import com.dalvinor.vehicle.owner.information.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class OTPViewModel(private val repo: OtpRepository) : BaseViewModel() {


    /**
     * View ids of the six OTP input boxes in digit order, matching otp1 to otp6.
     */
    val otpIds = listOf(
        R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6
    )

    val phoneNum = MutableLiveData<String>()
    /**
     * switchMap reruns whenever phoneNum is assigned, even with the same value, so each assignment
     * sends a fresh OTP request and replaces the message. The title comes from the remote "login"
     * object, with a fallback, and " on +91" plus the number is appended.
     */
    private val otpResult: LiveData<Resource<OTPResponse>> = Transformations.switchMap(phoneNum) { mobileNumber ->
        val type = object : TypeToken<LoginModel>() {}.type
        val loginModel = FirebaseRemote.INSTANCE.getObject(type, "login") as LoginModel?
        this.otpMessage.value =  (loginModel?.otpTitle ?: "OTP has been sent")+" on +91$mobileNumber"
        repo.getOtp(mobileNumber)
    }
    val otp1 = MutableLiveData("")
    val otp2 = MutableLiveData("")
    val otp3 = MutableLiveData("")
    val otp4 = MutableLiveData("")
    val otp5 = MutableLiveData("")
    val otp6 = MutableLiveData("")
    val otpMessage = MutableLiveData<String>()
    /**
     * Its value is passed as the full OTP string to every verify and login call below.
     */
    private val otpMediatorLiveData = CombinedOtpLiveData(otp1, otp2, otp3, otp4, otp5, otp6)

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Set by the OTP observer when the server reports an unregistered number; it selects
     * createUserToken over getLoginUserToken during login.
     */
    private var isNewUser: Boolean = false
    /**
     * Holds the JSON of the userInfo returned by the token step and is forwarded unchanged to
     * loginWithToken.
     */
    private val _userMeta = MutableLiveData<String>("")
    /**
     * Becomes true only after an OTP send succeeds, so a typed code cannot be submitted before
     * then.
     */
    private var otpAllowed = false
    /**
     * map recomputes only when the combined OTP changes, so setting otpAllowed later does not
     * re-emit by itself.
     */
    val isOtpValid: LiveData<Boolean> = Transformations.map(otpMediatorLiveData) {
        if (it.isNullOrEmpty())
            false
        else {
            // Non-digits are dropped before counting. For example, "12a456" leaves 5 digits and
            // gives false, while "123456" gives true only once otpAllowed is set.
            it.filter { char: Char -> char.isDigit() }.length == 6 && otpAllowed
        }

    }
    private val _timerText = MutableLiveData<String>()
    val timerText: LiveData<String>
        get() = _timerText
    private val _resendEnabled = MutableLiveData<Boolean>(false)
    val resendEnabled: LiveData<Boolean>
        get() = _resendEnabled

    /**
     * Reassigning the current value fires the switchMap in otpResult again, which repeats the OTP
     * request.
     */
    fun resendOtp() {
        this.phoneNum.value = this.phoneNum.value
    }

    /**
     * Runs in viewModelScope, so the countdown stops when the ViewModel is cleared. Resend stays
     * disabled until the loop ends.
     */
    private fun countDownTimer(timeLimit: Int) {
        viewModelScope.launch {
            this@OTPViewModel._resendEnabled.value = false
            // The range is inclusive. With 30 it posts 31 texts, counting from 30 down to 0, about
            // one per second, before re-enabling resend.
            for (i in 0..timeLimit) {
                this@OTPViewModel._timerText.postValue("Request Again in ${timeLimit - i} again")

                delay(1000L)
            }
            this@OTPViewModel._resendEnabled.value = true
            this@OTPViewModel._timerText.postValue("Request Again")
        }
    }

    private fun generateNewUserOTP() {
        scope.launch {
            val createUserOtp = callParivahan {
                repo.createUserOtp(phoneNum.value ?: "")
            }
            when (createUserOtp.status) {
                ResourceStatus.SUCCESS -> {
                    _isLoading.postValue(false)
                    val data = createUserOtp.data as CreateUserResponse?
                    if (data?.status != "error") {
                        countDownTimer(30)
                        otpAllowed = true
                    } else {
                        mutableMessage.postValue(data?.msg)
                    }
                }
                ResourceStatus.ERROR -> {
                    mutableMessage.postValue(createUserOtp.error?.message)
                    _isLoading.postValue(false)
                }
                ResourceStatus.LOADING -> {
                    _isLoading.postValue(true)
                }
            }
        }
    }

    /**
     * Translates each OTP request result into loading, message and countdown state. A successful
     * send also sets otpAllowed.
     */
    private val otpObserver = Observer<Resource<OTPResponse>> { loginResponse ->
        when (loginResponse.status) {
            ResourceStatus.ERROR -> {
                _isLoading.postValue(false)
                mutableMessage.postValue(loginResponse.error?.message)
            }
            ResourceStatus.LOADING -> {
                _isLoading.postValue(true)
            }
            ResourceStatus.SUCCESS -> {
                _isLoading.postValue(false)
                val data: OTPResponse? = loginResponse.data
                if (data?.status != "error") {
                    countDownTimer(30)
                    otpAllowed = true
                } else {
                    // An unregistered number is sent a new-user OTP instead
                    if (data?.msg == "Your mobile number is not register with us. Please Sign Up!") {
                        // Request the new-user OTP; isNewUser switches login to the create-user
                        // path.
                        generateNewUserOTP()
                        isNewUser = true
                    } else {
                        mutableMessage.postValue(data?.msg)
                    }
                }

            }
        }
    }

    init {
        // observeForever is needed because a ViewModel has no lifecycle owner. It also makes
        // otpResult active, and the switchMap only runs while active. The observer is removed in
        // onCleared.
        otpResult.observeForever(otpObserver)
        (isOtpValid as MutableLiveData<Boolean>).postValue(false)

    }

    /**
     * Logs in with phone and OTP. It returns the userInfo token on success and null on error, and
     * a LOADING result also falls through to null.
     */
    private suspend fun getLoginUserToken(): String? {
        val login = callParivahan {
            repo.loginWithOtp(phoneNum.value ?: "", otpMediatorLiveData.value ?: "")
        }

        when (login.status) {
            ResourceStatus.ERROR -> {
                _isLoading.postValue(false)
                mutableMessage.postValue(login.error?.message)
                return null
            }
            ResourceStatus.LOADING -> {
                _isLoading.postValue(true)
            }
            ResourceStatus.SUCCESS -> {
                _isLoading.postValue(false)
                val data = login.data as LoginResponseModel?
                _userMeta.postValue(Gson().toJson(data?.userInfo))
                return data?.userInfo?.token
            }
        }
        return null
    }


    /**
     * Encrypts the token for this phone number, then calls loginWithToken with the phone, OTP,
     * token, encrypted value, user metadata and new-user flag.
     */
    private suspend fun loginUsingToken(token: String): Resource<Boolean> {

        val encryptedTokenResponse = repo.encryptToken(phoneNum.value ?: "", token)
        // An empty body stops here with a GENERAL_ERROR, code 10, carrying the HTTP message.
        val encrypt =
            encryptedTokenResponse.body() ?: return Resource.Companion.error(
                ApiError.create(
                    ApiError.ErrorCode.GENERAL_ERROR, 10,
                    encryptedTokenResponse.message() ?: "", "", ""
                ),
                null
            )


        val tokenLogin = repo.loginWithToken(
            phoneNum.value ?: "", otpMediatorLiveData.value ?: "",
            token,
            encrypt, _userMeta.value ?: "",
            isNewUser
        )
        _isLoading.postValue(false)
        // The five preferences are saved only on a successful HTTP response.
        if (tokenLogin != null && tokenLogin.isSuccessful) {
            AppPrefs.setLoggedIn(true)
            AppPrefs.savePhoneNumber(phoneNum.value ?: "")
            AppPrefs.saveOtp(otpMediatorLiveData.value ?: "")
            AppPrefs.saveAuthToken(token)
            AppPrefs.saveEncryptionToken(encrypt)
        }
        // Always wraps the outcome as success. The payload is false when the login call failed, or
        // null when it returned nothing.
        return Resource.Companion.success(tokenLogin?.isSuccessful)
    }

    /**
     * Returns true when verification succeeds without an "error" status, false on error, and null
     * for LOADING, which createUserToken treats as failure because it checks == true.
     */
    private suspend fun verifyNewUserOTP(): Boolean? {
        val verifyNewUserOTP = callParivahan {
            repo.verifyNewUserOtp(otpMediatorLiveData.value ?: "", phoneNum.value ?: "")
        }
        when (verifyNewUserOTP.status) {
            ResourceStatus.ERROR -> {
                mutableMessage.postValue(verifyNewUserOTP.error?.message)
                return false
            }
            ResourceStatus.LOADING -> return null
            ResourceStatus.SUCCESS -> {
                val data = verifyNewUserOTP.data as VerifyOTPModel?
                if (data?.status == "error") {
                    mutableMessage.postValue(data?.msg)
                    return false
                }
            }
        }
        return true
    }

    private suspend fun createUserToken(): String? {
        // A new account is created only after the new-user OTP is verified. Otherwise it returns
        // null.
        if (verifyNewUserOTP() == true) {

            val createUser = callParivahan {
                val deviceId = DeviceIdProvider.loadDeviceId()

                repo.createUser(deviceId, phoneNum.value ?: "")
            }
            when (createUser.status) {
                ResourceStatus.ERROR -> {
                    _isLoading.postValue(false)
                    mutableMessage.postValue(createUser.error?.message)
                    return null
                }
                ResourceStatus.LOADING -> _isLoading.postValue(true)
                ResourceStatus.SUCCESS -> {
                    _isLoading.postValue(false)
                    val data = createUser.data as LoginResponseModel?
                    _userMeta.postValue(Gson().toJson(data?.userInfo))
                    return data?.userInfo?.token
                }
            }
        }
        return null
    }

    /**
     * A cold flow, so each collection repeats the whole login. flowOn moves the network work to
     * Dispatchers.IO, while the collector still receives a loading emission first.
     */
    fun loginMParivahan(): Flow<Resource<Boolean>> =
        flow<Resource<Boolean>> {
            emit(Resource.Companion.loading(null))
            _isLoading.postValue(true)
            // Either path yields null on any failure, and the reason has already been posted to
            // mutableMessage.
            val token = if (isNewUser) createUserToken() else getLoginUserToken()
            if (token == null) {
                emit(
                    Resource.Companion.error(
                        ApiError.create(ApiError.ErrorCode.GENERAL_ERROR, 10, "", "", ""),
                        null
                    )
                )
                _isLoading.postValue(false)
                return@flow
            }
            emit(loginUsingToken(token))
            _isLoading.postValue(false)
        }.flowOn(Dispatchers.IO)


    override fun onCleared() {
        // Matches the observeForever call in init. Without it the observer would keep otpResult
        // and this ViewModel alive after clearing.
        otpResult.removeObserver(otpObserver)
        super.onCleared()
    }

}
