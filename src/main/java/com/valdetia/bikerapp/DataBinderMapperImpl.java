/*
 * Maps this module's layout resources to the data-binding classes for inflated views. A static
 * table turns each R.layout id into a local number from 1 to 105. getDataBinder switches on that
 * number, checks the root view's tag against the string expected for that layout, and builds the
 * matching binding class; a layout that is not in the table yields null. getLayoutId works in the
 * other direction, from a tag string back to an R.layout id, through a map of the same 105 tags,
 * and convertBrIdToString turns a numeric binding-variable id into its name. The three tables are
 * filled only in static initializers and are only read afterwards.
 */
package com.valdetia.bikerapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.databinding.ActivityFloatingMessageBindingImpl;
import com.valdetia.bikerapp.databinding.ActivityMainBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetBankListBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetBarcodeBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetCancelOrderBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetChooseGalleryOrCameraBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetConfirmCallSupportBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetCreditBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetGeneralMessageBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetInvoiceBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetMenuBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetNoteBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetOfferOptionsBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetRequiredPermissionsBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetSelectLocaleBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetSupportBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetTerminalNavigationBindingImpl;
import com.valdetia.bikerapp.databinding.BottomSheetUpdateBindingImpl;
import com.valdetia.bikerapp.databinding.DialogLocationIssueBindingImpl;
import com.valdetia.bikerapp.databinding.DialogQualificationIssueBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentAboutUsBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentAuthMobileBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentAuthOtpBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentAuthPasswordBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentBankCardBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentBankIbanBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentBankInfoBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentConnectivityTroubleshootBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentCreateTicketBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentDashboardBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentInboxListBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentInboxPagerBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentLoadingAssistantBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentMessagesListBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentNewsDetailBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentNewsListBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentOfferDetailBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentOfferListBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentOfferLoadingAssistantBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentOrderFlowBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentOrderHistoryBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentOrderHistoryDetailBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentParvanehIntroBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentProfileBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentReserveListBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentReserveOrderDetailBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentSettingPermissionsBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentSettingsBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentSignatureBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentSoundAndVibrationSettingsBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentSplashBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentSupportBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentTerminalItemsBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentTicketCategoryBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentTicketDetailBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentTicketSubCategoryBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentTopUpBindingImpl;
import com.valdetia.bikerapp.databinding.FragmentTransactionBindingImpl;
import com.valdetia.bikerapp.databinding.ItemTicketBindingImpl;
import com.valdetia.bikerapp.databinding.ItemTicketCategoryBindingImpl;
import com.valdetia.bikerapp.databinding.ItemTicketNoteBindingImpl;
import com.valdetia.bikerapp.databinding.ItemTicketSubCategoryBindingImpl;
import com.valdetia.bikerapp.databinding.MessageItemBindingImpl;
import com.valdetia.bikerapp.databinding.PartialRideHistoryItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewAvailabilityTopBarBindingImpl;
import com.valdetia.bikerapp.databinding.ViewBanRecordItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewBanSummaryBindingImpl;
import com.valdetia.bikerapp.databinding.ViewBankInfoTabBindingImpl;
import com.valdetia.bikerapp.databinding.ViewBankItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewBannerBindingImpl;
import com.valdetia.bikerapp.databinding.ViewCancelItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewConnectivityTroubleshootItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewDashboardOfferHintBindingImpl;
import com.valdetia.bikerapp.databinding.ViewDriverInfoCardBindingImpl;
import com.valdetia.bikerapp.databinding.ViewFloatingInRideOfferingBindingImpl;
import com.valdetia.bikerapp.databinding.ViewFloatingInRideOfferingCollapseBindingImpl;
import com.valdetia.bikerapp.databinding.ViewFloatingInRideOrderCollapseBindingImpl;
import com.valdetia.bikerapp.databinding.ViewFloatingInrideOrderBindingImpl;
import com.valdetia.bikerapp.databinding.ViewInRideOfferBindingImpl;
import com.valdetia.bikerapp.databinding.ViewInRideTerminalBindingImpl;
import com.valdetia.bikerapp.databinding.ViewIncomeItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewInrideOfferTerminalBindingImpl;
import com.valdetia.bikerapp.databinding.ViewInvoiceAmountBindingImpl;
import com.valdetia.bikerapp.databinding.ViewInvoiceItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewMainMenuItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewMultiOfferBadgeBindingImpl;
import com.valdetia.bikerapp.databinding.ViewNavigationButtonBindingImpl;
import com.valdetia.bikerapp.databinding.ViewNewsListItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewNoteItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewOfferLabelsBindingImpl;
import com.valdetia.bikerapp.databinding.ViewOfferListItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewOfferReserveBindingImpl;
import com.valdetia.bikerapp.databinding.ViewOfferTerminalBindingImpl;
import com.valdetia.bikerapp.databinding.ViewOrderDetailAwtBindingImpl;
import com.valdetia.bikerapp.databinding.ViewPermissionItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewRefreshOrderBindingImpl;
import com.valdetia.bikerapp.databinding.ViewReservableOfferListItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewReserveTabBindingImpl;
import com.valdetia.bikerapp.databinding.ViewReservedOfferListItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewShimmerListItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewStateListItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewTerminalBindingImpl;
import com.valdetia.bikerapp.databinding.ViewTerminalItemBindingImpl;
import com.valdetia.bikerapp.databinding.ViewTerminalItemHeaderBindingImpl;
import com.valdetia.bikerapp.databinding.ViewTransactionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides a DataBinderMapper method, and the class keeps no per-instance
 * state: all three lookup tables are static, so every instance shares them. Layout entries must
 * agree in three places: the INTERNAL_LAYOUT_ID_LOOKUP puts, the switch cases in getDataBinder,
 * and the InnerLayoutIdLookup tags. A layout missing from the first is ignored, with null
 * returned. A layout whose tag string differs between the second and third makes getDataBinder
 * throw for views that getLayoutId accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "layout not handled here", so a constant equal to 0 could
   * never be reached through the switch.
   */
  private static final int LAYOUT_ACTIVITYFLOATINGMESSAGE = 1;

  /**
   * The numbers rise by one in the order of the layout file names: activity_ first, then
   * bottom_sheet_, dialog_, fragment_, item_, message_, partial_ and view_. They mean nothing
   * outside this class; what matters is that they are distinct and greater than 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  /**
   * Each constant is used twice: as the value of one put in the static block and as the label of
   * one switch case in getDataBinder. Both uses refer to the name, so changing a value here
   * changes both together.
   */
  private static final int LAYOUT_BOTTOMSHEETBANKLIST = 3;

  private static final int LAYOUT_BOTTOMSHEETBARCODE = 4;

  private static final int LAYOUT_BOTTOMSHEETCANCELORDER = 5;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEGALLERYORCAMERA = 6;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMCALLSUPPORT = 7;

  private static final int LAYOUT_BOTTOMSHEETCREDIT = 8;

  private static final int LAYOUT_BOTTOMSHEETGENERALMESSAGE = 9;

  private static final int LAYOUT_BOTTOMSHEETINVOICE = 10;

  private static final int LAYOUT_BOTTOMSHEETMENU = 11;

  private static final int LAYOUT_BOTTOMSHEETNOTE = 12;

  private static final int LAYOUT_BOTTOMSHEETOFFEROPTIONS = 13;

  private static final int LAYOUT_BOTTOMSHEETREQUIREDPERMISSIONS = 14;

  private static final int LAYOUT_BOTTOMSHEETSELECTLOCALE = 15;

  private static final int LAYOUT_BOTTOMSHEETSUPPORT = 16;

  private static final int LAYOUT_BOTTOMSHEETTERMINALNAVIGATION = 17;

  private static final int LAYOUT_BOTTOMSHEETUPDATE = 18;

  /**
   * Values 3 to 18 are the bottom_sheet_ layouts, 19 and 20 are the two dialog_ layouts, and the
   * fragment_ layouts run from 21 to 58.
   */
  private static final int LAYOUT_DIALOGLOCATIONISSUE = 19;

  private static final int LAYOUT_DIALOGQUALIFICATIONISSUE = 20;

  private static final int LAYOUT_FRAGMENTABOUTUS = 21;

  private static final int LAYOUT_FRAGMENTAUTHMOBILE = 22;

  private static final int LAYOUT_FRAGMENTAUTHOTP = 23;

  private static final int LAYOUT_FRAGMENTAUTHPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTBANKCARD = 25;

  private static final int LAYOUT_FRAGMENTBANKIBAN = 26;

  private static final int LAYOUT_FRAGMENTBANKINFO = 27;

  private static final int LAYOUT_FRAGMENTCONNECTIVITYTROUBLESHOOT = 28;

  private static final int LAYOUT_FRAGMENTCREATETICKET = 29;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 30;

  private static final int LAYOUT_FRAGMENTINBOXLIST = 31;

  private static final int LAYOUT_FRAGMENTINBOXPAGER = 32;

  private static final int LAYOUT_FRAGMENTLOADINGASSISTANT = 33;

  private static final int LAYOUT_FRAGMENTMESSAGESLIST = 34;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 35;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 36;

  private static final int LAYOUT_FRAGMENTOFFERDETAIL = 37;

  private static final int LAYOUT_FRAGMENTOFFERLIST = 38;

  private static final int LAYOUT_FRAGMENTOFFERLOADINGASSISTANT = 39;

  private static final int LAYOUT_FRAGMENTORDERFLOW = 40;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 41;

  private static final int LAYOUT_FRAGMENTORDERHISTORYDETAIL = 42;

  private static final int LAYOUT_FRAGMENTPARVANEHINTRO = 43;

  private static final int LAYOUT_FRAGMENTPROFILE = 44;

  private static final int LAYOUT_FRAGMENTRESERVELIST = 45;

  private static final int LAYOUT_FRAGMENTRESERVEORDERDETAIL = 46;

  private static final int LAYOUT_FRAGMENTSETTINGPERMISSIONS = 47;

  private static final int LAYOUT_FRAGMENTSETTINGS = 48;

  private static final int LAYOUT_FRAGMENTSIGNATURE = 49;

  private static final int LAYOUT_FRAGMENTSOUNDANDVIBRATIONSETTINGS = 50;

  private static final int LAYOUT_FRAGMENTSPLASH = 51;

  private static final int LAYOUT_FRAGMENTSUPPORT = 52;

  private static final int LAYOUT_FRAGMENTTERMINALITEMS = 53;

  private static final int LAYOUT_FRAGMENTTICKETCATEGORY = 54;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 55;

  private static final int LAYOUT_FRAGMENTTICKETSUBCATEGORY = 56;

  private static final int LAYOUT_FRAGMENTTOPUP = 57;

  private static final int LAYOUT_FRAGMENTTRANSACTION = 58;

  /**
   * Values 59 to 62 are the item_ticket layouts, 63 and 64 the message_ and partial_ layouts, and
   * 65 to 105 the view_ layouts.
   */
  private static final int LAYOUT_ITEMTICKET = 59;

  private static final int LAYOUT_ITEMTICKETCATEGORY = 60;

  private static final int LAYOUT_ITEMTICKETNOTE = 61;

  private static final int LAYOUT_ITEMTICKETSUBCATEGORY = 62;

  private static final int LAYOUT_MESSAGEITEM = 63;

  private static final int LAYOUT_PARTIALRIDEHISTORYITEM = 64;

  /**
   * Constants 65 to 105 cover 41 view_ layouts, the largest group in the table.
   */
  private static final int LAYOUT_VIEWAVAILABILITYTOPBAR = 65;

  private static final int LAYOUT_VIEWBANRECORDITEM = 66;

  private static final int LAYOUT_VIEWBANSUMMARY = 67;

  private static final int LAYOUT_VIEWBANKINFOTAB = 68;

  private static final int LAYOUT_VIEWBANKITEM = 69;

  private static final int LAYOUT_VIEWBANNER = 70;

  private static final int LAYOUT_VIEWCANCELITEM = 71;

  private static final int LAYOUT_VIEWCONNECTIVITYTROUBLESHOOTITEM = 72;

  private static final int LAYOUT_VIEWDASHBOARDOFFERHINT = 73;

  private static final int LAYOUT_VIEWDRIVERINFOCARD = 74;

  private static final int LAYOUT_VIEWFLOATINGINRIDEOFFERING = 75;

  private static final int LAYOUT_VIEWFLOATINGINRIDEOFFERINGCOLLAPSE = 76;

  private static final int LAYOUT_VIEWFLOATINGINRIDEORDERCOLLAPSE = 77;

  /**
   * This constant stands for the layout view_floating_inride_order, spelled with the single word
   * "inride", unlike its neighbours at 75 to 77, which use in_ride. The tag compared in the
   * matching case follows the layout file name, not the constant name.
   */
  private static final int LAYOUT_VIEWFLOATINGINRIDEORDER = 78;

  private static final int LAYOUT_VIEWINRIDEOFFER = 79;

  private static final int LAYOUT_VIEWINRIDETERMINAL = 80;

  private static final int LAYOUT_VIEWINCOMEITEM = 81;

  /**
   * The same spelling point applies here: 82 maps to view_inride_offer_terminal, while 80 maps to
   * view_in_ride_terminal. Two constants with nearly equal names refer to layout files spelled
   * differently.
   */
  private static final int LAYOUT_VIEWINRIDEOFFERTERMINAL = 82;

  private static final int LAYOUT_VIEWINVOICEAMOUNT = 83;

  private static final int LAYOUT_VIEWINVOICEITEM = 84;

  private static final int LAYOUT_VIEWMAINMENUITEM = 85;

  private static final int LAYOUT_VIEWMULTIOFFERBADGE = 86;

  private static final int LAYOUT_VIEWNAVIGATIONBUTTON = 87;

  private static final int LAYOUT_VIEWNEWSLISTITEM = 88;

  private static final int LAYOUT_VIEWNOTEITEM = 89;

  private static final int LAYOUT_VIEWOFFERLABELS = 90;

  private static final int LAYOUT_VIEWOFFERLISTITEM = 91;

  private static final int LAYOUT_VIEWOFFERRESERVE = 92;

  private static final int LAYOUT_VIEWOFFERTERMINAL = 93;

  private static final int LAYOUT_VIEWORDERDETAILAWT = 94;

  private static final int LAYOUT_VIEWPERMISSIONITEM = 95;

  private static final int LAYOUT_VIEWREFRESHORDER = 96;

  private static final int LAYOUT_VIEWRESERVABLEOFFERLISTITEM = 97;

  private static final int LAYOUT_VIEWRESERVETAB = 98;

  private static final int LAYOUT_VIEWRESERVEDOFFERLISTITEM = 99;

  private static final int LAYOUT_VIEWSHIMMERLISTITEM = 100;

  private static final int LAYOUT_VIEWSTATELISTITEM = 101;

  private static final int LAYOUT_VIEWTERMINAL = 102;

  private static final int LAYOUT_VIEWTERMINALITEM = 103;

  private static final int LAYOUT_VIEWTERMINALITEMHEADER = 104;

  /**
   * 105 is the highest local number and equals the number of constants. It is also the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to the InnerLayoutIdLookup map.
   */
  private static final int LAYOUT_VIEWTRANSACTION = 105;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. 105 is only an initial
   * capacity: SparseIntArray grows if more entries are put, so adding a layout does not require
   * changing it. Lookups use a binary search over the sorted keys, and a missing key reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // The static block runs once, when the class is initialised, before any getDataBinder call can
    // read the table. Each put pairs a resource id with the constant for the same layout. Putting
    // the same resource id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floating_message, LAYOUT_ACTIVITYFLOATINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // The keys are resource ids assigned outside this class, so their numeric values and order are
    // not fixed here. Only the value side, the local number, is set in this file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_bank_list, LAYOUT_BOTTOMSHEETBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_barcode, LAYOUT_BOTTOMSHEETBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cancel_order, LAYOUT_BOTTOMSHEETCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_gallery_or_camera, LAYOUT_BOTTOMSHEETCHOOSEGALLERYORCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirm_call_support, LAYOUT_BOTTOMSHEETCONFIRMCALLSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_credit, LAYOUT_BOTTOMSHEETCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_general_message, LAYOUT_BOTTOMSHEETGENERALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_invoice, LAYOUT_BOTTOMSHEETINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu, LAYOUT_BOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_note, LAYOUT_BOTTOMSHEETNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_offer_options, LAYOUT_BOTTOMSHEETOFFEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_required_permissions, LAYOUT_BOTTOMSHEETREQUIREDPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_locale, LAYOUT_BOTTOMSHEETSELECTLOCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_support, LAYOUT_BOTTOMSHEETSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_terminal_navigation, LAYOUT_BOTTOMSHEETTERMINALNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_update, LAYOUT_BOTTOMSHEETUPDATE);
    // Dialog layouts are looked up exactly like bottom sheets and fragments; the table does not
    // record what kind of host inflates a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_issue, LAYOUT_DIALOGLOCATIONISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qualification_issue, LAYOUT_DIALOGQUALIFICATIONISSUE);
    // The fragment_ entries start here; values 21 to 58 continue the same one-step sequence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_mobile, LAYOUT_FRAGMENTAUTHMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_otp, LAYOUT_FRAGMENTAUTHOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_password, LAYOUT_FRAGMENTAUTHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_card, LAYOUT_FRAGMENTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_iban, LAYOUT_FRAGMENTBANKIBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_info, LAYOUT_FRAGMENTBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connectivity_troubleshoot, LAYOUT_FRAGMENTCONNECTIVITYTROUBLESHOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_ticket, LAYOUT_FRAGMENTCREATETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_list, LAYOUT_FRAGMENTINBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_pager, LAYOUT_FRAGMENTINBOXPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_assistant, LAYOUT_FRAGMENTLOADINGASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list, LAYOUT_FRAGMENTMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_detail, LAYOUT_FRAGMENTOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_list, LAYOUT_FRAGMENTOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_loading_assistant, LAYOUT_FRAGMENTOFFERLOADINGASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_flow, LAYOUT_FRAGMENTORDERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history_detail, LAYOUT_FRAGMENTORDERHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parvaneh_intro, LAYOUT_FRAGMENTPARVANEHINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reserve_list, LAYOUT_FRAGMENTRESERVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reserve_order_detail, LAYOUT_FRAGMENTRESERVEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_permissions, LAYOUT_FRAGMENTSETTINGPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_and_vibration_settings, LAYOUT_FRAGMENTSOUNDANDVIBRATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terminal_items, LAYOUT_FRAGMENTTERMINALITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_category, LAYOUT_FRAGMENTTICKETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_detail, LAYOUT_FRAGMENTTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_sub_category, LAYOUT_FRAGMENTTICKETSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_up, LAYOUT_FRAGMENTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
    // Row layouts such as item_ticket share the table with screen layouts. An entry only decides
    // which binding class a view of that layout becomes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_category, LAYOUT_ITEMTICKETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_note, LAYOUT_ITEMTICKETNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_sub_category, LAYOUT_ITEMTICKETSUBCATEGORY);
    // message_item and partial_ride_history_item break the usual prefix pattern but are entered
    // like every other layout; the prefix plays no part in the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_ride_history_item, LAYOUT_PARTIALRIDEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_availability_top_bar, LAYOUT_VIEWAVAILABILITYTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ban_record_item, LAYOUT_VIEWBANRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ban_summary, LAYOUT_VIEWBANSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bank_info_tab, LAYOUT_VIEWBANKINFOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bank_item, LAYOUT_VIEWBANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner, LAYOUT_VIEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cancel_item, LAYOUT_VIEWCANCELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connectivity_troubleshoot_item, LAYOUT_VIEWCONNECTIVITYTROUBLESHOOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_offer_hint, LAYOUT_VIEWDASHBOARDOFFERHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_driver_info_card, LAYOUT_VIEWDRIVERINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_in_ride_offering, LAYOUT_VIEWFLOATINGINRIDEOFFERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_in_ride_offering_collapse, LAYOUT_VIEWFLOATINGINRIDEOFFERINGCOLLAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_in_ride_order_collapse, LAYOUT_VIEWFLOATINGINRIDEORDERCOLLAPSE);
    // The key is R.layout.view_floating_inride_order and the value is
    // LAYOUT_VIEWFLOATINGINRIDEORDER. Key and value must come from the same layout. If two values
    // were swapped, getDataBinder would compare the view's tag with the other layout's tag and
    // throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_inride_order, LAYOUT_VIEWFLOATINGINRIDEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_ride_offer, LAYOUT_VIEWINRIDEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_ride_terminal, LAYOUT_VIEWINRIDETERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_income_item, LAYOUT_VIEWINCOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inride_offer_terminal, LAYOUT_VIEWINRIDEOFFERTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invoice_amount, LAYOUT_VIEWINVOICEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invoice_item, LAYOUT_VIEWINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_menu_item, LAYOUT_VIEWMAINMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multi_offer_badge, LAYOUT_VIEWMULTIOFFERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_button, LAYOUT_VIEWNAVIGATIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_list_item, LAYOUT_VIEWNEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_item, LAYOUT_VIEWNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_labels, LAYOUT_VIEWOFFERLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_list_item, LAYOUT_VIEWOFFERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_reserve, LAYOUT_VIEWOFFERRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_terminal, LAYOUT_VIEWOFFERTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_awt, LAYOUT_VIEWORDERDETAILAWT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_permission_item, LAYOUT_VIEWPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_refresh_order, LAYOUT_VIEWREFRESHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reservable_offer_list_item, LAYOUT_VIEWRESERVABLEOFFERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reserve_tab, LAYOUT_VIEWRESERVETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reserved_offer_list_item, LAYOUT_VIEWRESERVEDOFFERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shimmer_list_item, LAYOUT_VIEWSHIMMERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state_list_item, LAYOUT_VIEWSTATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_terminal, LAYOUT_VIEWTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_terminal_item, LAYOUT_VIEWTERMINALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_terminal_item_header, LAYOUT_VIEWTERMINALITEMHEADER);
    // This is the last of the 105 entries. A new layout needs a put here, a constant above, a
    // switch case in getDataBinder and a tag in InnerLayoutIdLookup, or the pieces will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction, LAYOUT_VIEWTRANSACTION);
  }

  /**
   * Builds the binding for one inflated root view. It translates layoutId to a local number and
   * returns null if that number is 0. Otherwise it requires a non-null tag, picks the case for the
   * number, and accepts the view only when its tag equals that layout's expected string. The
   * component argument is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or any id not put in the static block, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers enter the switch. 0 skips to the final return null, so a layout this
    // table does not know is never an error for this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, which is the only view this overload
      // examines.
      final Object tag = view.getTag();
      // A missing tag fails hard instead of returning null: the layout is known to this table, but
      // the view has no tag to confirm it, so no binding can be chosen. This throws a
      // RuntimeException, distinct from the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the string "layout/" plus the
      // file name plus "_0", returns a new binding on a match, and throws otherwise. No case falls
      // through to the next, because each one ends in a return or a throw.
      switch(localizedLayoutId) {
        // Worked example: R.layout.activity_floating_message maps to 1 in the table, so control
        // lands here. A view whose tag is exactly the string below then gets an
        // ActivityFloatingMessageBindingImpl.
        case  LAYOUT_ACTIVITYFLOATINGMESSAGE: {
          // The literal is the receiver of equals, so the tag, typed as Object, can be of any
          // class without a cast. A tag that is not a String with exactly these characters never
          // matches, for example an Integer or a string with different letter case.
          if ("layout/activity_floating_message_0".equals(tag)) {
            // A new binding object is created on every call; nothing here caches or reuses a
            // binding for a view.
            return new ActivityFloatingMessageBindingImpl(component, view);
          }
          // The message names both the expected layout and the received tag. For example, a view
          // tagged with the activity_main string but passed with the activity_floating_message id
          // ends here with "Received: layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_floating_message is invalid. Received: " + tag);
        }
        // A view of activity_main gets its binding only when layoutId is also
        // R.layout.activity_main. The same view passed under another known id is rejected by that
        // id's case, because the tags differ.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The bottom sheets start at 3. Each case creates the one binding class imported for its
        // layout, and every constructor takes the component and the root view.
        case  LAYOUT_BOTTOMSHEETBANKLIST: {
          if ("layout/bottom_sheet_bank_list_0".equals(tag)) {
            return new BottomSheetBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBARCODE: {
          if ("layout/bottom_sheet_barcode_0".equals(tag)) {
            return new BottomSheetBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCANCELORDER: {
          if ("layout/bottom_sheet_cancel_order_0".equals(tag)) {
            return new BottomSheetCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCHOOSEGALLERYORCAMERA: {
          if ("layout/bottom_sheet_choose_gallery_or_camera_0".equals(tag)) {
            return new BottomSheetChooseGalleryOrCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_choose_gallery_or_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCONFIRMCALLSUPPORT: {
          if ("layout/bottom_sheet_confirm_call_support_0".equals(tag)) {
            return new BottomSheetConfirmCallSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_confirm_call_support is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCREDIT: {
          if ("layout/bottom_sheet_credit_0".equals(tag)) {
            return new BottomSheetCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGENERALMESSAGE: {
          if ("layout/bottom_sheet_general_message_0".equals(tag)) {
            return new BottomSheetGeneralMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_general_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINVOICE: {
          if ("layout/bottom_sheet_invoice_0".equals(tag)) {
            return new BottomSheetInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMENU: {
          if ("layout/bottom_sheet_menu_0".equals(tag)) {
            return new BottomSheetMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNOTE: {
          if ("layout/bottom_sheet_note_0".equals(tag)) {
            return new BottomSheetNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_note is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOFFEROPTIONS: {
          if ("layout/bottom_sheet_offer_options_0".equals(tag)) {
            return new BottomSheetOfferOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_offer_options is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREQUIREDPERMISSIONS: {
          if ("layout/bottom_sheet_required_permissions_0".equals(tag)) {
            return new BottomSheetRequiredPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_required_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTLOCALE: {
          if ("layout/bottom_sheet_select_locale_0".equals(tag)) {
            return new BottomSheetSelectLocaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_locale is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSUPPORT: {
          if ("layout/bottom_sheet_support_0".equals(tag)) {
            return new BottomSheetSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_support is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTERMINALNAVIGATION: {
          if ("layout/bottom_sheet_terminal_navigation_0".equals(tag)) {
            return new BottomSheetTerminalNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_terminal_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETUPDATE: {
          if ("layout/bottom_sheet_update_0".equals(tag)) {
            return new BottomSheetUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_update is invalid. Received: " + tag);
        }
        // Dialog layouts 19 and 20 use the same check. A dialog view inflated without its tag
        // fails at the null-tag test above, not in this case.
        case  LAYOUT_DIALOGLOCATIONISSUE: {
          if ("layout/dialog_location_issue_0".equals(tag)) {
            return new DialogLocationIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUALIFICATIONISSUE: {
          if ("layout/dialog_qualification_issue_0".equals(tag)) {
            return new DialogQualificationIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qualification_issue is invalid. Received: " + tag);
        }
        // The fragment_ cases start here at 21 and work exactly like the activity cases; the kind
        // of host makes no difference to the mapping.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHMOBILE: {
          if ("layout/fragment_auth_mobile_0".equals(tag)) {
            return new FragmentAuthMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHOTP: {
          if ("layout/fragment_auth_otp_0".equals(tag)) {
            return new FragmentAuthOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHPASSWORD: {
          if ("layout/fragment_auth_password_0".equals(tag)) {
            return new FragmentAuthPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKCARD: {
          if ("layout/fragment_bank_card_0".equals(tag)) {
            return new FragmentBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKIBAN: {
          if ("layout/fragment_bank_iban_0".equals(tag)) {
            return new FragmentBankIbanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_iban is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKINFO: {
          if ("layout/fragment_bank_info_0".equals(tag)) {
            return new FragmentBankInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTIVITYTROUBLESHOOT: {
          if ("layout/fragment_connectivity_troubleshoot_0".equals(tag)) {
            return new FragmentConnectivityTroubleshootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connectivity_troubleshoot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATETICKET: {
          if ("layout/fragment_create_ticket_0".equals(tag)) {
            return new FragmentCreateTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXLIST: {
          if ("layout/fragment_inbox_list_0".equals(tag)) {
            return new FragmentInboxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXPAGER: {
          if ("layout/fragment_inbox_pager_0".equals(tag)) {
            return new FragmentInboxPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGASSISTANT: {
          if ("layout/fragment_loading_assistant_0".equals(tag)) {
            return new FragmentLoadingAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESLIST: {
          if ("layout/fragment_messages_list_0".equals(tag)) {
            return new FragmentMessagesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLIST: {
          if ("layout/fragment_news_list_0".equals(tag)) {
            return new FragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERDETAIL: {
          if ("layout/fragment_offer_detail_0".equals(tag)) {
            return new FragmentOfferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERLIST: {
          if ("layout/fragment_offer_list_0".equals(tag)) {
            return new FragmentOfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERLOADINGASSISTANT: {
          if ("layout/fragment_offer_loading_assistant_0".equals(tag)) {
            return new FragmentOfferLoadingAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_loading_assistant is invalid. Received: " + tag);
        }
        // Like every layout in this switch, the order flow fragment is matched against a single
        // root view. The View[] overload below never builds its binding.
        case  LAYOUT_FRAGMENTORDERFLOW: {
          if ("layout/fragment_order_flow_0".equals(tag)) {
            return new FragmentOrderFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORYDETAIL: {
          if ("layout/fragment_order_history_detail_0".equals(tag)) {
            return new FragmentOrderHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARVANEHINTRO: {
          if ("layout/fragment_parvaneh_intro_0".equals(tag)) {
            return new FragmentParvanehIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parvaneh_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVELIST: {
          if ("layout/fragment_reserve_list_0".equals(tag)) {
            return new FragmentReserveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reserve_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVEORDERDETAIL: {
          if ("layout/fragment_reserve_order_detail_0".equals(tag)) {
            return new FragmentReserveOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reserve_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPERMISSIONS: {
          if ("layout/fragment_setting_permissions_0".equals(tag)) {
            return new FragmentSettingPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNATURE: {
          if ("layout/fragment_signature_0".equals(tag)) {
            return new FragmentSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDANDVIBRATIONSETTINGS: {
          if ("layout/fragment_sound_and_vibration_settings_0".equals(tag)) {
            return new FragmentSoundAndVibrationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_and_vibration_settings is invalid. Received: " + tag);
        }
        // Round trip: getLayoutId with the fragment_splash tag string returns
        // R.layout.fragment_splash. The table maps that id to 51, which selects this case, and the
        // same string then passes the equals check below.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMINALITEMS: {
          if ("layout/fragment_terminal_items_0".equals(tag)) {
            return new FragmentTerminalItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terminal_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETCATEGORY: {
          if ("layout/fragment_ticket_category_0".equals(tag)) {
            return new FragmentTicketCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETDETAIL: {
          if ("layout/fragment_ticket_detail_0".equals(tag)) {
            return new FragmentTicketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSUBCATEGORY: {
          if ("layout/fragment_ticket_sub_category_0".equals(tag)) {
            return new FragmentTicketSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPUP: {
          if ("layout/fragment_top_up_0".equals(tag)) {
            return new FragmentTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTION: {
          if ("layout/fragment_transaction_0".equals(tag)) {
            return new FragmentTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
        }
        // From 59 on, the cases belong to the item_, message_ and partial_ layouts, and from 65 to
        // the view_ layouts; the logic does not change.
        case  LAYOUT_ITEMTICKET: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new ItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCATEGORY: {
          if ("layout/item_ticket_category_0".equals(tag)) {
            return new ItemTicketCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETNOTE: {
          if ("layout/item_ticket_note_0".equals(tag)) {
            return new ItemTicketNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETSUBCATEGORY: {
          if ("layout/item_ticket_sub_category_0".equals(tag)) {
            return new ItemTicketSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEM: {
          if ("layout/message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALRIDEHISTORYITEM: {
          if ("layout/partial_ride_history_item_0".equals(tag)) {
            return new PartialRideHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_ride_history_item is invalid. Received: " + tag);
        }
        // The view_ cases from 65 to 105 follow. Each accepts exactly one tag string, so one
        // layout cannot be bound through two different binding classes here.
        case  LAYOUT_VIEWAVAILABILITYTOPBAR: {
          if ("layout/view_availability_top_bar_0".equals(tag)) {
            return new ViewAvailabilityTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_availability_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANRECORDITEM: {
          if ("layout/view_ban_record_item_0".equals(tag)) {
            return new ViewBanRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ban_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANSUMMARY: {
          if ("layout/view_ban_summary_0".equals(tag)) {
            return new ViewBanSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ban_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANKINFOTAB: {
          if ("layout/view_bank_info_tab_0".equals(tag)) {
            return new ViewBankInfoTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_info_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANKITEM: {
          if ("layout/view_bank_item_0".equals(tag)) {
            return new ViewBankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBANNER: {
          if ("layout/view_banner_0".equals(tag)) {
            return new ViewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCANCELITEM: {
          if ("layout/view_cancel_item_0".equals(tag)) {
            return new ViewCancelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cancel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONNECTIVITYTROUBLESHOOTITEM: {
          if ("layout/view_connectivity_troubleshoot_item_0".equals(tag)) {
            return new ViewConnectivityTroubleshootItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_connectivity_troubleshoot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDOFFERHINT: {
          if ("layout/view_dashboard_offer_hint_0".equals(tag)) {
            return new ViewDashboardOfferHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_offer_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRIVERINFOCARD: {
          if ("layout/view_driver_info_card_0".equals(tag)) {
            return new ViewDriverInfoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_driver_info_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLOATINGINRIDEOFFERING: {
          if ("layout/view_floating_in_ride_offering_0".equals(tag)) {
            return new ViewFloatingInRideOfferingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_floating_in_ride_offering is invalid. Received: " + tag);
        }
        // view_floating_in_ride_offering and its _collapse variant are separate layouts with
        // separate tags and binding classes. A view of the collapse layout passed with the id of
        // the other layout throws, because the tag strings differ.
        case  LAYOUT_VIEWFLOATINGINRIDEOFFERINGCOLLAPSE: {
          if ("layout/view_floating_in_ride_offering_collapse_0".equals(tag)) {
            return new ViewFloatingInRideOfferingCollapseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_floating_in_ride_offering_collapse is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLOATINGINRIDEORDERCOLLAPSE: {
          if ("layout/view_floating_in_ride_order_collapse_0".equals(tag)) {
            return new ViewFloatingInRideOrderCollapseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_floating_in_ride_order_collapse is invalid. Received: " + tag);
        }
        // The tag compared here uses the "inride" spelling of the layout file. A tag written with
        // in_ride would not match and would throw, even though the neighbouring layouts use that
        // spelling.
        case  LAYOUT_VIEWFLOATINGINRIDEORDER: {
          if ("layout/view_floating_inride_order_0".equals(tag)) {
            return new ViewFloatingInrideOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_floating_inride_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINRIDEOFFER: {
          if ("layout/view_in_ride_offer_0".equals(tag)) {
            return new ViewInRideOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_in_ride_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINRIDETERMINAL: {
          if ("layout/view_in_ride_terminal_0".equals(tag)) {
            return new ViewInRideTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_in_ride_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINCOMEITEM: {
          if ("layout/view_income_item_0".equals(tag)) {
            return new ViewIncomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_income_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINRIDEOFFERTERMINAL: {
          if ("layout/view_inride_offer_terminal_0".equals(tag)) {
            return new ViewInrideOfferTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_inride_offer_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVOICEAMOUNT: {
          if ("layout/view_invoice_amount_0".equals(tag)) {
            return new ViewInvoiceAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_invoice_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVOICEITEM: {
          if ("layout/view_invoice_item_0".equals(tag)) {
            return new ViewInvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINMENUITEM: {
          if ("layout/view_main_menu_item_0".equals(tag)) {
            return new ViewMainMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMULTIOFFERBADGE: {
          if ("layout/view_multi_offer_badge_0".equals(tag)) {
            return new ViewMultiOfferBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_multi_offer_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONBUTTON: {
          if ("layout/view_navigation_button_0".equals(tag)) {
            return new ViewNavigationButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWSLISTITEM: {
          if ("layout/view_news_list_item_0".equals(tag)) {
            return new ViewNewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_news_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTEITEM: {
          if ("layout/view_note_item_0".equals(tag)) {
            return new ViewNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERLABELS: {
          if ("layout/view_offer_labels_0".equals(tag)) {
            return new ViewOfferLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_labels is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERLISTITEM: {
          if ("layout/view_offer_list_item_0".equals(tag)) {
            return new ViewOfferListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERRESERVE: {
          if ("layout/view_offer_reserve_0".equals(tag)) {
            return new ViewOfferReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERTERMINAL: {
          if ("layout/view_offer_terminal_0".equals(tag)) {
            return new ViewOfferTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILAWT: {
          if ("layout/view_order_detail_awt_0".equals(tag)) {
            return new ViewOrderDetailAwtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_awt is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPERMISSIONITEM: {
          if ("layout/view_permission_item_0".equals(tag)) {
            return new ViewPermissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_permission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREFRESHORDER: {
          if ("layout/view_refresh_order_0".equals(tag)) {
            return new ViewRefreshOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_refresh_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVABLEOFFERLISTITEM: {
          if ("layout/view_reservable_offer_list_item_0".equals(tag)) {
            return new ViewReservableOfferListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reservable_offer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVETAB: {
          if ("layout/view_reserve_tab_0".equals(tag)) {
            return new ViewReserveTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reserve_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVEDOFFERLISTITEM: {
          if ("layout/view_reserved_offer_list_item_0".equals(tag)) {
            return new ViewReservedOfferListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reserved_offer_list_item is invalid. Received: " + tag);
        }
        // Shimmer list items are matched like any other view_ layout; no case accepts more than
        // one tag.
        case  LAYOUT_VIEWSHIMMERLISTITEM: {
          if ("layout/view_shimmer_list_item_0".equals(tag)) {
            return new ViewShimmerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shimmer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATELISTITEM: {
          if ("layout/view_state_list_item_0".equals(tag)) {
            return new ViewStateListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_state_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTERMINAL: {
          if ("layout/view_terminal_0".equals(tag)) {
            return new ViewTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTERMINALITEM: {
          if ("layout/view_terminal_item_0".equals(tag)) {
            return new ViewTerminalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_terminal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTERMINALITEMHEADER: {
          if ("layout/view_terminal_item_header_0".equals(tag)) {
            return new ViewTerminalItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_terminal_item_header is invalid. Received: " + tag);
        }
        // This is the last case, number 105. Each of the 105 values put in the static block has a
        // case in this switch, so every positive local number returns a binding or throws.
        case  LAYOUT_VIEWTRANSACTION: {
          if ("layout/view_transaction_0".equals(tag)) {
            return new ViewTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transaction is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table; a known layout either returns a binding
    // above or throws before this line.
    return null;
  }

  /**
   * Overload for a layout given as several root views in an array. It repeats the id lookup, and
   * the tag check on views[0], but the switch below lists no case. Every input that passes those
   * checks therefore returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 again means the layout is not one of the
    // 105.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on views[1] and later are never examined.
      final Object tag = views[0].getTag();
      // For a known layout, an untagged first view throws here, before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, the switch matches nothing and control goes straight to the return of
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into the R.layout id of its layout, the reverse of the check in
   * getDataBinder. Anything it does not know returns 0, the same "not found" value that
   * SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. No null key is ever put, so HashMap.get(null)
    // would also give null and end in 0; this test only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static block. The 105 tag entries are
    // therefore built on the first getLayoutId call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException. For example, the fragment_splash tag string gives
    // R.layout.fragment_splash, while a misspelled tag such as "layout/fragment_spash_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric binding-variable id, using the 109 names in
   * InnerBrLookup. Ids 0 to 108 are covered; any other id, negative or larger, gives null rather
   * than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. As with getLayoutId, the first call here
    // initialises InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns three other DataBinderMapper instances that this mapper declares as dependencies: the
   * library's base adapters mapper and the mappers of two further packages of the program. The
   * list is built anew on each call, with new mapper objects, so a caller can keep or modify it
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list never resizes while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valdetia.baraneh.DataBinderMapperImpl());
    result.add(new com.valdetia.module.architecture.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the name table for binding-variable ids in its own nested class, so the static block
   * runs only when convertBrIdToString first reads sKeys. The class is abstract and has no other
   * members; it is never instantiated and exists only to hold the table.
   */
  private abstract static class InnerBrLookup {
    /**
     * Capacity 109 matches ids 0 through 108. The keys are dense and are put in rising order, so
     * each put appends to the end of the SparseArray's sorted arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(109);

    static {
      // Id 0 is "_all", ahead of every variable name. The names after it run in ascending
      // character-code order. That is why "_all" comes first (underscore sorts before lowercase
      // letters) and why "banThreshold" comes before "bank" (uppercase "T" sorts before lowercase
      // "k").
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "appInfo");
      sKeys.put(3, "badge");
      sKeys.put(4, "badgeCount");
      sKeys.put(5, "banThreshold");
      // "bank" at 6 and "bankAccountInfo" at 7 show how prefixes are ordered: a name comes before
      // any longer name that starts with it.
      sKeys.put(6, "bank");
      sKeys.put(7, "bankAccountInfo");
      sKeys.put(8, "bottomSheetState");
      sKeys.put(9, "buttonTitle");
      sKeys.put(10, "cancelReason");
      sKeys.put(11, "category");
      sKeys.put(12, "config");
      sKeys.put(13, "content");
      sKeys.put(14, "count");
      sKeys.put(15, "credit");
      sKeys.put(16, "currentBalance");
      sKeys.put(17, "currentBalanceLoading");
      sKeys.put(18, "data");
      sKeys.put(19, "defaultSound");
      sKeys.put(20, "driverImageUrl");
      sKeys.put(21, "driverRate");
      sKeys.put(22, "empty");
      sKeys.put(23, "enableSubmit");
      sKeys.put(24, "error");
      sKeys.put(25, "errorMsg");
      sKeys.put(26, "expanded");
      sKeys.put(27, "hasError");
      sKeys.put(28, "hasValidData");
      sKeys.put(29, "hasValidOtp");
      sKeys.put(30, "headerTitle");
      sKeys.put(31, "hideChevron");
      sKeys.put(32, "icon");
      sKeys.put(33, "income");
      sKeys.put(34, "invoice");
      // The is-prefixed names from 35 to 58 keep the same character-code order. For example,
      // "isAvailabilitySwitchLoading" comes before "isAvailabilityTopBarExpanded" because "S"
      // sorts before "T".
      sKeys.put(35, "isAvailabilitySwitchLoading");
      sKeys.put(36, "isAvailabilityTopBarExpanded");
      sKeys.put(37, "isBankCardEnabled");
      sKeys.put(38, "isBold");
      sKeys.put(39, "isChecked");
      sKeys.put(40, "isCrmEnabled");
      sKeys.put(41, "isDebug");
      sKeys.put(42, "isEditMode");
      sKeys.put(43, "isEmpty");
      sKeys.put(44, "isEnabled");
      sKeys.put(45, "isError");
      sKeys.put(46, "isFooter");
      sKeys.put(47, "isForce");
      sKeys.put(48, "isInRide");
      sKeys.put(49, "isLast");
      sKeys.put(50, "isListVisiable");
      sKeys.put(51, "isLoading");
      sKeys.put(52, "isMenuBadgeEnable");
      sKeys.put(53, "isOtpExpired");
      sKeys.put(54, "isParvanehBadgeEnable");
      sKeys.put(55, "isParvanehEnable");
      sKeys.put(56, "isReferralEnable");
      sKeys.put(57, "isReservable");
      sKeys.put(58, "isUploading");
      sKeys.put(59, "item");
      sKeys.put(60, "lastLocationUpdateTime");
      sKeys.put(61, "loading");
      sKeys.put(62, "locale");
      sKeys.put(63, "locationErrorVisible");
      sKeys.put(64, "locationHintVisible");
      sKeys.put(65, "loginConfig");
      sKeys.put(66, "message");
      // "model" (67), "viewModel" (106) and "vm" (107) are separate entries with separate ids;
      // convertBrIdToString treats them as unrelated names.
      sKeys.put(67, "model");
      sKeys.put(68, "noBtn");
      sKeys.put(69, "noUnderline");
      sKeys.put(70, "note");
      sKeys.put(71, "offer");
      sKeys.put(72, "offerCount");
      // "offerCount" (72) and "offersCount" (73) are two distinct ids. "offerC" sorts before
      // "offers" because uppercase "C" comes before lowercase "s".
      sKeys.put(73, "offersCount");
      sKeys.put(74, "offersCountChange");
      sKeys.put(75, "option");
      sKeys.put(76, "order");
      sKeys.put(77, "pageCount");
      sKeys.put(78, "pageNumber");
      sKeys.put(79, "paymentInfo");
      sKeys.put(80, "pendingMsg");
      sKeys.put(81, "position");
      sKeys.put(82, "profile");
      sKeys.put(83, "promoter");
      sKeys.put(84, "record");
      sKeys.put(85, "referenceCode");
      sKeys.put(86, "scoresAreComputing");
      sKeys.put(87, "shimmer");
      sKeys.put(88, "showCancel");
      sKeys.put(89, "showComments");
      sKeys.put(90, "showCredit");
      sKeys.put(91, "spaceHeight");
      sKeys.put(92, "state");
      sKeys.put(93, "successMsg");
      sKeys.put(94, "terminal");
      sKeys.put(95, "terminalId");
      sKeys.put(96, "testText");
      sKeys.put(97, "ticket");
      sKeys.put(98, "timer");
      sKeys.put(99, "timerText");
      // "title" at 100 and "headerTitle" at 30 are unrelated ids. Position depends on the whole
      // name, not on a word the names share.
      sKeys.put(100, "title");
      sKeys.put(101, "transactionItem");
      sKeys.put(102, "unreadMessagesCount");
      sKeys.put(103, "uploadProgress");
      sKeys.put(104, "versionName");
      sKeys.put(105, "view");
      sKeys.put(106, "viewModel");
      sKeys.put(107, "vm");
      // "yesBtn" at 108 is the highest id, so convertBrIdToString(109) and any larger id return
      // null.
      sKeys.put(108, "yesBtn");
    }
  }

  /**
   * Holds the tag-string to resource-id table used by getLayoutId. Like InnerBrLookup, it sits in
   * an abstract nested class, so it is filled on the first access to sKeys. Its 105 keys are the
   * same strings that the switch cases in getDataBinder compare against. Its values are the same
   * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * 105 is an initial capacity, not a limit. With HashMap's default load factor of 0.75, it
     * becomes a 128-slot table that resizes once, after the 96th entry, while the block below
     * runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", the exact string the matching
      // case in getDataBinder requires. A key and its case literal must change together, or
      // getLayoutId and getDataBinder will disagree about a view.
      sKeys.put("layout/activity_floating_message_0", R.layout.activity_floating_message);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bottom_sheet_bank_list_0", R.layout.bottom_sheet_bank_list);
      sKeys.put("layout/bottom_sheet_barcode_0", R.layout.bottom_sheet_barcode);
      sKeys.put("layout/bottom_sheet_cancel_order_0", R.layout.bottom_sheet_cancel_order);
      sKeys.put("layout/bottom_sheet_choose_gallery_or_camera_0", R.layout.bottom_sheet_choose_gallery_or_camera);
      sKeys.put("layout/bottom_sheet_confirm_call_support_0", R.layout.bottom_sheet_confirm_call_support);
      sKeys.put("layout/bottom_sheet_credit_0", R.layout.bottom_sheet_credit);
      sKeys.put("layout/bottom_sheet_general_message_0", R.layout.bottom_sheet_general_message);
      sKeys.put("layout/bottom_sheet_invoice_0", R.layout.bottom_sheet_invoice);
      sKeys.put("layout/bottom_sheet_menu_0", R.layout.bottom_sheet_menu);
      sKeys.put("layout/bottom_sheet_note_0", R.layout.bottom_sheet_note);
      sKeys.put("layout/bottom_sheet_offer_options_0", R.layout.bottom_sheet_offer_options);
      sKeys.put("layout/bottom_sheet_required_permissions_0", R.layout.bottom_sheet_required_permissions);
      sKeys.put("layout/bottom_sheet_select_locale_0", R.layout.bottom_sheet_select_locale);
      sKeys.put("layout/bottom_sheet_support_0", R.layout.bottom_sheet_support);
      sKeys.put("layout/bottom_sheet_terminal_navigation_0", R.layout.bottom_sheet_terminal_navigation);
      sKeys.put("layout/bottom_sheet_update_0", R.layout.bottom_sheet_update);
      sKeys.put("layout/dialog_location_issue_0", R.layout.dialog_location_issue);
      sKeys.put("layout/dialog_qualification_issue_0", R.layout.dialog_qualification_issue);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_auth_mobile_0", R.layout.fragment_auth_mobile);
      sKeys.put("layout/fragment_auth_otp_0", R.layout.fragment_auth_otp);
      sKeys.put("layout/fragment_auth_password_0", R.layout.fragment_auth_password);
      sKeys.put("layout/fragment_bank_card_0", R.layout.fragment_bank_card);
      sKeys.put("layout/fragment_bank_iban_0", R.layout.fragment_bank_iban);
      sKeys.put("layout/fragment_bank_info_0", R.layout.fragment_bank_info);
      sKeys.put("layout/fragment_connectivity_troubleshoot_0", R.layout.fragment_connectivity_troubleshoot);
      sKeys.put("layout/fragment_create_ticket_0", R.layout.fragment_create_ticket);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_inbox_list_0", R.layout.fragment_inbox_list);
      sKeys.put("layout/fragment_inbox_pager_0", R.layout.fragment_inbox_pager);
      sKeys.put("layout/fragment_loading_assistant_0", R.layout.fragment_loading_assistant);
      sKeys.put("layout/fragment_messages_list_0", R.layout.fragment_messages_list);
      sKeys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      sKeys.put("layout/fragment_offer_detail_0", R.layout.fragment_offer_detail);
      sKeys.put("layout/fragment_offer_list_0", R.layout.fragment_offer_list);
      sKeys.put("layout/fragment_offer_loading_assistant_0", R.layout.fragment_offer_loading_assistant);
      sKeys.put("layout/fragment_order_flow_0", R.layout.fragment_order_flow);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      sKeys.put("layout/fragment_order_history_detail_0", R.layout.fragment_order_history_detail);
      sKeys.put("layout/fragment_parvaneh_intro_0", R.layout.fragment_parvaneh_intro);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_reserve_list_0", R.layout.fragment_reserve_list);
      sKeys.put("layout/fragment_reserve_order_detail_0", R.layout.fragment_reserve_order_detail);
      sKeys.put("layout/fragment_setting_permissions_0", R.layout.fragment_setting_permissions);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_signature_0", R.layout.fragment_signature);
      sKeys.put("layout/fragment_sound_and_vibration_settings_0", R.layout.fragment_sound_and_vibration_settings);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_terminal_items_0", R.layout.fragment_terminal_items);
      sKeys.put("layout/fragment_ticket_category_0", R.layout.fragment_ticket_category);
      sKeys.put("layout/fragment_ticket_detail_0", R.layout.fragment_ticket_detail);
      sKeys.put("layout/fragment_ticket_sub_category_0", R.layout.fragment_ticket_sub_category);
      sKeys.put("layout/fragment_top_up_0", R.layout.fragment_top_up);
      sKeys.put("layout/fragment_transaction_0", R.layout.fragment_transaction);
      sKeys.put("layout/item_ticket_0", R.layout.item_ticket);
      sKeys.put("layout/item_ticket_category_0", R.layout.item_ticket_category);
      sKeys.put("layout/item_ticket_note_0", R.layout.item_ticket_note);
      sKeys.put("layout/item_ticket_sub_category_0", R.layout.item_ticket_sub_category);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/partial_ride_history_item_0", R.layout.partial_ride_history_item);
      sKeys.put("layout/view_availability_top_bar_0", R.layout.view_availability_top_bar);
      sKeys.put("layout/view_ban_record_item_0", R.layout.view_ban_record_item);
      sKeys.put("layout/view_ban_summary_0", R.layout.view_ban_summary);
      sKeys.put("layout/view_bank_info_tab_0", R.layout.view_bank_info_tab);
      sKeys.put("layout/view_bank_item_0", R.layout.view_bank_item);
      sKeys.put("layout/view_banner_0", R.layout.view_banner);
      sKeys.put("layout/view_cancel_item_0", R.layout.view_cancel_item);
      sKeys.put("layout/view_connectivity_troubleshoot_item_0", R.layout.view_connectivity_troubleshoot_item);
      sKeys.put("layout/view_dashboard_offer_hint_0", R.layout.view_dashboard_offer_hint);
      sKeys.put("layout/view_driver_info_card_0", R.layout.view_driver_info_card);
      sKeys.put("layout/view_floating_in_ride_offering_0", R.layout.view_floating_in_ride_offering);
      sKeys.put("layout/view_floating_in_ride_offering_collapse_0", R.layout.view_floating_in_ride_offering_collapse);
      sKeys.put("layout/view_floating_in_ride_order_collapse_0", R.layout.view_floating_in_ride_order_collapse);
      // Key and value keep the "inride" spelling of the layout file and match the case for
      // LAYOUT_VIEWFLOATINGINRIDEORDER; the neighbouring in_ride entries are separate layouts.
      sKeys.put("layout/view_floating_inride_order_0", R.layout.view_floating_inride_order);
      sKeys.put("layout/view_in_ride_offer_0", R.layout.view_in_ride_offer);
      sKeys.put("layout/view_in_ride_terminal_0", R.layout.view_in_ride_terminal);
      sKeys.put("layout/view_income_item_0", R.layout.view_income_item);
      sKeys.put("layout/view_inride_offer_terminal_0", R.layout.view_inride_offer_terminal);
      sKeys.put("layout/view_invoice_amount_0", R.layout.view_invoice_amount);
      sKeys.put("layout/view_invoice_item_0", R.layout.view_invoice_item);
      sKeys.put("layout/view_main_menu_item_0", R.layout.view_main_menu_item);
      sKeys.put("layout/view_multi_offer_badge_0", R.layout.view_multi_offer_badge);
      sKeys.put("layout/view_navigation_button_0", R.layout.view_navigation_button);
      sKeys.put("layout/view_news_list_item_0", R.layout.view_news_list_item);
      sKeys.put("layout/view_note_item_0", R.layout.view_note_item);
      sKeys.put("layout/view_offer_labels_0", R.layout.view_offer_labels);
      sKeys.put("layout/view_offer_list_item_0", R.layout.view_offer_list_item);
      sKeys.put("layout/view_offer_reserve_0", R.layout.view_offer_reserve);
      sKeys.put("layout/view_offer_terminal_0", R.layout.view_offer_terminal);
      sKeys.put("layout/view_order_detail_awt_0", R.layout.view_order_detail_awt);
      sKeys.put("layout/view_permission_item_0", R.layout.view_permission_item);
      sKeys.put("layout/view_refresh_order_0", R.layout.view_refresh_order);
      sKeys.put("layout/view_reservable_offer_list_item_0", R.layout.view_reservable_offer_list_item);
      sKeys.put("layout/view_reserve_tab_0", R.layout.view_reserve_tab);
      sKeys.put("layout/view_reserved_offer_list_item_0", R.layout.view_reserved_offer_list_item);
      sKeys.put("layout/view_shimmer_list_item_0", R.layout.view_shimmer_list_item);
      sKeys.put("layout/view_state_list_item_0", R.layout.view_state_list_item);
      sKeys.put("layout/view_terminal_0", R.layout.view_terminal);
      sKeys.put("layout/view_terminal_item_0", R.layout.view_terminal_item);
      sKeys.put("layout/view_terminal_item_header_0", R.layout.view_terminal_item_header);
      // This is the last of the 105 tags. Nothing writes to the map after this block, so later
      // getLayoutId calls only read it.
      sKeys.put("layout/view_transaction_0", R.layout.view_transaction);
    }
  }
}
