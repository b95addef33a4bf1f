/*
 * Runs the phone-number entry screen. onCreateView inflates the data binding and gives it the
 * PhoneViewModel, which the lazy delegate creates through PhoneViewModelProvider, plus the view
 * lifecycle owner. onViewCreated then sets up the toolbar and opens the keyboard on the number
 * field. When the stored login config says login is required, it also replaces both the back
 * action and the toolbar close action. Views looked up by id are memoized in viewCache, which
 * onDestroyView clears. getBinding depends on onCreateView having assigned binding first.
 */
package com.dalvinor.vehicle.owner.information.ui.login.phone;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ViewIds;
import com.dalvinor.vehicle.owner.information.data.config.LoginConfigStore;
import com.dalvinor.vehicle.owner.information.databinding.PhoneFragmentBinding;
import com.dalvinor.vehicle.owner.information.extensions.EditTextUtils;
import com.dalvinor.vehicle.owner.information.extensions.UtilsKt;
import com.dalvinor.vehicle.owner.information.ui.base.BaseFragment;
import com.dalvinor.vehicle.owner.information.ui.login.LoginRequiredModel;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyToolbar;

import e.e0.d.l;
import kotlin.LazyThreadSafetyMode;

import java.util.HashMap;

public final class PhoneFragment extends BaseFragment {
   public PhoneFragmentBinding binding;
   /**
    * Maps a view id to the View found under the current root. It is created on the first lookup
    * and emptied when the view is destroyed, so a recreated view is searched afresh.
    */
   private HashMap viewCache;
   /**
    * Created on the first getViewModel call by PhoneViewModelProvider. NONE mode does no locking,
    * so that first access must not race across threads.
    */
   private final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new PhoneViewModelProvider(this, null, null, null));

   public PhoneFragment() {
      super(R.layout.fragment_phone);
   }

   @Override
   public void clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Returns the cached view for an id, or else searches the current root and caches what it
    * finds. With no root it returns null and caches nothing. A failed search stores null, which
    * the next call treats as absent, so it searches again.
    */
   public View findCachedViewById(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(Integer.valueOf(id));
      View result = cached;
      if(cached == null) {
         View root = getView();
         if(root == null) {
            return null;
         }

         result = root.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), result);
      }

      return result;
   }

   public final PhoneFragmentBinding getBinding() {
      PhoneFragmentBinding current = this.binding;
      if(current == null) {
         l.q("binding");
      }

      return current;
   }

   /**
    * Each call returns the same instance, built once when the lazy delegate first runs its
    * provider.
    */
   public final PhoneViewModel getViewModel() {
      return (PhoneViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      l.e(view, "view");
      super.onViewCreated(view, savedInstanceState);
      int toolbarId = ViewIds.toolbar;
      // The toolbar may be absent from the layout; when none is found, the setup is skipped.
      MyToolbar toolbar = (MyToolbar)this.findCachedViewById(toolbarId);
      if(toolbar != null) {
         UtilsKt.setupToolbar(toolbar, "Secure Login", true, androidx.core.content.ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_close));
      }

      MyEditText phoneInput = (MyEditText)this.findCachedViewById(ViewIds.phoneNumberEt);
      l.d(phoneInput, "phoneNumberEt");
      // Requests the soft keyboard for the number field as soon as the view exists. The cast
      // assumes the layout contains that field.
      EditTextUtils.showKeyboard(phoneInput);
      Boolean loginRequired = LoginConfigStore.INSTANCE.getLoginConfig().isLoginRequired();
      // while login is required, back closes the app instead of leaving this screen
      if(l.a(loginRequired, Boolean.TRUE)) {
         // Finishes the whole activity rather than popping the back stack, so the user cannot
         // return to earlier screens from here.
         OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
               Activity activity = PhoneFragment.this.getActivity();
               if(activity != null) {
                  activity.finish();
               }

            }
         };
         ComponentActivity activity = this.getActivity();
         if(activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if(dispatcher != null) {
               // The callback is tied to the view lifecycle owner, so the dispatcher drops it when
               // the view is destroyed. A recreated view then registers a fresh callback without
               // duplicates piling up.
               dispatcher.addCallback(this.getViewLifecycleOwner(), callback);
            }
         }
      }

      // The toolbar's navigation click is replaced only in the same login-required case; otherwise
      // the toolbar's existing navigation handling is kept.
      if(l.a(loginRequired, Boolean.TRUE)) {
         Toolbar navigationToolbar = (MyToolbar)this.findCachedViewById(toolbarId);
         if(navigationToolbar != null) {
            navigationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View v) {
                  try {
                     NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(PhoneFragment.this);
                     // Reads the view model through the binding, which onCreateView set to the
                     // same instance that getViewModel returns.
                     PhoneViewModel viewModel = PhoneFragment.this.getBinding().getViewModel();
                     LoginRequiredModel model;
                     if(viewModel != null) {
                        model = viewModel.createLoginRequiredModel();
                     } else {
                        model = null;
                     }

                     l.c(model);
                     // Opens the login-required bottom sheet with a model built from string
                     // resources. The directions constructor throws on a null model, and the catch
                     // below absorbs that as well.
                     controller.navigate(PhoneFragmentDirections.actionPhoneFragmentToLoginRequiredBottomSheet(model));
                  } catch (Exception ignored) {
                     // navigation failures are ignored
                  }

               }
            });
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      l.e(inflater, "inflater");
      PhoneFragmentBinding phoneBinding = PhoneFragmentBinding.inflate(inflater, container, false);
      l.d(phoneBinding, "FragmentPhoneBinding.inf…flater, container, false)");
      this.binding = phoneBinding;
      if(phoneBinding == null) {
         l.q("binding");
      }

      // Gives the layout expressions the view model. Setting the view lifecycle owner next lets
      // bound LiveData update the views while the view is alive and stop afterwards.
      phoneBinding.setViewModel(this.getViewModel());
      ViewDataBinding lifecycleBinding = this.binding;
      if(lifecycleBinding == null) {
         l.q("binding");
      }

      lifecycleBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      ViewDataBinding rootBinding = this.binding;
      if(rootBinding == null) {
         l.q("binding");
      }

      View root = rootBinding.getRoot();
      l.d(root, "binding.root");
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops the cached views of the destroyed hierarchy so a later view is never served stale
      // references.
      this.clearFindViewByIdCache();
   }
}
