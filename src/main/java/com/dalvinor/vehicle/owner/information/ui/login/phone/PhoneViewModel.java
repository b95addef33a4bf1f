/*
 * Holds the phone number typed on the login screen and derives a validity flag from it. isValid
 * maps each new phoneNumber value through isValidPhoneNumber. As a side effect, it records the
 * accepted number, or null, in validityHolder. Because the mapping is a LiveData transformation,
 * it runs only while isValid has an active observer. createLoginRequiredModel supplies the content
 * for the login-required sheet.
 */
package com.dalvinor.vehicle.owner.information.ui.login.phone;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dalvinor.vehicle.owner.information.App;
import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ui.action.DismissAction;
import com.dalvinor.vehicle.owner.information.ui.action.FinishAction;
import com.dalvinor.vehicle.owner.information.ui.action.PhoneNavigationAction;
import com.dalvinor.vehicle.owner.information.ui.base.BaseViewModel;
import com.dalvinor.vehicle.owner.information.ui.login.LoginRequiredModel;

import e.e0.d.l;
import kotlin.text.Regex;

public final class PhoneViewModel extends BaseViewModel {
   private final LiveData<Boolean> isValid;
   /**
    * Kept in step with isValid: it holds the last valid number, or null after an invalid one.
    */
   private final PhoneNavigationAction validityHolder = new PhoneNavigationAction();
   private final MutableLiveData<String> phoneNumber = new MutableLiveData<>();

   public PhoneViewModel() {
      LiveData<Boolean> validity = Transformations.map(this.phoneNumber, new Function<String, Boolean>() {
         @Override
         public final Boolean apply(String number) {
            PhoneViewModel viewModel = PhoneViewModel.this;
            l.d(number, "it");
            boolean valid = viewModel.isValidPhoneNumber(number);
            if(valid) {
               PhoneViewModel.this.getValidityHolder().setPhone(number);
            } else {
               PhoneViewModel.this.getValidityHolder().setPhone(null);
            }

            return Boolean.valueOf(valid);
         }
      });
      l.d(validity, "Transformations.map(phon…  }\n        isValid\n    }");
      this.isValid = validity;
   }

   public final LoginRequiredModel createLoginRequiredModel() {
      App.Companion companion = App.companion;
      String title = companion.getStringById(R.string.login_required_title);
      String description = companion.getStringById(R.string.login_reqd_desc);
      String exitText = companion.getStringById(R.string.exit_app);
      String loginText = companion.getStringById(R.string.login);
      // Arguments are passed in this order: title, description, animation asset name, login label,
      // exit label, then the DismissAction and FinishAction instances.
      return new LoginRequiredModel(title, description, "login_required_lottie.json", loginText, exitText, DismissAction.instance, FinishAction.instance);
   }

   public final LiveData<Boolean> getIsValid() {
      return this.isValid;
   }

   public final PhoneNavigationAction getValidityHolder() {
      return this.validityHolder;
   }

   public final boolean isValidPhoneNumber(String num) {
      l.e(num, "num");
      boolean valid;
      // The length is fixed at 10, so only a bare ten-digit number whose first digit is 7, 8 or 9
      // matches. For example, 9876543210 is valid, 5876543210 fails the pattern, and 919876543210
      // fails the length check.
      if(num.length() == 10) {
         valid = (new Regex("^((\\+91)?|91)?[789][0-9]{9}")).matches(num);
      } else {
         valid = false;
      }

      return valid;
   }

   public final MutableLiveData<String> getPhoneNumber() {
      return this.phoneNumber;
   }
}
