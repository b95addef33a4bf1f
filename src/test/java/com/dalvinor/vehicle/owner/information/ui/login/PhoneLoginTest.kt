/*
 * Checks the phone-number login screen in a started MainActivity. The submit button follows the
 * number rule, a valid number opens the OTP screen with the number as its argument, and the
 * toolbar's navigation icon and back press handle leaving while login is required. phoneScreen
 * builds the activity and waits until the phone fragment is current and resumed before the tests
 * touch it. The last two tests use PhoneViewModel alone, for the number rule and for a Parcel
 * round trip of the model it creates for the login-required sheet.
 */
package com.dalvinor.vehicle.owner.information.ui.login

import android.os.Parcel
import android.view.View
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.currentFragment
import com.dalvinor.vehicle.owner.information.navController
import com.dalvinor.vehicle.owner.information.ui.MainActivity
import com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneFragment
import com.dalvinor.vehicle.owner.information.ui.login.phone.PhoneViewModel
import com.dalvinor.vehicle.owner.information.viewWithText
import com.dalvinor.vehicle.owner.information.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    @After
    fun tearDown() = stopKoin()

    private fun phoneScreen(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The destination and the shown fragment are both checked, so the test never reads a
        // PhoneFragment that is not yet the current fragment.
        waitUntil { activity.navController().currentDestination?.id == R.id.phoneFragment && activity.currentFragment<Any>() is PhoneFragment }
        waitUntil { activity.currentFragment<PhoneFragment>().isResumed }
        return activity
    }

    @Test
    fun aValidNumberOpensTheOtpScreenAndTheCloseIconOpensTheSheet() {
        val activity = phoneScreen()
        val phone = activity.currentFragment<PhoneFragment>()
        // The number field is expected to take focus on its own once the screen is resumed.
        assertTrue(phone.binding.phoneEditText.hasFocus())
        phone.binding.phoneEditText.setText("98765")
        // Five digits break the rule; the wait lets any update posted to the main looper disable
        // the button.
        waitUntil { !phone.binding.submitButton.isEnabled }
        assertFalse(phone.binding.submitButton.isEnabled)

        phone.binding.phoneEditText.setText("9876543210")
        waitUntil { phone.binding.submitButton.isEnabled }

        phone.binding.submitButton.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.otpFragment }
        // The OTP screen gets the number under the key "phone", the same key that OtpLoginTest
        // passes when it opens that screen directly.
        assertEquals("9876543210", activity.navController().currentBackStackEntry?.arguments?.getString("phone"))

        activity.navController().popBackStack()
        waitUntil { activity.navController().currentDestination?.id == R.id.phoneFragment && activity.currentFragment<Any>() is PhoneFragment }
        // After popping back, the fragment must be resumed again before its toolbar click is
        // handled.
        waitUntil { activity.currentFragment<PhoneFragment>().isResumed }
        // While login is required, the navigation icon opens the login-required sheet instead of
        // going back.
        clickNavigation(activity)
        waitUntil { activity.navController().currentDestination?.id == R.id.loginRequiredBottomSheet }
        val sheet = activity.currentFragment<LoginRequiredBottomSheet>()
        // Waits until the exit text is in the sheet's view, so its content is laid out before the
        // test clicks anything in it.
        waitUntil { sheet.view?.viewWithText(activity.getString(R.string.exit_app)) != null }

        sheet.requireView().viewWithText(activity.getString(R.string.login))!!.performClick()
        waitUntil { activity.navController().currentDestination?.id == R.id.phoneFragment }
        // Choosing login returns to the phone screen and leaves the activity running.
        assertFalse(activity.isFinishing)

        clickNavigation(activity)
        waitUntil { activity.navController().currentDestination?.id == R.id.loginRequiredBottomSheet && activity.currentFragment<Any>().let { it is LoginRequiredBottomSheet && it.view != null } }
        activity.currentFragment<LoginRequiredBottomSheet>().requireView().viewWithText(activity.getString(R.string.exit_app))!!.performClick()
        // Exit finishes the activity at once, so isFinishing is checked without waiting.
        assertTrue(activity.isFinishing)
    }

    private fun clickNavigation(activity: MainActivity) {
        // The navigation icon is found as the first ImageButton among the toolbar's children;
        // first throws if there is none, which fails the test.
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.myToolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is android.widget.ImageButton }.performClick()
    }

    @Test
    fun backClosesTheAppWhileLoginIsRequired() {
        val activity = phoneScreen()
        // With login required, back finishes the activity instead of leaving the phone screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun numberRule() {
        val model = PhoneViewModel()
        // The examples fix the rule: exactly ten digits, the first from 7 to 9 (a leading 6
        // fails), and no +91 prefix.
        assertTrue(model.isValidPhoneNumber("9876543210"))
        assertTrue(model.isValidPhoneNumber("7000000001"))
        assertFalse(model.isValidPhoneNumber("987654321"))
        assertFalse(model.isValidPhoneNumber("98765432101"))
        assertFalse(model.isValidPhoneNumber("6876543210"))
        assertFalse(model.isValidPhoneNumber("+919876543210"))
    }

    @Test
    fun loginRequiredModelSurvivesAParcel() {
        val model = PhoneViewModel().createLoginRequiredModel()
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // Reading must start at position 0, where writing began, so createFromParcel sees the same
        // bytes; assertEquals then compares the copy with equals.
        parcel.setDataPosition(0)
        assertEquals(model, LoginRequiredModel.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
