/*
 * Holds direct references to the nine views of the search screen and inflates
 * R.layout.fragment_search into such a binding. It declares no bindable variable, so callers work
 * with the views through the public final fields and update them directly. The constructor does
 * nothing but hand the field count to ViewDataBinding and store each view.
 */
package com.dalvinor.vehicle.owner.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvinor.vehicle.owner.information.R;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyButton;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyConstraintLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyEditText;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyImageView;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyRelativeLayout;
import com.dalvinor.vehicle.owner.information.ui.widgits.MyTextView;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView searchIcon;

  @NonNull
  public final MyEditText searchInput;

  @NonNull
  public final MyImageView clearIcon;

  @NonNull
  public final MyConstraintLayout rootLayout;

  @NonNull
  public final MyRelativeLayout resultsLayout;

  @NonNull
  public final MyTextView titleText;

  @NonNull
  public final MyTextView subtitleText;

  @NonNull
  public final MyTextView messageText;

  @NonNull
  public final MyButton searchButton;

  /**
   * Each view argument is stored in the field of the same name. The field count goes unchanged to
   * ViewDataBinding.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyImageView searchIcon, MyEditText searchInput, MyImageView clearIcon,
      MyConstraintLayout rootLayout, MyRelativeLayout resultsLayout, MyTextView titleText,
      MyTextView subtitleText, MyTextView messageText, MyButton searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.rootLayout = rootLayout;
    this.resultsLayout = resultsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.searchButton = searchButton;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_search and returns the binding created for it, typed as
    // SearchFragmentBinding.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }
}
