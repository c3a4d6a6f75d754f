package com.valdetia.biker.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of one generation-1 build of this package: the layouts whose *BindingImpl use this build's
 * variable ids (vm is 15, loading 8; Gen1aDataBinderMapperImpl maps the other build's), each checked by its
 * "layout/<name>_0" tag as the other mappers do. A layout whose file is generation 2's (both name it)
 * is not listed: its views are not the ones these bindings take.
 */
public class Gen1bDataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYINRIDELOADINGASSISTANT = 2;

  private static final int LAYOUT_ACTIVITYNEWORDERACCEPT = 3;

  private static final int LAYOUT_ACTIVITYORDERFLOW = 4;

  private static final int LAYOUT_ACTIVITYSHOWMESSAGE = 5;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_COMPOUNDVIEWAVAILABILITYSWITCH = 8;

  private static final int LAYOUT_COMPOUNDVIEWDRIVERINFOCARD = 9;

  private static final int LAYOUT_COMPOUNDVIEWOFFEROPTIONS = 10;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETBALANCE = 11;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETBANKLIST = 12;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCHOOSEGALLERYORCAMERA = 13;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETGENERALMESSAGE = 14;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETINCOMEDETAIL = 15;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETINVOICE = 16;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLOCATIONPERMISSION = 17;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLOCATIONPRECISIONHINT = 18;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMAINMENU = 19;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETNAVIGATIONAPPLIST = 20;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETNEEDFORCALL = 21;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETNOTE = 22;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETREQUIREDPERMISSIONS = 23;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSUPPORTCALLCONFIRM = 24;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETTERMINALDETAIL = 25;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETTERMINALITEMS = 26;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETTERMINALNAVIGATION = 27;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETTRANSACTIONDETAIL = 28;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETUNQUALIFICATIONREASONS = 29;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETUPDATE = 30;

  private static final int LAYOUT_FRAGMENTENVCONFIG = 31;

  private static final int LAYOUT_FRAGMENTIBAN = 32;

  private static final int LAYOUT_FRAGMENTORDERHISTORYLISTPARENT = 33;

  private static final int LAYOUT_PARTIALPROFILEMESSAGESITEM = 34;

  private static final int LAYOUT_POPUPLOGOUT = 35;

  private static final int LAYOUT_POPUPUPDATEORDER = 36;

  private static final int LAYOUT_VIEWBAN = 37;

  private static final int LAYOUT_VIEWBANRECORD = 38;

  private static final int LAYOUT_VIEWBANK = 39;

  private static final int LAYOUT_VIEWBLOCKRECORD = 40;

  private static final int LAYOUT_VIEWCHECKCONNECTIONITEM = 41;

  private static final int LAYOUT_VIEWDIVIDERITEM = 42;

  private static final int LAYOUT_VIEWNAVIGATIONAPP = 43;

  private static final int LAYOUT_VIEWREQUIREDPERMISSIONITEM = 44;

  private static final int LAYOUT_VIEWRIDEDETAILS = 45;

  private static final int LAYOUT_VIEWTERMINALDETAIL = 46;

  private static final int LAYOUT_VIEWTERMINALITEMSHEADER = 47;

  private static final int LAYOUT_VIEWTEST = 48;

  private static final int LAYOUT_VIEWTICKETCATEGORYITEM = 49;

  private static final int LAYOUT_VIEWTICKETDETAILITEM = 50;

  private static final int LAYOUT_VIEWTICKETITEM = 51;

  private static final int LAYOUT_VIEWTICKETNOTEITEM = 52;

  private static final int LAYOUT_VIEWTICKETSUBCATEGORYITEM = 53;

  private static final int LAYOUT_VIEWWARNING = 54;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inride_loading_assistant, LAYOUT_ACTIVITYINRIDELOADINGASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order_accept, LAYOUT_ACTIVITYNEWORDERACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_flow, LAYOUT_ACTIVITYORDERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_message, LAYOUT_ACTIVITYSHOWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_view_availability_switch, LAYOUT_COMPOUNDVIEWAVAILABILITYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_view_driver_info_card, LAYOUT_COMPOUNDVIEWDRIVERINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_view_offer_options, LAYOUT_COMPOUNDVIEWOFFEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_balance, LAYOUT_FRAGMENTBOTTOMSHEETBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_bank_list, LAYOUT_FRAGMENTBOTTOMSHEETBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_choose_gallery_or_camera, LAYOUT_FRAGMENTBOTTOMSHEETCHOOSEGALLERYORCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_general_message, LAYOUT_FRAGMENTBOTTOMSHEETGENERALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_income_detail, LAYOUT_FRAGMENTBOTTOMSHEETINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_invoice, LAYOUT_FRAGMENTBOTTOMSHEETINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_location_permission, LAYOUT_FRAGMENTBOTTOMSHEETLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_location_precision_hint, LAYOUT_FRAGMENTBOTTOMSHEETLOCATIONPRECISIONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_main_menu, LAYOUT_FRAGMENTBOTTOMSHEETMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_navigation_app_list, LAYOUT_FRAGMENTBOTTOMSHEETNAVIGATIONAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_need_for_call, LAYOUT_FRAGMENTBOTTOMSHEETNEEDFORCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_note, LAYOUT_FRAGMENTBOTTOMSHEETNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_required_permissions, LAYOUT_FRAGMENTBOTTOMSHEETREQUIREDPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_support_call_confirm, LAYOUT_FRAGMENTBOTTOMSHEETSUPPORTCALLCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_terminal_detail, LAYOUT_FRAGMENTBOTTOMSHEETTERMINALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_terminal_items, LAYOUT_FRAGMENTBOTTOMSHEETTERMINALITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_terminal_navigation, LAYOUT_FRAGMENTBOTTOMSHEETTERMINALNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_transaction_detail, LAYOUT_FRAGMENTBOTTOMSHEETTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_unqualification_reasons, LAYOUT_FRAGMENTBOTTOMSHEETUNQUALIFICATIONREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_update, LAYOUT_FRAGMENTBOTTOMSHEETUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_env_config, LAYOUT_FRAGMENTENVCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iban, LAYOUT_FRAGMENTIBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history_list_parent, LAYOUT_FRAGMENTORDERHISTORYLISTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_profile_messages_item, LAYOUT_PARTIALPROFILEMESSAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_logout, LAYOUT_POPUPLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_update_order, LAYOUT_POPUPUPDATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ban, LAYOUT_VIEWBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ban_record, LAYOUT_VIEWBANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bank, LAYOUT_VIEWBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_block_record, LAYOUT_VIEWBLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_check_connection_item, LAYOUT_VIEWCHECKCONNECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divider_item, LAYOUT_VIEWDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_app, LAYOUT_VIEWNAVIGATIONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_required_permission_item, LAYOUT_VIEWREQUIREDPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ride_details, LAYOUT_VIEWRIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_terminal_detail, LAYOUT_VIEWTERMINALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_terminal_items_header, LAYOUT_VIEWTERMINALITEMSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_test, LAYOUT_VIEWTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_category_item, LAYOUT_VIEWTICKETCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_detail_item, LAYOUT_VIEWTICKETDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_item, LAYOUT_VIEWTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_note_item, LAYOUT_VIEWTICKETNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_subcategory_item, LAYOUT_VIEWTICKETSUBCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_warning, LAYOUT_VIEWWARNING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINRIDELOADINGASSISTANT: {
          if ("layout/activity_inride_loading_assistant_0".equals(tag)) {
            return new ActivityInrideLoadingAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inride_loading_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDERACCEPT: {
          if ("layout/activity_new_order_accept_0".equals(tag)) {
            return new ActivityNewOrderAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERFLOW: {
          if ("layout/activity_order_flow_0".equals(tag)) {
            return new ActivityOrderFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWMESSAGE: {
          if ("layout/activity_show_message_0".equals(tag)) {
            return new ActivityShowMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOUNDVIEWAVAILABILITYSWITCH: {
          if ("layout/compound_view_availability_switch_0".equals(tag)) {
            return new CompoundViewAvailabilitySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compound_view_availability_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOUNDVIEWDRIVERINFOCARD: {
          if ("layout/compound_view_driver_info_card_0".equals(tag)) {
            return new CompoundViewDriverInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compound_view_driver_info_card is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPOUNDVIEWOFFEROPTIONS: {
          if ("layout/compound_view_offer_options_0".equals(tag)) {
            return new CompoundViewOfferOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compound_view_offer_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETBALANCE: {
          if ("layout/fragment_bottom_sheet_balance_0".equals(tag)) {
            return new FragmentBottomSheetBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETBANKLIST: {
          if ("layout/fragment_bottom_sheet_bank_list_0".equals(tag)) {
            return new FragmentBottomSheetBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETCHOOSEGALLERYORCAMERA: {
          if ("layout/fragment_bottom_sheet_choose_gallery_or_camera_0".equals(tag)) {
            return new FragmentBottomSheetChooseGalleryOrCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_choose_gallery_or_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETGENERALMESSAGE: {
          if ("layout/fragment_bottom_sheet_general_message_0".equals(tag)) {
            return new FragmentBottomSheetGeneralMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_general_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETINCOMEDETAIL: {
          if ("layout/fragment_bottom_sheet_income_detail_0".equals(tag)) {
            return new FragmentBottomSheetIncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETINVOICE: {
          if ("layout/fragment_bottom_sheet_invoice_0".equals(tag)) {
            return new FragmentBottomSheetInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETLOCATIONPERMISSION: {
          if ("layout/fragment_bottom_sheet_location_permission_0".equals(tag)) {
            return new FragmentBottomSheetLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETLOCATIONPRECISIONHINT: {
          if ("layout/fragment_bottom_sheet_location_precision_hint_0".equals(tag)) {
            return new FragmentBottomSheetLocationPrecisionHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_location_precision_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETMAINMENU: {
          if ("layout/fragment_bottom_sheet_main_menu_0".equals(tag)) {
            return new FragmentBottomSheetMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETNAVIGATIONAPPLIST: {
          if ("layout/fragment_bottom_sheet_navigation_app_list_0".equals(tag)) {
            return new FragmentBottomSheetNavigationAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_navigation_app_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETNEEDFORCALL: {
          if ("layout/fragment_bottom_sheet_need_for_call_0".equals(tag)) {
            return new FragmentBottomSheetNeedForCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_need_for_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETNOTE: {
          if ("layout/fragment_bottom_sheet_note_0".equals(tag)) {
            return new FragmentBottomSheetNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETREQUIREDPERMISSIONS: {
          if ("layout/fragment_bottom_sheet_required_permissions_0".equals(tag)) {
            return new FragmentBottomSheetRequiredPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_required_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSUPPORTCALLCONFIRM: {
          if ("layout/fragment_bottom_sheet_support_call_confirm_0".equals(tag)) {
            return new FragmentBottomSheetSupportCallConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_support_call_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETTERMINALDETAIL: {
          if ("layout/fragment_bottom_sheet_terminal_detail_0".equals(tag)) {
            return new FragmentBottomSheetTerminalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_terminal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETTERMINALITEMS: {
          if ("layout/fragment_bottom_sheet_terminal_items_0".equals(tag)) {
            return new FragmentBottomSheetTerminalItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_terminal_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETTERMINALNAVIGATION: {
          if ("layout/fragment_bottom_sheet_terminal_navigation_0".equals(tag)) {
            return new FragmentBottomSheetTerminalNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_terminal_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETTRANSACTIONDETAIL: {
          if ("layout/fragment_bottom_sheet_transaction_detail_0".equals(tag)) {
            return new FragmentBottomSheetTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETUNQUALIFICATIONREASONS: {
          if ("layout/fragment_bottom_sheet_unqualification_reasons_0".equals(tag)) {
            return new FragmentBottomSheetUnqualificationReasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_unqualification_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETUPDATE: {
          if ("layout/fragment_bottom_sheet_update_0".equals(tag)) {
            return new FragmentBottomSheetUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENVCONFIG: {
          if ("layout/fragment_env_config_0".equals(tag)) {
            return new FragmentEnvConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_env_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIBAN: {
          if ("layout/fragment_iban_0".equals(tag)) {
            return new FragmentIbanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iban is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORYLISTPARENT: {
          if ("layout/fragment_order_history_list_parent_0".equals(tag)) {
            return new FragmentOrderHistoryListParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history_list_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALPROFILEMESSAGESITEM: {
          if ("layout/partial_profile_messages_item_0".equals(tag)) {
            return new PartialProfileMessagesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_profile_messages_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLOGOUT: {
          if ("layout/popup_logout_0".equals(tag)) {
            return new PopupLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPUPDATEORDER: {
          if ("layout/popup_update_order_0".equals(tag)) {
            return new PopupUpdateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_update_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBAN: {
          if ("layout/view_ban_0".equals(tag)) {
            return new ViewBanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ban is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANRECORD: {
          if ("layout/view_ban_record_0".equals(tag)) {
            return new ViewBanRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ban_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANK: {
          if ("layout/view_bank_0".equals(tag)) {
            return new ViewBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBLOCKRECORD: {
          if ("layout/view_block_record_0".equals(tag)) {
            return new ViewBlockRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_block_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHECKCONNECTIONITEM: {
          if ("layout/view_check_connection_item_0".equals(tag)) {
            return new ViewCheckConnectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_check_connection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIVIDERITEM: {
          if ("layout/view_divider_item_0".equals(tag)) {
            return new ViewDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONAPP: {
          if ("layout/view_navigation_app_0".equals(tag)) {
            return new ViewNavigationAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREQUIREDPERMISSIONITEM: {
          if ("layout/view_required_permission_item_0".equals(tag)) {
            return new ViewRequiredPermissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_required_permission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRIDEDETAILS: {
          if ("layout/view_ride_details_0".equals(tag)) {
            return new ViewRideDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ride_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTERMINALDETAIL: {
          if ("layout/view_terminal_detail_0".equals(tag)) {
            return new ViewTerminalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_terminal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTERMINALITEMSHEADER: {
          if ("layout/view_terminal_items_header_0".equals(tag)) {
            return new ViewTerminalItemsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_terminal_items_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEST: {
          if ("layout/view_test_0".equals(tag)) {
            return new ViewTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_test is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETCATEGORYITEM: {
          if ("layout/view_ticket_category_item_0".equals(tag)) {
            return new ViewTicketCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ticket_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETDETAILITEM: {
          if ("layout/view_ticket_detail_item_0".equals(tag)) {
            return new ViewTicketDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ticket_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETITEM: {
          if ("layout/view_ticket_item_0".equals(tag)) {
            return new ViewTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETNOTEITEM: {
          if ("layout/view_ticket_note_item_0".equals(tag)) {
            return new ViewTicketNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ticket_note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETSUBCATEGORYITEM: {
          if ("layout/view_ticket_subcategory_item_0".equals(tag)) {
            return new ViewTicketSubcategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ticket_subcategory_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWARNING: {
          if ("layout/view_warning_0".equals(tag)) {
            return new ViewWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_warning is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public abstract static class InnerBrLookup {
    /**
     * The ids this build's bindings test in setVariable; an id none of them uses has no name here.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(90);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "item");
      sKeys.put(6, "isEmpty");
      sKeys.put(7, "title");
      sKeys.put(8, "loading");
      sKeys.put(13, "view");
      sKeys.put(15, "vm");
      sKeys.put(17, "model");
      sKeys.put(22, "bankAccountInfo");
      sKeys.put(23, "pageTitle");
      sKeys.put(24, "onlineStatus");
      sKeys.put(25, "enableSubmit");
      sKeys.put(26, "driverImageUrl");
      sKeys.put(27, "offer");
      sKeys.put(28, "number");
      sKeys.put(29, "bank");
      sKeys.put(30, "balance");
      sKeys.put(31, "showError");
      sKeys.put(32, "record");
      sKeys.put(33, "action");
      sKeys.put(34, "state");
      sKeys.put(35, "order");
      sKeys.put(39, "isEditMode");
      sKeys.put(41, "profile");
      sKeys.put(42, "isParvanehBadgeEnable");
      sKeys.put(43, "isLoading");
      sKeys.put(44, "badge");
      sKeys.put(45, "successMsg");
      sKeys.put(46, "isCrmEnabled");
      sKeys.put(47, "headerTitle");
      sKeys.put(48, "driverRate");
      sKeys.put(49, "hasValidData");
      sKeys.put(50, "isLast");
      sKeys.put(51, "icon");
      sKeys.put(52, "terminalId");
      sKeys.put(54, "showTicketInbox");
      sKeys.put(55, "transactionItem");
      sKeys.put(56, "noUnderline");
      sKeys.put(57, "pendingMsg");
      sKeys.put(58, "isForce");
      sKeys.put(59, "showComments");
      sKeys.put(60, "isValid");
      sKeys.put(63, "showCredit");
      sKeys.put(64, "isBankCardEnabled");
      sKeys.put(65, "isBold");
      sKeys.put(66, "errorMsg");
      sKeys.put(67, "isBikerOnline");
      sKeys.put(68, "transaction");
      sKeys.put(69, "lastLocationUpdateTime");
      sKeys.put(70, "hideChevron");
      sKeys.put(71, "unreadMessagesCount");
      sKeys.put(72, "balanceLoading");
      sKeys.put(73, "empty");
      sKeys.put(74, "notification");
      sKeys.put(75, "downloading");
      sKeys.put(77, "noBtn");
      sKeys.put(78, "isCancelable");
      sKeys.put(79, "credit");
      sKeys.put(80, "hasMenuBadge");
      sKeys.put(81, "offersCountChange");
      sKeys.put(82, "showLocationError");
      sKeys.put(85, "position");
      sKeys.put(86, "bottomSheetState");
      sKeys.put(87, "subcategory");
      sKeys.put(88, "terminalsLoading");
      sKeys.put(90, "note");
      sKeys.put(91, "isParvanehEnable");
      sKeys.put(93, "openCheckConnectionClick");
      sKeys.put(94, "appInfo");
      sKeys.put(95, "yesBtn");
      sKeys.put(98, "content");
      sKeys.put(99, "isDebug");
      sKeys.put(100, "forceAllocationTooltipVisible");
      sKeys.put(101, "isTestOrder");
      sKeys.put(102, "loadingTarh1");
      sKeys.put(103, "loadingTarh2");
      sKeys.put(104, "defaultSound");
      sKeys.put(105, "hasUnreadTicket");
      sKeys.put(106, "news");
      sKeys.put(107, "selectedTerminal");
      sKeys.put(108, "ticket");
      sKeys.put(109, "fullName");
      sKeys.put(110, "changeTerminalState");
      sKeys.put(111, "terminal");
      sKeys.put(112, "message");
      sKeys.put(114, "activeTerminal");
      sKeys.put(115, "isReferralEnable");
      sKeys.put(116, "isLocationHintEnable");
      sKeys.put(118, "category");
      sKeys.put(119, "paymentInfo");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_inride_loading_assistant_0", R.layout.activity_inride_loading_assistant);
      sKeys.put("layout/activity_new_order_accept_0", R.layout.activity_new_order_accept);
      sKeys.put("layout/activity_order_flow_0", R.layout.activity_order_flow);
      sKeys.put("layout/activity_show_message_0", R.layout.activity_show_message);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/compound_view_availability_switch_0", R.layout.compound_view_availability_switch);
      sKeys.put("layout/compound_view_driver_info_card_0", R.layout.compound_view_driver_info_card);
      sKeys.put("layout/compound_view_offer_options_0", R.layout.compound_view_offer_options);
      sKeys.put("layout/fragment_bottom_sheet_balance_0", R.layout.fragment_bottom_sheet_balance);
      sKeys.put("layout/fragment_bottom_sheet_bank_list_0", R.layout.fragment_bottom_sheet_bank_list);
      sKeys.put("layout/fragment_bottom_sheet_choose_gallery_or_camera_0", R.layout.fragment_bottom_sheet_choose_gallery_or_camera);
      sKeys.put("layout/fragment_bottom_sheet_general_message_0", R.layout.fragment_bottom_sheet_general_message);
      sKeys.put("layout/fragment_bottom_sheet_income_detail_0", R.layout.fragment_bottom_sheet_income_detail);
      sKeys.put("layout/fragment_bottom_sheet_invoice_0", R.layout.fragment_bottom_sheet_invoice);
      sKeys.put("layout/fragment_bottom_sheet_location_permission_0", R.layout.fragment_bottom_sheet_location_permission);
      sKeys.put("layout/fragment_bottom_sheet_location_precision_hint_0", R.layout.fragment_bottom_sheet_location_precision_hint);
      sKeys.put("layout/fragment_bottom_sheet_main_menu_0", R.layout.fragment_bottom_sheet_main_menu);
      sKeys.put("layout/fragment_bottom_sheet_navigation_app_list_0", R.layout.fragment_bottom_sheet_navigation_app_list);
      sKeys.put("layout/fragment_bottom_sheet_need_for_call_0", R.layout.fragment_bottom_sheet_need_for_call);
      sKeys.put("layout/fragment_bottom_sheet_note_0", R.layout.fragment_bottom_sheet_note);
      sKeys.put("layout/fragment_bottom_sheet_required_permissions_0", R.layout.fragment_bottom_sheet_required_permissions);
      sKeys.put("layout/fragment_bottom_sheet_support_call_confirm_0", R.layout.fragment_bottom_sheet_support_call_confirm);
      sKeys.put("layout/fragment_bottom_sheet_terminal_detail_0", R.layout.fragment_bottom_sheet_terminal_detail);
      sKeys.put("layout/fragment_bottom_sheet_terminal_items_0", R.layout.fragment_bottom_sheet_terminal_items);
      sKeys.put("layout/fragment_bottom_sheet_terminal_navigation_0", R.layout.fragment_bottom_sheet_terminal_navigation);
      sKeys.put("layout/fragment_bottom_sheet_transaction_detail_0", R.layout.fragment_bottom_sheet_transaction_detail);
      sKeys.put("layout/fragment_bottom_sheet_unqualification_reasons_0", R.layout.fragment_bottom_sheet_unqualification_reasons);
      sKeys.put("layout/fragment_bottom_sheet_update_0", R.layout.fragment_bottom_sheet_update);
      sKeys.put("layout/fragment_env_config_0", R.layout.fragment_env_config);
      sKeys.put("layout/fragment_iban_0", R.layout.fragment_iban);
      sKeys.put("layout/fragment_order_history_list_parent_0", R.layout.fragment_order_history_list_parent);
      sKeys.put("layout/partial_profile_messages_item_0", R.layout.partial_profile_messages_item);
      sKeys.put("layout/popup_logout_0", R.layout.popup_logout);
      sKeys.put("layout/popup_update_order_0", R.layout.popup_update_order);
      sKeys.put("layout/view_ban_0", R.layout.view_ban);
      sKeys.put("layout/view_ban_record_0", R.layout.view_ban_record);
      sKeys.put("layout/view_bank_0", R.layout.view_bank);
      sKeys.put("layout/view_block_record_0", R.layout.view_block_record);
      sKeys.put("layout/view_check_connection_item_0", R.layout.view_check_connection_item);
      sKeys.put("layout/view_divider_item_0", R.layout.view_divider_item);
      sKeys.put("layout/view_navigation_app_0", R.layout.view_navigation_app);
      sKeys.put("layout/view_required_permission_item_0", R.layout.view_required_permission_item);
      sKeys.put("layout/view_ride_details_0", R.layout.view_ride_details);
      sKeys.put("layout/view_terminal_detail_0", R.layout.view_terminal_detail);
      sKeys.put("layout/view_terminal_items_header_0", R.layout.view_terminal_items_header);
      sKeys.put("layout/view_test_0", R.layout.view_test);
      sKeys.put("layout/view_ticket_category_item_0", R.layout.view_ticket_category_item);
      sKeys.put("layout/view_ticket_detail_item_0", R.layout.view_ticket_detail_item);
      sKeys.put("layout/view_ticket_item_0", R.layout.view_ticket_item);
      sKeys.put("layout/view_ticket_note_item_0", R.layout.view_ticket_note_item);
      sKeys.put("layout/view_ticket_subcategory_item_0", R.layout.view_ticket_subcategory_item);
      sKeys.put("layout/view_warning_0", R.layout.view_warning);
    }
  }
}
