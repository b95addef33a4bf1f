/*
 * Binds the OTP layout to its view model, puts the phone number from the navigation arguments into
 * it, and shows each non-null message as a toast. The resend text asks for a new OTP only while
 * resendEnabled is true, and the verify button collects the login flow, moving to the search
 * screen when a successful result carries true.
 */
package com.dalvinor.vehicle.owner.information.ui.login.otp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.data.ResourceStatus;
import com.dalvinor.vehicle.owner.information.databinding.FragmentOtpBinding;
import com.dalvinor.vehicle.owner.information.extensions.UtilsKt;
import com.dalvinor.vehicle.owner.information.ui.base.BaseFragment;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.flow.FlowKt;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * OTP login for the number that arrives as "phone": six digit boxes, resend after the countdown,
 * and verify, which ends on the search screen once the login succeeds.
 */
public final class OtpFragment extends BaseFragment {
   private final kotlin.Lazy<OTPViewModel> viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE,
         () -> ViewModelStoreOwnerExtKt.getViewModel(this, JvmClassMappingKt.getKotlinClass(OTPViewModel.class), null, null));

   public OtpFragment() {
      super(R.layout.fragment_otp);
   }

   public final OTPViewModel getViewModel() {
      return viewModelLazy.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentOtpBinding binding = FragmentOtpBinding.inflate(inflater, container, false);
      binding.setOtpModel(getViewModel());
      binding.setLifecycleOwner(getViewLifecycleOwner());
      binding.verifyButton.setOnClickListener(v -> verify());
      binding.resendText.setOnClickListener(v -> {
         // A null resendEnabled counts as disabled, so taps before the view model sets a value do
         // nothing.
         if (Boolean.TRUE.equals(getViewModel().getResendEnabled().getValue())) {
            getViewModel().resendOtp();
         }
      });
      return binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // OtpFragmentArgs reads "phone" from the arguments the navigation action passed;
      // requireArguments throws if there are none.
      getViewModel().getPhoneNum().setValue(OtpFragmentArgs.fromBundle(requireArguments()).getPhone());
      getViewModel().getMessage().observe(getViewLifecycleOwner(), message -> {
         if (message != null) {
            UtilsKt.showToastMessage(requireContext(), message);
         }
      });
   }

   private void verify() {
      // Each tap starts a new collection of loginMParivahan in the view's lifecycle scope, so it
      // is cancelled with the view; two taps start two collections.
      FlowKt.launchIn(FlowKt.onEach(getViewModel().loginMParivahan(), (result, continuation) -> {
         // Any other status, or success with false or null data, leaves the screen where it is.
         if (result.getStatus() == ResourceStatus.SUCCESS && Boolean.TRUE.equals(result.getData())) {
            NavHostFragment.findNavController(this).navigate(R.id.action_otpFragment_to_searchFragment);
         }
         return Unit.INSTANCE;
      }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
   }
}
