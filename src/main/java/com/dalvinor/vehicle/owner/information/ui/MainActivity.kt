/*
 * Sets the main layout and watches the splash view model: each true value of splashVisibility
 * hides the splash view, and then, if the login response enables login and no login is saved,
 * navigates to the phone screen. Permission results are forwarded to every fragment inside the
 * navigation host.
 */
package com.dalvinor.vehicle.owner.information.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.extensions.AppPrefs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the navigation graph behind a splash; once the splash is done, a user who must log in is
 * sent to the phone login screen.
 */
class MainActivity : AppCompatActivity() {
    private val splashViewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        splashViewModel.splashVisibility.observe(this, Observer { done ->
            if (done != true) return@Observer
            splashViewModel.hideSplash()
            findViewById<View>(R.id.splash).visibility = View.GONE
            // A missing login response counts as not enabled, so the start screen stays.
            if (splashViewModel.loginResponse.value?.enable == true && !AppPrefs.isLoggedIn) {
                val host = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
                // Popping up to and including searchFragment removes it from the back stack, so
                // pressing back on the phone screen does not return to search.
                host.navController.navigate(
                    R.id.phoneFragment, null,
                    NavOptions.Builder().setPopUpTo(R.id.searchFragment, true).build()
                )
            }
        })
    }

    // VoiceInputHelper asks for the microphone through this activity; the screens take the answer.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.fragments
            .forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }
}
