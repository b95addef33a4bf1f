/*
 * Builds the navigation action from the search screen to the detail screen. It carries the cleaned
 * vehicle number as a required string argument under the key vehicleNum. The argument map is
 * filled once in the private constructor and copied into a new Bundle on each getArguments call.
 * Equality and hashing use the number and the action id.
 */
package com.dalvinor.vehicle.owner.information.ui.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalvinor.vehicle.owner.information.R;

import java.util.HashMap;

public class SearchFragmentDirections {
   /**
    * Throws IllegalArgumentException for a null number, so callers must pass non-null text.
    */
   public static SearchFragmentDirections.ActionSearchFragmentToDetailFragment actionSearchFragmentToDetailFragment(String vehicleNum) {
      return new SearchFragmentDirections.ActionSearchFragmentToDetailFragment(vehicleNum);
   }

   public static class ActionSearchFragmentToDetailFragment implements NavDirections {
      private final HashMap arguments;

      private ActionSearchFragmentToDetailFragment(String vehicleNum) {
         HashMap map = new HashMap();
         this.arguments = map;
         if(vehicleNum == null) {
            throw new IllegalArgumentException("Argument \"vehicleNum\" is marked as non-null but was passed a null value.");
         } else {
            map.put("vehicleNum", vehicleNum);
         }
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         if(this.arguments.containsKey("vehicleNum")) {
            bundle.putString("vehicleNum", (String)this.arguments.get("vehicleNum"));
         }

         return bundle;
      }

      @Override
      public int getActionId() {
         return R.id.action_searchFragment_to_detailFragment;
      }

      public String getVehicleNum() {
         return (String)this.arguments.get("vehicleNum");
      }

      @Override
      public boolean equals(Object other) {
         if(this == other) {
            return true;
         }

         if(other == null || SearchFragmentDirections.ActionSearchFragmentToDetailFragment.class != other.getClass()) {
            return false;
         }

         SearchFragmentDirections.ActionSearchFragmentToDetailFragment that = (SearchFragmentDirections.ActionSearchFragmentToDetailFragment)other;
         if(this.arguments.containsKey("vehicleNum") != that.arguments.containsKey("vehicleNum")) {
            return false;
         }

         // Two actions are equal only when their numbers match by String.equals and their action
         // ids match. Repeating a search for the same number therefore yields equal directions.
         if(this.getVehicleNum() != null ? !this.getVehicleNum().equals(that.getVehicleNum()) : that.getVehicleNum() != null) {
            return false;
         }

         return this.getActionId() == that.getActionId();
      }

      @Override
      public int hashCode() {
         int actionId = 0;
         int numberHash;
         if(this.getVehicleNum() != null) {
            numberHash = this.getVehicleNum().hashCode();
         } else {
            numberHash = 0;
         }

         if(this.getActionId() != 0) {
            actionId = this.getActionId();
         }

         // For example, a number hashing to 5 with action id 2 gives (5 + 31) * 31 + 2 = 1118; int
         // overflow wraps.
         return (numberHash + 31) * 31 + actionId;
      }

      @Override
      public String toString() {
         return "ActionSearchFragmentToDetailFragment(actionId=" + this.getActionId() + "){vehicleNum=" + this.getVehicleNum() + "}";
      }
   }
}
