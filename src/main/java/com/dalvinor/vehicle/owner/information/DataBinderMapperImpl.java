/*
 * Maps eight layouts to their data-binding classes. INTERNAL_LAYOUT_ID_LOOKUP turns a layout
 * resource id into a small local constant from 1 to 8. getDataBinder switches on that constant and
 * requires the root view's tag to equal that layout's "layout/<name>_0" string before it builds
 * the matching binding class. LAYOUT_IDS_BY_TAG works in the other direction, from tag to resource
 * id, and serves getLayoutId. collectDependencies adds the base-adapter and Epoxy data-binding
 * mappers alongside this one, and convertBrIdToString gives the names of the variable ids.
 */
package com.dalvinor.vehicle.owner.information;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvinor.vehicle.owner.information.databinding.CardItemBindingImpl;
import com.dalvinor.vehicle.owner.information.databinding.DialogLoginRequiredBindingImpl;
import com.dalvinor.vehicle.owner.information.databinding.FragmentDetailBindingImpl;
import com.dalvinor.vehicle.owner.information.databinding.LottieDialogBinding;
import com.dalvinor.vehicle.owner.information.databinding.OtpFragmentBinding;
import com.dalvinor.vehicle.owner.information.databinding.PhoneFragmentBindingImpl;
import com.dalvinor.vehicle.owner.information.databinding.SpacerBinding;
import com.dalvinor.vehicle.owner.information.databinding.VehicleSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these layouts".
   */
  private static final int LAYOUT_BOTTOMSHEETLOGINREQUIRED = 1;

  private static final int LAYOUT_DETAILITEM = 2;

  private static final int LAYOUT_FRAGMENTDETAIL = 3;

  private static final int LAYOUT_FRAGMENTOTP = 4;

  private static final int LAYOUT_FRAGMENTPHONE = 5;

  private static final int LAYOUT_FRAGMENTSEARCH = 6;

  private static final int LAYOUT_HOMESECTIONGAP = 7;

  private static final int LAYOUT_POPUPRATEUS = 8;

  /**
   * The initial capacity of 8 matches the eight entries added in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // R.layout ids are resource values, so the table is filled when the class loads rather than
    // being written as switch constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvinor.vehicle.owner.information.R.layout.bottom_sheet_login_required, LAYOUT_BOTTOMSHEETLOGINREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvinor.vehicle.owner.information.R.layout.detail_item, LAYOUT_DETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvinor.vehicle.owner.information.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvinor.vehicle.owner.information.R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvinor.vehicle.owner.information.R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvinor.vehicle.owner.information.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvinor.vehicle.owner.information.R.layout.home_section_gap, LAYOUT_HOMESECTIONGAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvinor.vehicle.owner.information.R.layout.popup_rate_us, LAYOUT_POPUPRATEUS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a layout id that is not in the table gives 0, the whole block is skipped, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag fails with
      // RuntimeException instead of a tag mismatch message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_BOTTOMSHEETLOGINREQUIRED: {
          // Only this exact tag string is accepted; any other tag on a known layout throws
          // IllegalArgumentException rather than returning null.
          if ("layout/bottom_sheet_login_required_0".equals(tag)) {
            return new DialogLoginRequiredBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_login_required is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILITEM: {
          if ("layout/detail_item_0".equals(tag)) {
            return new CardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new OtpFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONE: {
          if ("layout/fragment_phone_0".equals(tag)) {
            return new PhoneFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new VehicleSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESECTIONGAP: {
          if ("layout/home_section_gap_0".equals(tag)) {
            return new SpacerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_section_gap is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRATEUS: {
          if ("layout/popup_rate_us_0".equals(tag)) {
            return new LottieDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_rate_us is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, which keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Because no case builds a binding here, a known id
      // with a tagged first view still ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The keys are the same tag strings that getDataBinder checks, so a new layout needs an entry in
   * both tables and a new switch case.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

  static {
    LAYOUT_IDS_BY_TAG.put("layout/bottom_sheet_login_required_0", com.dalvinor.vehicle.owner.information.R.layout.bottom_sheet_login_required);
    LAYOUT_IDS_BY_TAG.put("layout/detail_item_0", com.dalvinor.vehicle.owner.information.R.layout.detail_item);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_detail_0", com.dalvinor.vehicle.owner.information.R.layout.fragment_detail);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_otp_0", com.dalvinor.vehicle.owner.information.R.layout.fragment_otp);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_phone_0", com.dalvinor.vehicle.owner.information.R.layout.fragment_phone);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_search_0", com.dalvinor.vehicle.owner.information.R.layout.fragment_search);
    LAYOUT_IDS_BY_TAG.put("layout/home_section_gap_0", com.dalvinor.vehicle.owner.information.R.layout.home_section_gap);
    LAYOUT_IDS_BY_TAG.put("layout/popup_rate_us_0", com.dalvinor.vehicle.owner.information.R.layout.popup_rate_us);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the map lookup, and both null and unknown tags map to 0, the same "no
    // layout" value the lookup table uses.
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The variable ids the bindings accept: 1 item, 2 model, 3 the screen's model.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 returns "_all", and any id outside 0 to 3 returns null.
    switch (localId) {
      case 0: return "_all";
      case 1: return "item";
      case 2: return "model";
      case 3: return "viewModel";
      default: return null;
    }
  }
}
