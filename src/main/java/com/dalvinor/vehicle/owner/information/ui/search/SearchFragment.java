/*
 * Drives the vehicle-number search screen, where the user types or dictates a number. A tap on the
 * search button checks connectivity, strips the input to letters and digits, and navigates to the
 * detail destination with the result. Speech input goes through VoiceInputHelper, which uses the
 * result launcher registered in the constructor. The launcher callback writes the top recognition
 * result back into the input field. onCreateView must assign binding before onViewCreated wires
 * the listeners, and the helper exists only from onViewCreated on. Looked-up views are cached per
 * view and cleared in onDestroyView.
 */
package com.dalvinor.vehicle.owner.information.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ViewIds;
import com.dalvinor.vehicle.owner.information.analytics.AnalyticsTracker;
import com.dalvinor.vehicle.owner.information.databinding.SearchFragmentBinding;
import com.dalvinor.vehicle.owner.information.extensions.NetworkUtils;
import com.dalvinor.vehicle.owner.information.extensions.UtilsKt;
import com.dalvinor.vehicle.owner.information.ui.action.UrlAction;
import com.dalvinor.vehicle.owner.information.ui.base.BaseFragment;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyImageView;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyRelativeLayout;

import e.e0.d.l;
import kotlin.Pair;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.HashMap;

public final class SearchFragment extends BaseFragment {
   /**
    * Recreated in onViewCreated for each view, with the result launcher and the listener attached.
    */
   private VoiceInputHelper audioOCR;
   private SearchFragmentBinding binding;
   private final VoiceInputHelper.VoiceInputListener audioListener;
   /**
    * Registered in the constructor because activity-result launchers must be registered before the
    * fragment is created.
    */
   private final ActivityResultLauncher<Intent> resultLauncher;
   private HashMap viewCache;

   public SearchFragment() {
      super(R.layout.fragment_search);
      ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
         @Override
         public final void onActivityResult(ActivityResult result) {
            l.e(result, "result");
            // -1 is Activity.RESULT_OK; cancelled or failed recognition leaves the field
            // untouched.
            if(result.getResultCode() == -1) {
               Intent intent = result.getData();
               ArrayList<String> textArray = intent != null?intent.getStringArrayListExtra("android.speech.extra.RESULTS"):null;
               // Takes the first entry of the recognizer's result list. If the intent or the list
               // is absent, setText receives null, which empties the field.
               String textFromSpeech = textArray != null?textArray.get(0):null;
               getBinding(SearchFragment.this).searchInput.setText(textFromSpeech);
            }

         }
      });
      l.d(launcher, "registerForActivityResul…)\n            }\n        }");
      this.resultLauncher = launcher;
      // An anonymous listener with no overrides, so every callback keeps the interface's default.
      this.audioListener = new VoiceInputHelper.VoiceInputListener() {};
   }

   /**
    * Static accessor that lets the mic click listener reach the private helper.
    */
   public static final VoiceInputHelper getAudioOCR(SearchFragment search) {
      VoiceInputHelper voiceresult = search.audioOCR;
      if(voiceresult == null) {
         l.q("audioOCR");
      }

      return voiceresult;
   }

   public static final SearchFragmentBinding getBinding(SearchFragment search) {
      SearchFragmentBinding searchBinding = search.binding;
      if(searchBinding == null) {
         l.q("binding");
      }

      return searchBinding;
   }

   /**
    * Lets the search-button listener run the private searchVehicle.
    */
   public static final void triggerSearch(SearchFragment search) {
      search.searchVehicle();
   }

   /**
    * Reads the input and drops every character outside A-Z, a-z and 0-9, then navigates with what
    * remains. For example, MH 12-AB 1234 becomes MH12AB1234. The input filters already uppercase
    * the text and cap it at 15 characters, so the result is uppercase letters and digits, at most
    * 15 long.
    */
   private final void searchVehicle() {
      SearchFragmentBinding searchBinding = this.binding;
      if(searchBinding == null) {
         l.q("binding");
      }

      EditText input = searchBinding.searchInput;
      l.d(input, "binding.etVehicleNumber");
      Editable text = input.getText();
      String vehicleNumber = null;
      String rawText;
      if(text != null) {
         rawText = text.toString();
      } else {
         rawText = null;
      }

      if(rawText != null) {
         vehicleNumber = (new Regex("[^A-Za-z0-9]")).replace(rawText, "");
      }

      if(vehicleNumber != null && vehicleNumber.length() != 0) {
         SearchFragmentBinding layoutBinding = this.binding;
         if(layoutBinding == null) {
            l.q("binding");
         }

         layoutBinding.resultsLayout.hideKeyboard();
         View root = this.getView();
         if(root != null) {
            // Navigation needs an attached view; without one, the search stops here without any
            // message.
            NavController controller = Navigation.findNavController(root);
            if(controller != null) {
               controller.navigate(SearchFragmentDirections.actionSearchFragmentToDetailFragment(vehicleNumber));
            }
         }
      } else {
         // Reached when the field is empty or holds only separators, for example a lone dash that
         // strips to nothing. A toast then reports it instead of navigating.
         Context context;
         int messageId;
         if(vehicleNumber == null || vehicleNumber.length() == 0) {
            context = this.requireContext();
            l.d(context, "requireContext()");
            messageId = R.string.empty_vehicle_num;
         } else {
            context = this.requireContext();
            l.d(context, "requireContext()");
            messageId = R.string.invalid_vehicle_num;
         }

         UtilsKt.showToastFromResId(context, messageId);
      }

   }

   @Override
   public void clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      l.e(permissions, "permissions");
      l.e(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Forwards the result so the helper can act on permission requests it made. The helper only
      // exists once onViewCreated has run.
      VoiceInputHelper audioOCR = this.audioOCR;
      if(audioOCR == null) {
         l.q("audioOCR");
      }

      audioOCR.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   /**
    * Uses the same per-view memoization as the phone screen. A hit returns the cached view, and a
    * miss searches the root and stores the result. With no root it returns null and caches
    * nothing.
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

   @Override
   public void onViewCreated(final View view, Bundle savedInstanceState) {
      l.e(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The helper is rebuilt for each view with the current context and activity. It is then
      // given the launcher so recognition results arrive through the constructor's callback.
      Context context = this.requireContext();
      l.d(context, "requireContext()");
      FragmentActivity activity = this.requireActivity();
      l.d(activity, "requireActivity()");
      (this.audioOCR = new VoiceInputHelper(context, activity)).setResultLauncher(this.resultLauncher);
      VoiceInputHelper audioOCR = this.audioOCR;
      if(audioOCR == null) {
         l.q("audioOCR");
      }

      audioOCR.setListener(this.audioListener);
      SearchFragmentBinding binding = this.binding;
      if(binding == null) {
         l.q("binding");
      }

      binding.rootLayout.applyRoundedCorners(0.0F, 0.0F, 50.0F, 50.0F);

      binding = this.binding;
      if(binding == null) {
         l.q("binding");
      }

      View micView = binding.clearIcon;
      l.d(micView, "binding.mic");
      audioOCR = this.audioOCR;
      if(audioOCR == null) {
         l.q("audioOCR");
      }

      // the mic is only shown when speech recognition is available
      micView.setVisibility(audioOCR.isRecognizerAvailable()?0:8);
      binding = this.binding;
      if(binding == null) {
         l.q("binding");
      }

      TextView inputText = binding.searchInput;
      l.d(inputText, "binding.etVehicleNumber");
      inputText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the view bound to clearButton while the field has text and hides it when
            // empty. The values 0 and 8 are View.VISIBLE and View.GONE.
            View clearButton = (MyImageView)SearchFragment.this.findCachedViewById(ViewIds.clearButton);
            l.d(clearButton, "clearButton");
            clearButton.setVisibility(s.length() > 0?0:8);
         }
      });
      binding = this.binding;
      if(binding == null) {
         l.q("binding");
      }

      binding.searchIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            ((MyEditText)SearchFragment.this.findCachedViewById(ViewIds.etVehicleNumber)).setText("");
         }
      });
      binding = this.binding;
      if(binding == null) {
         l.q("binding");
      }

      EditText inputView = binding.searchInput;
      l.d(inputView, "binding.etVehicleNumber");
      // AllCaps uppercases typed and pasted text, and the length filter caps it at 15 characters.
      // TextView filters also apply to setText, so recognized speech is shaped the same way.
      inputView.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(15)});
      binding = this.binding;
      if(binding == null) {
         l.q("binding");
      }

      binding.searchButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            Context context = SearchFragment.this.requireContext();
            l.d(context, "requireContext()");
            // Connectivity is checked before anything else. With no network, the keyboard stays up
            // and no validation toast appears.
            if(!networkUtils.isNetworkAvailable(context)) {
               UtilsKt.showNoInternetToast();
               return;
            }

            MyRelativeLayout searchContainer = (MyRelativeLayout)SearchFragment.this.findCachedViewById(ViewIds.searchContainer);
            if(searchContainer != null) {
               searchContainer.hideKeyboard();
            }

            SearchFragment.triggerSearch(SearchFragment.this);
         }
      });
      binding = this.binding;
      if(binding == null) {
         l.q("binding");
      }

      // The view bound as clearIcon acts as the mic button; its visibility follows recognizer
      // availability above. A tap logs a voice_search event with an empty bundle before starting
      // recognition.
      binding.clearIcon.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            AnalyticsTracker.INSTANCE.logEvent(new Pair<>("voice_search", new Bundle()));
            getAudioOCR(SearchFragment.this).startVoiceInput();
         }
      });
      binding = this.binding;
      if(binding == null) {
         l.q("binding");
      }

      TextView termsView = binding.titleText;
      l.d(termsView, "binding.termsUse");
      termsView.setText(androidx.core.text.HtmlCompat.fromHtml(this.getString(R.string.terms_of_use), 256));
      binding = this.binding;
      if(binding == null) {
         l.q("binding");
      }

      binding.titleText.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            // Opens the terms URL through UrlAction, performed on the view given to onViewCreated.
            // That parameter is final so this listener can capture it.
            String termsUrl = SearchFragment.this.getString(R.string.terms_url);
            l.d(termsUrl, "getString(R.string.terms_url)");
            (new UrlAction(termsUrl)).perform(view);
         }
      });
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      l.e(inflater, "inflater");
      SearchFragmentBinding searchFragmentBinding = SearchFragmentBinding.inflate(inflater, container, false);
      l.d(searchFragmentBinding, "FragmentSearchBinding.in…flater, container, false)");
      // Assigned before returning so that onViewCreated, which runs next, finds the binding set.
      this.binding = searchFragmentBinding;
      if(searchFragmentBinding == null) {
         l.q("binding");
      }

      return searchFragmentBinding.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the cached views of the destroyed hierarchy. The helper and binding stay until the
      // next onCreateView and onViewCreated replace them.
      this.clearFindViewByIdCache();
   }
}
