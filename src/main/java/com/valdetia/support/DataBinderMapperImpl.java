/*
 * Maps the support module's layout resource ids to their generated Android data binding classes.
 * getDataBinder first turns a layout id into a dense local number from 1 to 24 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and builds the matching binding
 * class in a switch. Two nested tables handle the reverse lookups: tag string to layout id, and
 * binding-property id to property name. collectDependencies chains in the base adapters mapper, so
 * that library's bindings can be found as well.
 */
package com.valdetia.support;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.databinding.FragmentSuccessBindingImpl;
import com.valdetia.support.databinding.FragmentSupportBikerInfoBindingImpl;
import com.valdetia.support.databinding.FragmentSupportSplashBindingImpl;
import com.valdetia.support.databinding.SupportBottomsheetDatePickerBindingImpl;
import com.valdetia.support.databinding.SupportBottomsheetSelectItemBindingImpl;
import com.valdetia.support.databinding.SupportCellButtonBindingImpl;
import com.valdetia.support.databinding.SupportCellConfirmEntryBindingImpl;
import com.valdetia.support.databinding.SupportCellDateBindingImpl;
import com.valdetia.support.databinding.SupportCellDocumentBindingImpl;
import com.valdetia.support.databinding.SupportCellDropDownBindingImpl;
import com.valdetia.support.databinding.SupportCellHorizontalDividerBindingImpl;
import com.valdetia.support.databinding.SupportCellInputOtpBindingImpl;
import com.valdetia.support.databinding.SupportCellInputTextBindingImpl;
import com.valdetia.support.databinding.SupportCellLoadingBindingImpl;
import com.valdetia.support.databinding.SupportCellPlatePreviewBindingImpl;
import com.valdetia.support.databinding.SupportCellRadioGroupBindingImpl;
import com.valdetia.support.databinding.SupportCellRadioItemBindingImpl;
import com.valdetia.support.databinding.SupportCellSelectItemBindingImpl;
import com.valdetia.support.databinding.SupportCellShimmerBindingImpl;
import com.valdetia.support.databinding.SupportCellTextBindingImpl;
import com.valdetia.support.databinding.SupportCellVerticalSpaceBindingImpl;
import com.valdetia.support.databinding.SupportDayPickerViewBindingImpl;
import com.valdetia.support.databinding.SupportFragmentBottomSheetChooseGalleryOrCameraBindingImpl;
import com.valdetia.support.databinding.SupportViewPageIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means changing four places together: a LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with the tag check, and an entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_FRAGMENTSUCCESS = 1;

  private static final int LAYOUT_FRAGMENTSUPPORTBIKERINFO = 2;

  private static final int LAYOUT_FRAGMENTSUPPORTSPLASH = 3;

  private static final int LAYOUT_SUPPORTBOTTOMSHEETDATEPICKER = 4;

  private static final int LAYOUT_SUPPORTBOTTOMSHEETSELECTITEM = 5;

  private static final int LAYOUT_SUPPORTCELLBUTTON = 6;

  private static final int LAYOUT_SUPPORTCELLCONFIRMENTRY = 7;

  private static final int LAYOUT_SUPPORTCELLDATE = 8;

  private static final int LAYOUT_SUPPORTCELLDOCUMENT = 9;

  /**
   * Local numbers follow the alphabetical order of the layout names; the switch needs only that
   * each is unique within 1 to 24.
   */
  private static final int LAYOUT_SUPPORTCELLDROPDOWN = 10;

  private static final int LAYOUT_SUPPORTCELLHORIZONTALDIVIDER = 11;

  private static final int LAYOUT_SUPPORTCELLINPUTOTP = 12;

  private static final int LAYOUT_SUPPORTCELLINPUTTEXT = 13;

  private static final int LAYOUT_SUPPORTCELLLOADING = 14;

  private static final int LAYOUT_SUPPORTCELLPLATEPREVIEW = 15;

  private static final int LAYOUT_SUPPORTCELLRADIOGROUP = 16;

  private static final int LAYOUT_SUPPORTCELLRADIOITEM = 17;

  private static final int LAYOUT_SUPPORTCELLSELECTITEM = 18;

  private static final int LAYOUT_SUPPORTCELLSHIMMER = 19;

  private static final int LAYOUT_SUPPORTCELLTEXT = 20;

  private static final int LAYOUT_SUPPORTCELLVERTICALSPACE = 21;

  private static final int LAYOUT_SUPPORTDAYPICKERVIEW = 22;

  private static final int LAYOUT_SUPPORTFRAGMENTBOTTOMSHEETCHOOSEGALLERYORCAMERA = 23;

  /**
   * Highest local number; 24 matches the capacity hints given to both lookup tables, which are
   * only initial sizes and grow if more entries are put.
   */
  private static final int LAYOUT_SUPPORTVIEWPAGEINDICATOR = 24;

  /**
   * Keys are R.layout ids, which are neither small nor contiguous, so this sparse map turns them
   * into the dense 1 to 24 numbers the switch expects.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled once during class initialization; each layout has its own resource id, so no put
    // overwrites an earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_biker_info, LAYOUT_FRAGMENTSUPPORTBIKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_splash, LAYOUT_FRAGMENTSUPPORTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_bottomsheet_date_picker, LAYOUT_SUPPORTBOTTOMSHEETDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_bottomsheet_select_item, LAYOUT_SUPPORTBOTTOMSHEETSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_button, LAYOUT_SUPPORTCELLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_confirm_entry, LAYOUT_SUPPORTCELLCONFIRMENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_date, LAYOUT_SUPPORTCELLDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_document, LAYOUT_SUPPORTCELLDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_drop_down, LAYOUT_SUPPORTCELLDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_horizontal_divider, LAYOUT_SUPPORTCELLHORIZONTALDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_input_otp, LAYOUT_SUPPORTCELLINPUTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_input_text, LAYOUT_SUPPORTCELLINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_loading, LAYOUT_SUPPORTCELLLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_plate_preview, LAYOUT_SUPPORTCELLPLATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_radio_group, LAYOUT_SUPPORTCELLRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_radio_item, LAYOUT_SUPPORTCELLRADIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_select_item, LAYOUT_SUPPORTCELLSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_shimmer, LAYOUT_SUPPORTCELLSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_text, LAYOUT_SUPPORTCELLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_cell_vertical_space, LAYOUT_SUPPORTCELLVERTICALSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_day_picker_view, LAYOUT_SUPPORTDAYPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment_bottom_sheet_choose_gallery_or_camera, LAYOUT_SUPPORTFRAGMENTBOTTOMSHEETCHOOSEGALLERYORCAMERA);
    // Last of 24 entries: every local number from 1 to 24 is put exactly once, so each value this
    // table can return has a matching switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_view_page_indicator, LAYOUT_SUPPORTVIEWPAGEINDICATOR);
  }

  /**
   * Returns a binding for a single-root layout, or null when layoutId is not one of this module's
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: an id missing from the table yields 0, the test below fails and the method returns
    // null, while R.layout.support_cell_text yields 20 and reaches the LAYOUT_SUPPORTCELLTEXT
    // case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong here, so views of foreign
      // layouts are never inspected.
      final Object tag = view.getTag();
      // For a known layout, a missing tag fails with an unchecked exception instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed because every value the table can return has a case, so the
      // final return is reached only for unknown ids.
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag layout/<name>_0 and builds that layout's binding
        // class from the component and view; any other tag throws IllegalArgumentException naming
        // the layout and the received tag.
        case  LAYOUT_FRAGMENTSUCCESS: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and leads to the exception below.
          if ("layout/fragment_success_0".equals(tag)) {
            return new FragmentSuccessBindingImpl(component, view);
          }
          // Reached when the tag names another layout or carries another suffix, e.g.
          // layout/fragment_success_1 arriving with the fragment_success id.
          throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTBIKERINFO: {
          if ("layout/fragment_support_biker_info_0".equals(tag)) {
            return new FragmentSupportBikerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_biker_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTSPLASH: {
          if ("layout/fragment_support_splash_0".equals(tag)) {
            return new FragmentSupportSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTBOTTOMSHEETDATEPICKER: {
          if ("layout/support_bottomsheet_date_picker_0".equals(tag)) {
            return new SupportBottomsheetDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_bottomsheet_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTBOTTOMSHEETSELECTITEM: {
          if ("layout/support_bottomsheet_select_item_0".equals(tag)) {
            return new SupportBottomsheetSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_bottomsheet_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLBUTTON: {
          if ("layout/support_cell_button_0".equals(tag)) {
            return new SupportCellButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLCONFIRMENTRY: {
          if ("layout/support_cell_confirm_entry_0".equals(tag)) {
            return new SupportCellConfirmEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_confirm_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLDATE: {
          if ("layout/support_cell_date_0".equals(tag)) {
            return new SupportCellDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_date is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLDOCUMENT: {
          if ("layout/support_cell_document_0".equals(tag)) {
            return new SupportCellDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_document is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLDROPDOWN: {
          if ("layout/support_cell_drop_down_0".equals(tag)) {
            return new SupportCellDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLHORIZONTALDIVIDER: {
          if ("layout/support_cell_horizontal_divider_0".equals(tag)) {
            return new SupportCellHorizontalDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_horizontal_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLINPUTOTP: {
          if ("layout/support_cell_input_otp_0".equals(tag)) {
            return new SupportCellInputOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_input_otp is invalid. Received: " + tag);
        }
        // The tag compared here, layout/support_cell_input_text_0, is also the key that
        // InnerLayoutIdLookup maps back to this layout id, so the two strings must stay identical.
        case  LAYOUT_SUPPORTCELLINPUTTEXT: {
          if ("layout/support_cell_input_text_0".equals(tag)) {
            return new SupportCellInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLLOADING: {
          if ("layout/support_cell_loading_0".equals(tag)) {
            return new SupportCellLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLPLATEPREVIEW: {
          if ("layout/support_cell_plate_preview_0".equals(tag)) {
            return new SupportCellPlatePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_plate_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLRADIOGROUP: {
          if ("layout/support_cell_radio_group_0".equals(tag)) {
            return new SupportCellRadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_radio_group is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLRADIOITEM: {
          if ("layout/support_cell_radio_item_0".equals(tag)) {
            return new SupportCellRadioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_radio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLSELECTITEM: {
          if ("layout/support_cell_select_item_0".equals(tag)) {
            return new SupportCellSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLSHIMMER: {
          if ("layout/support_cell_shimmer_0".equals(tag)) {
            return new SupportCellShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLTEXT: {
          if ("layout/support_cell_text_0".equals(tag)) {
            return new SupportCellTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTCELLVERTICALSPACE: {
          if ("layout/support_cell_vertical_space_0".equals(tag)) {
            return new SupportCellVerticalSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_cell_vertical_space is invalid. Received: " + tag);
        }
        // As in every case, the binding object is constructed only after the tag matches, so a
        // wrong tag never creates a binding.
        case  LAYOUT_SUPPORTDAYPICKERVIEW: {
          if ("layout/support_day_picker_view_0".equals(tag)) {
            return new SupportDayPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_day_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTFRAGMENTBOTTOMSHEETCHOOSEGALLERYORCAMERA: {
          if ("layout/support_fragment_bottom_sheet_choose_gallery_or_camera_0".equals(tag)) {
            return new SupportFragmentBottomSheetChooseGalleryOrCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_fragment_bottom_sheet_choose_gallery_or_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTVIEWPAGEINDICATOR: {
          if ("layout/support_view_page_indicator_0".equals(tag)) {
            return new SupportViewPageIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_view_page_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not know the layout id; a tag mismatch never gets
    // here because those paths throw.
    return null;
  }

  /**
   * Overload for a binding built over several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload; unknown ids skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding, so every path that does not throw returns null, for known
    // and unknown ids alike.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag such as layout/support_cell_date_0 to
   * R.layout.support_cell_date.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; an unknown tag also ends as 0 below, so 0 always means no
    // matching layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a tag missing from the table gives 0 rather
    // than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-property id into its name through InnerBrLookup; ids outside 0 to 20 return
   * null, since SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on; here that is only the base adapters mapper, so
   * lookups can reach that library's bindings as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-id table read by convertBrIdToString: id 0 is _all, and ids 1 to 20 follow the
   * alphabetical order of the property names.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0, _all, is the data binding entry that stands for all properties at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "document");
      sKeys.put(3, "editable");
      sKeys.put(4, "failedMessage");
      sKeys.put(5, "isEmpty");
      sKeys.put(6, "isError");
      sKeys.put(7, "item");
      sKeys.put(8, "loading");
      sKeys.put(9, "model");
      sKeys.put(10, "option");
      sKeys.put(11, "pageCount");
      sKeys.put(12, "pageNumber");
      sKeys.put(13, "position");
      sKeys.put(14, "spaceHeight");
      sKeys.put(15, "state");
      sKeys.put(16, "testText");
      sKeys.put(17, "text");
      sKeys.put(18, "title");
      sKeys.put(19, "view");
      // Highest id, 20; together with _all this makes the 21 entries given as the capacity hint.
      sKeys.put(20, "vm");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId; each key is the exact string, with its _0 suffix, that
   * getDataBinder compares the root tag against.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Public and static, filled once in the initializer below; getLayoutId only reads from it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP, 24 in total.
      sKeys.put("layout/fragment_success_0", R.layout.fragment_success);
      sKeys.put("layout/fragment_support_biker_info_0", R.layout.fragment_support_biker_info);
      sKeys.put("layout/fragment_support_splash_0", R.layout.fragment_support_splash);
      sKeys.put("layout/support_bottomsheet_date_picker_0", R.layout.support_bottomsheet_date_picker);
      sKeys.put("layout/support_bottomsheet_select_item_0", R.layout.support_bottomsheet_select_item);
      sKeys.put("layout/support_cell_button_0", R.layout.support_cell_button);
      sKeys.put("layout/support_cell_confirm_entry_0", R.layout.support_cell_confirm_entry);
      sKeys.put("layout/support_cell_date_0", R.layout.support_cell_date);
      sKeys.put("layout/support_cell_document_0", R.layout.support_cell_document);
      sKeys.put("layout/support_cell_drop_down_0", R.layout.support_cell_drop_down);
      sKeys.put("layout/support_cell_horizontal_divider_0", R.layout.support_cell_horizontal_divider);
      sKeys.put("layout/support_cell_input_otp_0", R.layout.support_cell_input_otp);
      sKeys.put("layout/support_cell_input_text_0", R.layout.support_cell_input_text);
      sKeys.put("layout/support_cell_loading_0", R.layout.support_cell_loading);
      sKeys.put("layout/support_cell_plate_preview_0", R.layout.support_cell_plate_preview);
      sKeys.put("layout/support_cell_radio_group_0", R.layout.support_cell_radio_group);
      sKeys.put("layout/support_cell_radio_item_0", R.layout.support_cell_radio_item);
      sKeys.put("layout/support_cell_select_item_0", R.layout.support_cell_select_item);
      sKeys.put("layout/support_cell_shimmer_0", R.layout.support_cell_shimmer);
      sKeys.put("layout/support_cell_text_0", R.layout.support_cell_text);
      sKeys.put("layout/support_cell_vertical_space_0", R.layout.support_cell_vertical_space);
      sKeys.put("layout/support_day_picker_view_0", R.layout.support_day_picker_view);
      sKeys.put("layout/support_fragment_bottom_sheet_choose_gallery_or_camera_0", R.layout.support_fragment_bottom_sheet_choose_gallery_or_camera);
      // Example: getLayoutId("layout/support_view_page_indicator_0") returns
      // R.layout.support_view_page_indicator, and getDataBinder with that id and that tag returns
      // a SupportViewPageIndicatorBindingImpl.
      sKeys.put("layout/support_view_page_indicator_0", R.layout.support_view_page_indicator);
    }
  }
}
