/*
 * Builds the NavDirections objects the phone screen hands to NavController. Each destination has a
 * static factory that wraps its one required argument in a private map. getArguments copies that
 * map into a Bundle whenever navigation asks for it, and getActionId names the navigation action.
 * Both direction classes reject a null argument at construction, so every instance holds exactly
 * one non-null value. Equality and hashing use that value together with the action id.
 */
package com.dalvinor.vehicle.owner.information.ui.login.phone;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ui.login.LoginRequiredModel;

import java.io.Serializable;
import java.util.HashMap;

public class PhoneFragmentDirections {
   /**
    * Wraps the model for the bottom-sheet action. A null model throws IllegalArgumentException
    * here, before any navigation happens.
    */
   public static PhoneFragmentDirections.ActionPhoneFragmentToLoginRequiredBottomSheet actionPhoneFragmentToLoginRequiredBottomSheet(LoginRequiredModel loginRequiredModel) {
      return new PhoneFragmentDirections.ActionPhoneFragmentToLoginRequiredBottomSheet(loginRequiredModel);
   }

   /**
    * Wraps the phone number for the OTP action; a null number throws IllegalArgumentException.
    */
   public static PhoneFragmentDirections.ActionPhoneFragmentToOtpFragment actionPhoneFragmentToOtpFragment(String phone) {
      return new PhoneFragmentDirections.ActionPhoneFragmentToOtpFragment(phone);
   }

   public static class ActionPhoneFragmentToLoginRequiredBottomSheet implements NavDirections {
      /**
       * Keyed by argument name. It is filled once in the constructor and never changed afterwards.
       */
      private final HashMap arguments;

      private ActionPhoneFragmentToLoginRequiredBottomSheet(LoginRequiredModel loginRequiredModel) {
         HashMap map = new HashMap();
         this.arguments = map;
         if(loginRequiredModel == null) {
            throw new IllegalArgumentException("Argument \"loginRequiredModel\" is marked as non-null but was passed a null value.");
         } else {
            map.put("loginRequiredModel", loginRequiredModel);
         }
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         if(this.arguments.containsKey("loginRequiredModel")) {
            LoginRequiredModel model = (LoginRequiredModel)this.arguments.get("loginRequiredModel");
            // Picks the Bundle storage from the declared class, not the runtime value. If
            // LoginRequiredModel implements Parcelable it is stored as a parcelable; otherwise it
            // is stored as a serializable. If it is neither, the call fails with
            // UnsupportedOperationException. A null value always takes the parcelable branch.
            if(Parcelable.class.isAssignableFrom(LoginRequiredModel.class) || model == null) {
               bundle.putParcelable("loginRequiredModel", (Parcelable)Parcelable.class.cast(model));
            } else {
               if(!Serializable.class.isAssignableFrom(LoginRequiredModel.class)) {
                  throw new UnsupportedOperationException(LoginRequiredModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               bundle.putSerializable("loginRequiredModel", (Serializable)Serializable.class.cast(model));
            }
         }

         return bundle;
      }

      @Override
      public int getActionId() {
         return R.id.action_phoneFragment_to_loginRequiredBottomSheet;
      }

      public LoginRequiredModel getLoginRequiredModel() {
         return (LoginRequiredModel)this.arguments.get("loginRequiredModel");
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         }

         // Requires an exact class match, so an instance of a subclass never equals this one.
         if(other == null || PhoneFragmentDirections.ActionPhoneFragmentToLoginRequiredBottomSheet.class != other.getClass()) {
            return false;
         }

         PhoneFragmentDirections.ActionPhoneFragmentToLoginRequiredBottomSheet that = (PhoneFragmentDirections.ActionPhoneFragmentToLoginRequiredBottomSheet)other;
         // Two actions are equal only when both hold the argument key, their models are equal by
         // equals, and their action ids match.
         if(this.arguments.containsKey("loginRequiredModel") != that.arguments.containsKey("loginRequiredModel")) {
            return false;
         }

         if(this.getLoginRequiredModel() != null ? !this.getLoginRequiredModel().equals(that.getLoginRequiredModel()) : that.getLoginRequiredModel() != null) {
            return false;
         }

         return this.getActionId() == that.getActionId();
      }

      @Override
      public int hashCode() {
         int actionId = 0;
         int modelHash;
         if(this.getLoginRequiredModel() != null) {
            modelHash = this.getLoginRequiredModel().hashCode();
         } else {
            modelHash = 0;
         }

         if(this.getActionId() != 0) {
            actionId = this.getActionId();
         }

         // Mixes the model hash and the action id in int arithmetic, which wraps on overflow. For
         // example, a model hash of 2 and an action id of 7 give (2 + 31) * 31 + 7 = 1030. A null
         // model counts as 0, so equal objects hash alike.
         return (modelHash + 31) * 31 + actionId;
      }

      @Override
      public String toString() {
         // Produces debug text only, embedding the model's own toString.
         return "ActionPhoneFragmentToLoginRequiredBottomSheet(actionId=" + this.getActionId() + "){loginRequiredModel=" + this.getLoginRequiredModel() + "}";
      }
   }

   public static class ActionPhoneFragmentToOtpFragment implements NavDirections {
      private final HashMap arguments;

      private ActionPhoneFragmentToOtpFragment(String phone) {
         HashMap map = new HashMap();
         this.arguments = map;
         if(phone == null) {
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
         } else {
            map.put("phone", phone);
         }
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         if(this.arguments.containsKey("phone")) {
            // Stores the number as a string under the key phone. The key is present in every
            // instance because the constructor always adds it.
            bundle.putString("phone", (String)this.arguments.get("phone"));
         }

         return bundle;
      }

      @Override
      public int getActionId() {
         return R.id.action_phoneFragment_to_otpFragment;
      }

      public String getPhone() {
         return (String)this.arguments.get("phone");
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         }

         if(other == null || PhoneFragmentDirections.ActionPhoneFragmentToOtpFragment.class != other.getClass()) {
            return false;
         }

         PhoneFragmentDirections.ActionPhoneFragmentToOtpFragment that = (PhoneFragmentDirections.ActionPhoneFragmentToOtpFragment)other;
         // Follows the same rules as the bottom-sheet action: key presence, String equality of the
         // number and the action id must all agree.
         if(this.arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
            return false;
         }

         if(this.getPhone() != null ? !this.getPhone().equals(that.getPhone()) : that.getPhone() != null) {
            return false;
         }

         return this.getActionId() == that.getActionId();
      }

      @Override
      public int hashCode() {
         int actionId = 0;
         int phoneHash;
         if(this.getPhone() != null) {
            phoneHash = this.getPhone().hashCode();
         } else {
            phoneHash = 0;
         }

         if(this.getActionId() != 0) {
            actionId = this.getActionId();
         }

         // Uses the same formula with String.hashCode of the number. For example, a number hashing
         // to 10 with action id 3 gives (10 + 31) * 31 + 3 = 1274.
         return (phoneHash + 31) * 31 + actionId;
      }

      @Override
      public String toString() {
         return "ActionPhoneFragmentToOtpFragment(actionId=" + this.getActionId() + "){phone=" + this.getPhone() + "}";
      }
   }
}
