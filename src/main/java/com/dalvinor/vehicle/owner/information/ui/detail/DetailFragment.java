/*
 * Binds the detail layout to its view model, copies the vehicle number from the arguments into the
 * search query, and watches the timeout flag. On each true value it calls resetTimeoutReached
 * first, then reads the results: a null or empty list shows a toast, and any entries open the
 * rate-us sheet.
 */
package com.dalvinor.vehicle.owner.information.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.databinding.FragmentDetailBinding;
import com.dalvinor.vehicle.owner.information.extensions.UtilsKt;
import com.dalvinor.vehicle.owner.information.ui.base.BaseFragment;
import com.dalvinor.vehicle.owner.information.ui.detail.section.Section;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * Details of the vehicle whose number arrives as "vehicleNum": its entries as cards, then, once
 * the view model's time is up, the rate-us sheet, or a general error if nothing came.
 */
public final class DetailFragment extends BaseFragment {
   /**
    * Made on the first getViewModel call and reused after; NONE does no locking, so it assumes
    * single-thread access, as on the main thread.
    */
   private final kotlin.Lazy<DetailViewModel> viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE,
         () -> ViewModelStoreOwnerExtKt.getViewModel(this, JvmClassMappingKt.getKotlinClass(DetailViewModel.class), null, null));

   public DetailFragment() {
      super(R.layout.fragment_detail);
   }

   public final DetailViewModel getViewModel() {
      return viewModelLazy.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentDetailBinding binding = FragmentDetailBinding.inflate(inflater, container, false);
      binding.setDetailModel(getViewModel());
      // With the view's lifecycle owner, LiveData used by the layout updates the views and stops
      // when the view is destroyed, not when the fragment is.
      binding.setLifecycleOwner(getViewLifecycleOwner());
      return binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      DetailViewModel viewModel = getViewModel();
      // requireArguments throws if the fragment has no arguments, and a missing "vehicleNum" key
      // gives a null query.
      viewModel.getSearchQuery().setValue(requireArguments().getString("vehicleNum"));
      viewModel.getTimeoutReached().observe(getViewLifecycleOwner(), reached -> {
         if (!Boolean.TRUE.equals(reached)) {
            return;
         }
         viewModel.resetTimeoutReached();
         List<Section> results = viewModel.getResults().getValue();
         // Only emptiness is checked: a list with one section opens the sheet, whatever that
         // section holds.
         if (results == null || results.isEmpty()) {
            UtilsKt.showToastFromResId(requireContext(), R.string.general_error);
         } else {
            NavHostFragment.findNavController(this).navigate(R.id.action_detailFragment_to_rateUsBottomSheet);
         }
      });
   }
}
