/*
 * Resolves which binding class wraps an inflated view, starting from either an Android layout
 * resource id or the string tag on the view's root. A static SparseIntArray turns each R.layout id
 * into a small local code from 1 to 26. getDataBinder switches on that code, checks that the
 * view's tag equals the expected "layout/<name>_0" string and builds the matching binding.
 * getLayoutId goes the other way, from tag string to R.layout id, and convertBrIdToString turns a
 * numeric variable id into its name. All lookup tables are filled once in static initializers, and
 * the methods here only read them.
 */
package com.valdetia.baraneh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.databinding.BottomSheetConfirmFormsBindingImpl;
import com.valdetia.baraneh.databinding.BottomsheetDatePickerBindingImpl;
import com.valdetia.baraneh.databinding.BottomsheetSelectItemBindingImpl;
import com.valdetia.baraneh.databinding.CellButtonBindingImpl;
import com.valdetia.baraneh.databinding.CellConfirmEntryBindingImpl;
import com.valdetia.baraneh.databinding.CellDateBindingImpl;
import com.valdetia.baraneh.databinding.CellDropDownBindingImpl;
import com.valdetia.baraneh.databinding.CellFormPageBindingImpl;
import com.valdetia.baraneh.databinding.CellHorizontalDividerBindingImpl;
import com.valdetia.baraneh.databinding.CellInputTextBindingImpl;
import com.valdetia.baraneh.databinding.CellLoadingBindingImpl;
import com.valdetia.baraneh.databinding.CellPlatePreviewBindingImpl;
import com.valdetia.baraneh.databinding.CellPromoterBindingImpl;
import com.valdetia.baraneh.databinding.CellRadioGroupBindingImpl;
import com.valdetia.baraneh.databinding.CellRadioItemBindingImpl;
import com.valdetia.baraneh.databinding.CellSelectItemBindingImpl;
import com.valdetia.baraneh.databinding.CellShimmerBindingImpl;
import com.valdetia.baraneh.databinding.CellTextBindingImpl;
import com.valdetia.baraneh.databinding.CellUploadDocumentBindingImpl;
import com.valdetia.baraneh.databinding.CellVerticalSpaceBindingImpl;
import com.valdetia.baraneh.databinding.DayPickerViewBindingImpl;
import com.valdetia.baraneh.databinding.FragmentBikerInfoBindingImpl;
import com.valdetia.baraneh.databinding.FragmentBottomSheetChooseFileTypeBindingImpl;
import com.valdetia.baraneh.databinding.FragmentFormPageListBindingImpl;
import com.valdetia.baraneh.databinding.FragmentProfileReviewBindingImpl;
import com.valdetia.baraneh.databinding.ServerErrorViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method is an override of DataBinderMapper, so callers reach this class through that base
 * type rather than by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder relies on 0 meaning "not one of these layouts", so no constant may ever be 0.
   */
  private static final int LAYOUT_BOTTOMSHEETCONFIRMFORMS = 1;

  private static final int LAYOUT_BOTTOMSHEETDATEPICKER = 2;

  private static final int LAYOUT_BOTTOMSHEETSELECTITEM = 3;

  private static final int LAYOUT_CELLBUTTON = 4;

  private static final int LAYOUT_CELLCONFIRMENTRY = 5;

  private static final int LAYOUT_CELLDATE = 6;

  private static final int LAYOUT_CELLDROPDOWN = 7;

  private static final int LAYOUT_CELLFORMPAGE = 8;

  private static final int LAYOUT_CELLHORIZONTALDIVIDER = 9;

  private static final int LAYOUT_CELLINPUTTEXT = 10;

  private static final int LAYOUT_CELLLOADING = 11;

  private static final int LAYOUT_CELLPLATEPREVIEW = 12;

  private static final int LAYOUT_CELLPROMOTER = 13;

  private static final int LAYOUT_CELLRADIOGROUP = 14;

  private static final int LAYOUT_CELLRADIOITEM = 15;

  private static final int LAYOUT_CELLSELECTITEM = 16;

  private static final int LAYOUT_CELLSHIMMER = 17;

  private static final int LAYOUT_CELLTEXT = 18;

  private static final int LAYOUT_CELLUPLOADDOCUMENT = 19;

  private static final int LAYOUT_CELLVERTICALSPACE = 20;

  private static final int LAYOUT_DAYPICKERVIEW = 21;

  private static final int LAYOUT_FRAGMENTBIKERINFO = 22;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCHOOSEFILETYPE = 23;

  private static final int LAYOUT_FRAGMENTFORMPAGELIST = 24;

  private static final int LAYOUT_FRAGMENTPROFILEREVIEW = 25;

  private static final int LAYOUT_SERVERERRORVIEW = 26;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ codes above; the initial capacity of
   * 26 equals the number of entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each layout needs three entries that agree with one another: a put here, a case in
    // getDataBinder, and a tag key in InnerLayoutIdLookup. If a layout is put here but has no
    // case, the switch falls through and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.bottom_sheet_confirm_forms, LAYOUT_BOTTOMSHEETCONFIRMFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.bottomsheet_date_picker, LAYOUT_BOTTOMSHEETDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.bottomsheet_select_item, LAYOUT_BOTTOMSHEETSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_button, LAYOUT_CELLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_confirm_entry, LAYOUT_CELLCONFIRMENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_date, LAYOUT_CELLDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_drop_down, LAYOUT_CELLDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_form_page, LAYOUT_CELLFORMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_horizontal_divider, LAYOUT_CELLHORIZONTALDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_input_text, LAYOUT_CELLINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_loading, LAYOUT_CELLLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_plate_preview, LAYOUT_CELLPLATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_promoter, LAYOUT_CELLPROMOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_radio_group, LAYOUT_CELLRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_radio_item, LAYOUT_CELLRADIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_select_item, LAYOUT_CELLSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_shimmer, LAYOUT_CELLSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_text, LAYOUT_CELLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_upload_document, LAYOUT_CELLUPLOADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.cell_vertical_space, LAYOUT_CELLVERTICALSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.day_picker_view, LAYOUT_DAYPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.fragment_biker_info, LAYOUT_FRAGMENTBIKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.fragment_bottom_sheet_choose_file_type, LAYOUT_FRAGMENTBOTTOMSHEETCHOOSEFILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.fragment_form_page_list, LAYOUT_FRAGMENTFORMPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.fragment_profile_review, LAYOUT_FRAGMENTPROFILEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valdetia.baraneh.R.layout.server_error_view, LAYOUT_SERVERERRORVIEW);
  }

  /**
   * Returns a single-element list holding the base-adapters mapper from the data binding library,
   * so the result always has exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.cell_text maps to 18 and reaches the LAYOUT_CELLTEXT case. An id
    // that is not in the table maps to 0, skips the whole block and ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 26. An unknown layout
      // with no tag returns null, while a known layout with no tag throws a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag throws an IllegalArgumentException
      // that names the layout and includes the tag actually received, so a view inflated from a
      // different layout fails loudly instead of being bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETCONFIRMFORMS: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // compares unequal and falls to the throw rather than causing a ClassCastException.
          if ("layout/bottom_sheet_confirm_forms_0".equals(tag)) {
            // A new binding object is built on every call; nothing here caches bindings by view.
            return new BottomSheetConfirmFormsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_confirm_forms is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDATEPICKER: {
          if ("layout/bottomsheet_date_picker_0".equals(tag)) {
            return new BottomsheetDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTITEM: {
          if ("layout/bottomsheet_select_item_0".equals(tag)) {
            return new BottomsheetSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLBUTTON: {
          if ("layout/cell_button_0".equals(tag)) {
            return new CellButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLCONFIRMENTRY: {
          if ("layout/cell_confirm_entry_0".equals(tag)) {
            return new CellConfirmEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_confirm_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDATE: {
          if ("layout/cell_date_0".equals(tag)) {
            return new CellDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_date is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDROPDOWN: {
          if ("layout/cell_drop_down_0".equals(tag)) {
            return new CellDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLFORMPAGE: {
          if ("layout/cell_form_page_0".equals(tag)) {
            return new CellFormPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_form_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLHORIZONTALDIVIDER: {
          if ("layout/cell_horizontal_divider_0".equals(tag)) {
            return new CellHorizontalDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_horizontal_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLINPUTTEXT: {
          if ("layout/cell_input_text_0".equals(tag)) {
            return new CellInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLOADING: {
          if ("layout/cell_loading_0".equals(tag)) {
            return new CellLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_loading is invalid. Received: " + tag);
        }
        // The cases follow the same order as the codes, but that order has no effect: a switch
        // jumps straight to the matching code, and every case either returns or throws, so none
        // can fall into the next.
        case  LAYOUT_CELLPLATEPREVIEW: {
          if ("layout/cell_plate_preview_0".equals(tag)) {
            return new CellPlatePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_plate_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPROMOTER: {
          if ("layout/cell_promoter_0".equals(tag)) {
            return new CellPromoterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_promoter is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRADIOGROUP: {
          if ("layout/cell_radio_group_0".equals(tag)) {
            return new CellRadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_radio_group is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRADIOITEM: {
          if ("layout/cell_radio_item_0".equals(tag)) {
            return new CellRadioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_radio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSELECTITEM: {
          if ("layout/cell_select_item_0".equals(tag)) {
            return new CellSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSHIMMER: {
          if ("layout/cell_shimmer_0".equals(tag)) {
            return new CellShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTEXT: {
          if ("layout/cell_text_0".equals(tag)) {
            return new CellTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLUPLOADDOCUMENT: {
          if ("layout/cell_upload_document_0".equals(tag)) {
            return new CellUploadDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_upload_document is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLVERTICALSPACE: {
          if ("layout/cell_vertical_space_0".equals(tag)) {
            return new CellVerticalSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_vertical_space is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYPICKERVIEW: {
          if ("layout/day_picker_view_0".equals(tag)) {
            return new DayPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIKERINFO: {
          if ("layout/fragment_biker_info_0".equals(tag)) {
            return new FragmentBikerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biker_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETCHOOSEFILETYPE: {
          if ("layout/fragment_bottom_sheet_choose_file_type_0".equals(tag)) {
            return new FragmentBottomSheetChooseFileTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_choose_file_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMPAGELIST: {
          if ("layout/fragment_form_page_list_0".equals(tag)) {
            return new FragmentFormPageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_page_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEREVIEW: {
          if ("layout/fragment_profile_review_0".equals(tag)) {
            return new FragmentProfileReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_review is invalid. Received: " + tag);
        }
        // This is the last code, 26. A layout added after it needs a new constant, a new lookup
        // entry and a new case like this one.
        case  LAYOUT_SERVERERRORVIEW: {
          if ("layout/server_error_view_0".equals(tag)) {
            return new ServerErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for server_error_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // matched case returns or throws first.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. The value 0 is the same "not found" result
    // that the other lookups in this class use.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/cell_date_0" yields the Integer for R.layout.cell_date, which is unboxed on
    // return; an unlisted tag yields null from HashMap.get and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This overload takes several root views for one layout. A null or empty array returns null
   * before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected. For a known layout, a missing tag still throws. There is no
    // switch here, though, so every path through this overload that does not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 21 comes
    // back as null, not as an empty string or an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping the table in a nested holder class means the JVM runs its static block only when sKeys
   * is first used, on the first convertBrIdToString call, not when the outer mapper class loads.
   */
  private abstract static class InnerBrLookup {
    /**
     * The capacity of 22 equals the number of ids put in below, which run without gaps from 0 to
     * 21.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // After the "_all" entry at 0, the names are numbered in alphabetical order. Inserting a new
      // name therefore shifts the ids of every name after it, and any code that stores these ints
      // would need to move in step.
      sKeys.put(0, "_all");
      sKeys.put(1, "badgeCount");
      sKeys.put(2, "data");
      sKeys.put(3, "error");
      sKeys.put(4, "isEmpty");
      sKeys.put(5, "isEnabled");
      sKeys.put(6, "isError");
      sKeys.put(7, "isListVisiable");
      sKeys.put(8, "isUploading");
      // "isListVisiable" is stored exactly as written, so a lookup by this id returns that
      // spelling, and any comparison against the name must use the same spelling.
      sKeys.put(9, "item");
      sKeys.put(10, "loading");
      sKeys.put(11, "model");
      sKeys.put(12, "option");
      sKeys.put(13, "pageCount");
      sKeys.put(14, "pageNumber");
      sKeys.put(15, "promoter");
      sKeys.put(16, "spaceHeight");
      sKeys.put(17, "testText");
      sKeys.put(18, "title");
      sKeys.put(19, "uploadProgress");
      sKeys.put(20, "view");
      // The highest id is 21, for "vm". convertBrIdToString(22) would already return null.
      sKeys.put(21, "vm");
    }
  }

  /**
   * Uses the same lazy holder pattern as InnerBrLookup, so the tag map is built on the first
   * getLayoutId call with a non-null tag. A null tag returns before the map is touched and so
   * never triggers the build.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the root-view tag strings and values are R.layout ids, the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP. The capacity of 26 matches the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key must be exactly the literal tested in the matching getDataBinder case. Example:
      // "layout/cell_date_0" maps to R.layout.cell_date, which INTERNAL_LAYOUT_ID_LOOKUP turns
      // into 6, and case 6 accepts that same string. A mismatch between the tables would let
      // getLayoutId return an id whose binding then throws.
      sKeys.put("layout/bottom_sheet_confirm_forms_0", com.valdetia.baraneh.R.layout.bottom_sheet_confirm_forms);
      sKeys.put("layout/bottomsheet_date_picker_0", com.valdetia.baraneh.R.layout.bottomsheet_date_picker);
      sKeys.put("layout/bottomsheet_select_item_0", com.valdetia.baraneh.R.layout.bottomsheet_select_item);
      sKeys.put("layout/cell_button_0", com.valdetia.baraneh.R.layout.cell_button);
      sKeys.put("layout/cell_confirm_entry_0", com.valdetia.baraneh.R.layout.cell_confirm_entry);
      sKeys.put("layout/cell_date_0", com.valdetia.baraneh.R.layout.cell_date);
      sKeys.put("layout/cell_drop_down_0", com.valdetia.baraneh.R.layout.cell_drop_down);
      sKeys.put("layout/cell_form_page_0", com.valdetia.baraneh.R.layout.cell_form_page);
      sKeys.put("layout/cell_horizontal_divider_0", com.valdetia.baraneh.R.layout.cell_horizontal_divider);
      sKeys.put("layout/cell_input_text_0", com.valdetia.baraneh.R.layout.cell_input_text);
      sKeys.put("layout/cell_loading_0", com.valdetia.baraneh.R.layout.cell_loading);
      sKeys.put("layout/cell_plate_preview_0", com.valdetia.baraneh.R.layout.cell_plate_preview);
      sKeys.put("layout/cell_promoter_0", com.valdetia.baraneh.R.layout.cell_promoter);
      sKeys.put("layout/cell_radio_group_0", com.valdetia.baraneh.R.layout.cell_radio_group);
      sKeys.put("layout/cell_radio_item_0", com.valdetia.baraneh.R.layout.cell_radio_item);
      sKeys.put("layout/cell_select_item_0", com.valdetia.baraneh.R.layout.cell_select_item);
      sKeys.put("layout/cell_shimmer_0", com.valdetia.baraneh.R.layout.cell_shimmer);
      sKeys.put("layout/cell_text_0", com.valdetia.baraneh.R.layout.cell_text);
      sKeys.put("layout/cell_upload_document_0", com.valdetia.baraneh.R.layout.cell_upload_document);
      sKeys.put("layout/cell_vertical_space_0", com.valdetia.baraneh.R.layout.cell_vertical_space);
      sKeys.put("layout/day_picker_view_0", com.valdetia.baraneh.R.layout.day_picker_view);
      sKeys.put("layout/fragment_biker_info_0", com.valdetia.baraneh.R.layout.fragment_biker_info);
      // The longest tag follows the same "layout/<name>_0" pattern. The _0 suffix is part of the
      // key, so a lookup without it misses and getLayoutId returns 0.
      sKeys.put("layout/fragment_bottom_sheet_choose_file_type_0", com.valdetia.baraneh.R.layout.fragment_bottom_sheet_choose_file_type);
      sKeys.put("layout/fragment_form_page_list_0", com.valdetia.baraneh.R.layout.fragment_form_page_list);
      sKeys.put("layout/fragment_profile_review_0", com.valdetia.baraneh.R.layout.fragment_profile_review);
      // This is the last of the 26 entries, matching the LAYOUT_SERVERERRORVIEW case in
      // getDataBinder.
      sKeys.put("layout/server_error_view_0", com.valdetia.baraneh.R.layout.server_error_view);
    }
  }
}
