/*
 * Holds the splash screen until two conditions are met: a fixed 2-second delay has passed and the
 * remote config is ready. Each condition sets its own flag through the synchronized updateStatus.
 * Once both flags are true, updateStatus posts true to splashVisibility and cancels job. A
 * non-empty cached api_token counts as ready at once. Otherwise readiness comes from the
 * ready-state LiveData after fetchConfig.
 */
package com.dalvinor.vehicle.owner.information.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.dalvinor.vehicle.owner.information.data.FirebaseRemote
import com.dalvinor.vehicle.owner.information.data.model.LoginModel
import com.dalvinor.vehicle.owner.information.extensions.AppPrefs
import com.dalvinor.vehicle.owner.information.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {
    private val _splashVisibility = MutableLiveData<Boolean>()
    private val _loginResponse = MutableLiveData<LoginModel>()
    val splashVisibility: LiveData<Boolean> = _splashVisibility
    val loginResponse: LiveData<LoginModel> = _loginResponse
    private var firebaseReady = false
    private var delayCompleted = false

    init {
        FirebaseRemote.INSTANCE.init(AppPrefs.deviceId)
        FirebaseRemote.INSTANCE.resetReadyState()
        scope.launch(Dispatchers.Default) {
            delay(2000)
            // Passing null leaves firebaseReady unchanged.
            updateStatus(null, true)
        }
        scope.launch(Dispatchers.Main) {
            val token = FirebaseRemote.INSTANCE.getString("api_token")
            // A null token and an empty token both fall through to observeLoginState.
            if (token?.isNotEmpty() == true) {
                updateStatus(true, null)
                // GlobalScope is not tied to the view model's scope, so the fetch still runs if
                // that scope is cancelled.
                GlobalScope.launch(Dispatchers.Default) {
                    navigateToHome()
                }
            } else observeLoginState()
        }
    }

    private fun navigateToHome() {
        FirebaseRemote.INSTANCE.fetchConfig()
    }

    private fun observeLoginState() {
        // The observer is registered before fetchConfig, so a ready signal raised by the fetch is
        // not missed.
        FirebaseRemote.INSTANCE.observeReadyState().observeForever(loginObserver)
        FirebaseRemote.INSTANCE.fetchConfig()
    }

    fun hideSplash() {
        // setValue must run on the main thread.
        _splashVisibility.value = false
    }

    private val loginObserver = Observer<Boolean> { isReady ->
        if (isReady == true) {
            FirebaseRemote.INSTANCE.resetReadyState()
            updateStatus(true, null)
        }
    }

    /**
     * This is called both from the Default-dispatcher delay coroutine and from the main thread. A
     * null argument keeps the stored flag as it is.
     */
    @Synchronized
    private fun updateStatus(isFirebaseReady: Boolean?, isDelayComplete: Boolean?) {
        if (isFirebaseReady != null) firebaseReady = isFirebaseReady
        if (isDelayComplete != null) delayCompleted = isDelayComplete
        if (isFirebaseReady == true) {
            val type = object : TypeToken<LoginModel>() {}.type
            _loginResponse.value = FirebaseRemote.INSTANCE.getObject<LoginModel>(type, "login")
        }
        Log.d("Hello", "Params are : Firebase : $firebaseReady  delay Completed:$delayCompleted")
        // For example, if the delay ends first, (null, true) leaves firebaseReady false and
        // nothing happens; a later (true, null) makes both flags true and hides the splash.
        if (firebaseReady && delayCompleted) {
            job.cancel()
            // postValue is used because this may run off the main thread.
            _splashVisibility.postValue(true)
        }
    }

    companion object
}
