/*
 * Maps this module's Android layout resource ids to data-binding classes and builds the matching
 * binding object for a tagged root view. A static table first turns each R.layout id into a
 * compact local id from 1 to 133. getDataBinder then splits that id into blocks of 50 and passes
 * it to one of three helper switches. Each helper checks the root view's tag string before
 * constructing the binding. Two more static tables answer reverse queries: tag string to layout
 * id, and binding-variable id to name. collectDependencies lists three further mappers that are
 * reported alongside this one.
 */
package com.dorridex.bikerapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.databinding.ActivityFloatingMessageBindingImpl;
import com.dorridex.bikerapp.databinding.ActivityMainBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetBankListBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetBarcodeBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetCancelOrderBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetCashOutTypeBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetChooseGalleryOrCameraBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetConfirmCallSupportBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetCreditBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetGeneralMessageBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetInvoiceBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetMenuBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetMultiOrderBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetNoteBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetOfferOptionsBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetRequiredPermissionsBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetReservableConfirmBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetSelectLocaleBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetShiftAreaBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetSupportBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetTerminalMerchandiseBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetTerminalNavigationBindingImpl;
import com.dorridex.bikerapp.databinding.BottomSheetUpdateBindingImpl;
import com.dorridex.bikerapp.databinding.DialogLocationIssueBindingImpl;
import com.dorridex.bikerapp.databinding.DialogQualificationIssueBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentAboutUsBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentAuthMobileBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentAuthOtpBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentAuthPasswordBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentBankCardBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentBankIbanBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentBankInfoBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentConnectivityTroubleshootBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentCreateTicketBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentDashboardBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentInboxListBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentInboxPagerBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentLoadingAssistantBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentMessageDetailBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentMessagesListBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentNcMessagesListBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentNewsDetailBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentNewsListBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentOfferDetailBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentOfferListBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentOfferLoadingAssistantBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentOrderFlowBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentOrderHistoryBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentOrderHistoryDetailBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentParvanehIntroBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentProfileBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentReserveListBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentReserveOrderDetailBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentSettingPermissionsBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentSettingsBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentShiftBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentSignatureBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentSoundAndVibrationSettingsBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentSplashBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentSupportBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentTerminalItemsBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentTicketCategoryBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentTicketDetailBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentTicketSubCategoryBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentTopUpBindingImpl;
import com.dorridex.bikerapp.databinding.FragmentTransactionBindingImpl;
import com.dorridex.bikerapp.databinding.ItemAcceptedShiftBindingImpl;
import com.dorridex.bikerapp.databinding.ItemFenvoLioRowLayoutBindingImpl;
import com.dorridex.bikerapp.databinding.ItemIncentiveActiveBindingImpl;
import com.dorridex.bikerapp.databinding.ItemIncentiveHistoryBindingImpl;
import com.dorridex.bikerapp.databinding.ItemIncentiveUpcomingBindingImpl;
import com.dorridex.bikerapp.databinding.ItemReserveShiftBindingImpl;
import com.dorridex.bikerapp.databinding.ItemShiftCalendarBindingImpl;
import com.dorridex.bikerapp.databinding.ItemTicketBindingImpl;
import com.dorridex.bikerapp.databinding.ItemTicketCategoryBindingImpl;
import com.dorridex.bikerapp.databinding.ItemTicketNoteBindingImpl;
import com.dorridex.bikerapp.databinding.ItemTicketSubCategoryBindingImpl;
import com.dorridex.bikerapp.databinding.LayoutAddFenvoLioEmptyDesiredListBindingImpl;
import com.dorridex.bikerapp.databinding.MessageItemBindingImpl;
import com.dorridex.bikerapp.databinding.NcMessageItemBindingImpl;
import com.dorridex.bikerapp.databinding.OrderCellBindingImpl;
import com.dorridex.bikerapp.databinding.PartialRideHistoryItemBindingImpl;
import com.dorridex.bikerapp.databinding.SaveFenvoLioBottomSheetBindingImpl;
import com.dorridex.bikerapp.databinding.ViewAddFenvoLioBindingImpl;
import com.dorridex.bikerapp.databinding.ViewAvailabilityTopBarBindingImpl;
import com.dorridex.bikerapp.databinding.ViewBanRecordItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewBanSummaryBindingImpl;
import com.dorridex.bikerapp.databinding.ViewBankInfoTabBindingImpl;
import com.dorridex.bikerapp.databinding.ViewBankItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewBannerBindingImpl;
import com.dorridex.bikerapp.databinding.ViewCancelItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewConnectivityTroubleshootItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewDashboardOfferHintBindingImpl;
import com.dorridex.bikerapp.databinding.ViewDriverInfoCardBindingImpl;
import com.dorridex.bikerapp.databinding.ViewFloatingInRideOfferingBindingImpl;
import com.dorridex.bikerapp.databinding.ViewFloatingInRideOfferingCollapseBindingImpl;
import com.dorridex.bikerapp.databinding.ViewFloatingInRideOrderCollapseBindingImpl;
import com.dorridex.bikerapp.databinding.ViewFloatingInrideOrderBindingImpl;
import com.dorridex.bikerapp.databinding.ViewInRideOfferBindingImpl;
import com.dorridex.bikerapp.databinding.ViewInRideTerminalBindingImpl;
import com.dorridex.bikerapp.databinding.ViewIncentiveBindingImpl;
import com.dorridex.bikerapp.databinding.ViewIncentiveHistoryBindingImpl;
import com.dorridex.bikerapp.databinding.ViewIncomeItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewInrideOfferTerminalBindingImpl;
import com.dorridex.bikerapp.databinding.ViewInvoiceAmountBindingImpl;
import com.dorridex.bikerapp.databinding.ViewInvoiceItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewMainMenuItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewMerchandiseInfoBindingImpl;
import com.dorridex.bikerapp.databinding.ViewMultiOfferBadgeBindingImpl;
import com.dorridex.bikerapp.databinding.ViewNavigationButtonBindingImpl;
import com.dorridex.bikerapp.databinding.ViewNewsListItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewNoteItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewOfferLabelsBindingImpl;
import com.dorridex.bikerapp.databinding.ViewOfferListItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewOfferReserveBindingImpl;
import com.dorridex.bikerapp.databinding.ViewOfferTerminalBindingImpl;
import com.dorridex.bikerapp.databinding.ViewOrderDateBindingImpl;
import com.dorridex.bikerapp.databinding.ViewOrderDetailAwtBindingImpl;
import com.dorridex.bikerapp.databinding.ViewOrderItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewPackagePoolingOfferBindingImpl;
import com.dorridex.bikerapp.databinding.ViewPermissionItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewRefreshOrderBindingImpl;
import com.dorridex.bikerapp.databinding.ViewReservableOfferListItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewReserveShiftTabBindingImpl;
import com.dorridex.bikerapp.databinding.ViewReserveTabBindingImpl;
import com.dorridex.bikerapp.databinding.ViewReservedOfferListItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewShiftAreaItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewShimmerListItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewStateListItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewTerminalBindingImpl;
import com.dorridex.bikerapp.databinding.ViewTerminalItemBindingImpl;
import com.dorridex.bikerapp.databinding.ViewTerminalItemHeaderBindingImpl;
import com.dorridex.bikerapp.databinding.ViewTransactionBindingImpl;
import com.valdetia.bikerapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper. All of its state is static and is filled by static
 * initialisers, so instances carry no fields and share the same tables. Each local id below has to
 * stay in step with three places: the lookup table, the case labels in the helpers, and the block
 * arithmetic in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because getDataBinder reads a lookup result of 0 as "not one of
   * ours". A layout given id 0 could never be reached. Id 1 falls in block (1 - 1) / 50 = 0, which
   * is served by the first helper.
   */
  private static final int LAYOUT_ACTIVITYFLOATINGMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_BOTTOMSHEETBANKLIST = 3;

  private static final int LAYOUT_BOTTOMSHEETBARCODE = 4;

  private static final int LAYOUT_BOTTOMSHEETCANCELORDER = 5;

  private static final int LAYOUT_BOTTOMSHEETCASHOUTTYPE = 6;

  private static final int LAYOUT_BOTTOMSHEETCHOOSEGALLERYORCAMERA = 7;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMCALLSUPPORT = 8;

  private static final int LAYOUT_BOTTOMSHEETCREDIT = 9;

  private static final int LAYOUT_BOTTOMSHEETGENERALMESSAGE = 10;

  private static final int LAYOUT_BOTTOMSHEETINVOICE = 11;

  private static final int LAYOUT_BOTTOMSHEETMENU = 12;

  private static final int LAYOUT_BOTTOMSHEETMULTIORDER = 13;

  private static final int LAYOUT_BOTTOMSHEETNOTE = 14;

  private static final int LAYOUT_BOTTOMSHEETOFFEROPTIONS = 15;

  private static final int LAYOUT_BOTTOMSHEETREQUIREDPERMISSIONS = 16;

  private static final int LAYOUT_BOTTOMSHEETRESERVABLECONFIRM = 17;

  private static final int LAYOUT_BOTTOMSHEETSELECTLOCALE = 18;

  private static final int LAYOUT_BOTTOMSHEETSHIFTAREA = 19;

  private static final int LAYOUT_BOTTOMSHEETSUPPORT = 20;

  private static final int LAYOUT_BOTTOMSHEETTERMINALMERCHANDISE = 21;

  private static final int LAYOUT_BOTTOMSHEETTERMINALNAVIGATION = 22;

  private static final int LAYOUT_BOTTOMSHEETUPDATE = 23;

  /**
   * Dialog layouts share one numbering with the bottom sheets and fragments. Only the number
   * decides which helper handles a layout; the kind of screen plays no part.
   */
  private static final int LAYOUT_DIALOGLOCATIONISSUE = 24;

  private static final int LAYOUT_DIALOGQUALIFICATIONISSUE = 25;

  /**
   * Fragment layouts start at 26, right after the two dialogs. Ids follow the layout file names in
   * character order (activity, bottom_sheet, dialog, fragment, item, and so on), which is why a
   * single block mixes different screen types.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 26;

  private static final int LAYOUT_FRAGMENTAUTHMOBILE = 27;

  private static final int LAYOUT_FRAGMENTAUTHOTP = 28;

  private static final int LAYOUT_FRAGMENTAUTHPASSWORD = 29;

  private static final int LAYOUT_FRAGMENTBANKCARD = 30;

  private static final int LAYOUT_FRAGMENTBANKIBAN = 31;

  private static final int LAYOUT_FRAGMENTBANKINFO = 32;

  private static final int LAYOUT_FRAGMENTCONNECTIVITYTROUBLESHOOT = 33;

  private static final int LAYOUT_FRAGMENTCREATETICKET = 34;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 35;

  private static final int LAYOUT_FRAGMENTINBOXLIST = 36;

  private static final int LAYOUT_FRAGMENTINBOXPAGER = 37;

  private static final int LAYOUT_FRAGMENTLOADINGASSISTANT = 38;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 39;

  private static final int LAYOUT_FRAGMENTMESSAGESLIST = 40;

  private static final int LAYOUT_FRAGMENTNCMESSAGESLIST = 41;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 42;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 43;

  private static final int LAYOUT_FRAGMENTOFFERDETAIL = 44;

  private static final int LAYOUT_FRAGMENTOFFERLIST = 45;

  private static final int LAYOUT_FRAGMENTOFFERLOADINGASSISTANT = 46;

  private static final int LAYOUT_FRAGMENTORDERFLOW = 47;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 48;

  private static final int LAYOUT_FRAGMENTORDERHISTORYDETAIL = 49;

  /**
   * Id 50 is the last one in the first block, since (50 - 1) / 50 = 0. Inserting a layout earlier
   * in the numbering moves this id to 51, which is block 1, so its case label would then have to
   * move to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPARVANEHINTRO = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1. FRAGMENTPROFILE is therefore handled by
   * internalGetViewDataBinding1 and not by the first helper.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 51;

  private static final int LAYOUT_FRAGMENTRESERVELIST = 52;

  private static final int LAYOUT_FRAGMENTRESERVEORDERDETAIL = 53;

  private static final int LAYOUT_FRAGMENTSETTINGPERMISSIONS = 54;

  private static final int LAYOUT_FRAGMENTSETTINGS = 55;

  private static final int LAYOUT_FRAGMENTSHIFT = 56;

  private static final int LAYOUT_FRAGMENTSIGNATURE = 57;

  private static final int LAYOUT_FRAGMENTSOUNDANDVIBRATIONSETTINGS = 58;

  private static final int LAYOUT_FRAGMENTSPLASH = 59;

  private static final int LAYOUT_FRAGMENTSUPPORT = 60;

  private static final int LAYOUT_FRAGMENTTERMINALITEMS = 61;

  private static final int LAYOUT_FRAGMENTTICKETCATEGORY = 62;

  private static final int LAYOUT_FRAGMENTTICKETDETAIL = 63;

  private static final int LAYOUT_FRAGMENTTICKETSUBCATEGORY = 64;

  private static final int LAYOUT_FRAGMENTTOPUP = 65;

  private static final int LAYOUT_FRAGMENTTRANSACTION = 66;

  /**
   * Item layouts take ids 67 to 77, and all of them fall in block 1.
   */
  private static final int LAYOUT_ITEMACCEPTEDSHIFT = 67;

  /**
   * The lookup pairs this id with R.layout.item_desired_destination_row_layout, but the helper
   * constructs ItemFenvoLioRowLayoutBindingImpl for it. The tag check uses the layout file name,
   * so the tag literal and the class name follow different names.
   */
  private static final int LAYOUT_ITEMDESIREDDESTINATIONROWLAYOUT = 68;

  private static final int LAYOUT_ITEMINCENTIVEACTIVE = 69;

  private static final int LAYOUT_ITEMINCENTIVEHISTORY = 70;

  private static final int LAYOUT_ITEMINCENTIVEUPCOMING = 71;

  private static final int LAYOUT_ITEMRESERVESHIFT = 72;

  private static final int LAYOUT_ITEMSHIFTCALENDAR = 73;

  private static final int LAYOUT_ITEMTICKET = 74;

  private static final int LAYOUT_ITEMTICKETCATEGORY = 75;

  private static final int LAYOUT_ITEMTICKETNOTE = 76;

  private static final int LAYOUT_ITEMTICKETSUBCATEGORY = 77;

  /**
   * Paired with layout_add_desired_destination_empty_desired_list. The helper builds
   * LayoutAddFenvoLioEmptyDesiredListBindingImpl for it, so the tag and the class name differ in
   * the same way as id 68.
   */
  private static final int LAYOUT_LAYOUTADDDESIREDDESTINATIONEMPTYDESIREDLIST = 78;

  private static final int LAYOUT_MESSAGEITEM = 79;

  private static final int LAYOUT_NCMESSAGEITEM = 80;

  private static final int LAYOUT_ORDERCELL = 81;

  private static final int LAYOUT_PARTIALRIDEHISTORYITEM = 82;

  /**
   * Paired with save_desired_destination_bottom_sheet, whose binding class is
   * SaveFenvoLioBottomSheetBindingImpl.
   */
  private static final int LAYOUT_SAVEDESIREDDESTINATIONBOTTOMSHEET = 83;

  /**
   * Paired with view_add_desired_destination, whose binding class is ViewAddFenvoLioBindingImpl.
   * View layouts run from here (84) to 133, so they cross the boundary between block 1 and block 2
   * at ids 100 and 101.
   */
  private static final int LAYOUT_VIEWADDDESIREDDESTINATION = 84;

  private static final int LAYOUT_VIEWAVAILABILITYTOPBAR = 85;

  private static final int LAYOUT_VIEWBANRECORDITEM = 86;

  private static final int LAYOUT_VIEWBANSUMMARY = 87;

  private static final int LAYOUT_VIEWBANKINFOTAB = 88;

  private static final int LAYOUT_VIEWBANKITEM = 89;

  private static final int LAYOUT_VIEWBANNER = 90;

  private static final int LAYOUT_VIEWCANCELITEM = 91;

  private static final int LAYOUT_VIEWCONNECTIVITYTROUBLESHOOTITEM = 92;

  private static final int LAYOUT_VIEWDASHBOARDOFFERHINT = 93;

  private static final int LAYOUT_VIEWDRIVERINFOCARD = 94;

  private static final int LAYOUT_VIEWFLOATINGINRIDEOFFERING = 95;

  private static final int LAYOUT_VIEWFLOATINGINRIDEOFFERINGCOLLAPSE = 96;

  private static final int LAYOUT_VIEWFLOATINGINRIDEORDERCOLLAPSE = 97;

  /**
   * Id 98 belongs to the layout spelled view_floating_inride_order, without the underscore between
   * "in" and "ride" that ids 95 to 97 use. The tag comparison is exact, so the helper's literal
   * must copy that spelling.
   */
  private static final int LAYOUT_VIEWFLOATINGINRIDEORDER = 98;

  private static final int LAYOUT_VIEWINRIDEOFFER = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VIEWINRIDETERMINAL = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2, so it is sent to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWINCENTIVE = 101;

  private static final int LAYOUT_VIEWINCENTIVEHISTORY = 102;

  private static final int LAYOUT_VIEWINCOMEITEM = 103;

  /**
   * view_inride_offer_terminal (104) and view_in_ride_terminal (100) are separate layouts with
   * separate tags and separate cases, despite their similar names.
   */
  private static final int LAYOUT_VIEWINRIDEOFFERTERMINAL = 104;

  private static final int LAYOUT_VIEWINVOICEAMOUNT = 105;

  private static final int LAYOUT_VIEWINVOICEITEM = 106;

  private static final int LAYOUT_VIEWMAINMENUITEM = 107;

  private static final int LAYOUT_VIEWMERCHANDISEINFO = 108;

  private static final int LAYOUT_VIEWMULTIOFFERBADGE = 109;

  private static final int LAYOUT_VIEWNAVIGATIONBUTTON = 110;

  private static final int LAYOUT_VIEWNEWSLISTITEM = 111;

  private static final int LAYOUT_VIEWNOTEITEM = 112;

  private static final int LAYOUT_VIEWOFFERLABELS = 113;

  private static final int LAYOUT_VIEWOFFERLISTITEM = 114;

  private static final int LAYOUT_VIEWOFFERRESERVE = 115;

  private static final int LAYOUT_VIEWOFFERTERMINAL = 116;

  private static final int LAYOUT_VIEWORDERDATE = 117;

  private static final int LAYOUT_VIEWORDERDETAILAWT = 118;

  private static final int LAYOUT_VIEWORDERITEM = 119;

  private static final int LAYOUT_VIEWPACKAGEPOOLINGOFFER = 120;

  private static final int LAYOUT_VIEWPERMISSIONITEM = 121;

  private static final int LAYOUT_VIEWREFRESHORDER = 122;

  private static final int LAYOUT_VIEWRESERVABLEOFFERLISTITEM = 123;

  private static final int LAYOUT_VIEWRESERVESHIFTTAB = 124;

  private static final int LAYOUT_VIEWRESERVETAB = 125;

  private static final int LAYOUT_VIEWRESERVEDOFFERLISTITEM = 126;

  private static final int LAYOUT_VIEWSHIFTAREAITEM = 127;

  private static final int LAYOUT_VIEWSHIMMERLISTITEM = 128;

  private static final int LAYOUT_VIEWSTATELISTITEM = 129;

  private static final int LAYOUT_VIEWTERMINAL = 130;

  private static final int LAYOUT_VIEWTERMINALITEM = 131;

  private static final int LAYOUT_VIEWTERMINALITEMHEADER = 132;

  /**
   * Highest id, 133, with (133 - 1) / 50 = 2. Block 2 can hold ids 101 to 150, so up to 17 more
   * layouts fit after this one. Id 151 would give index (151 - 1) / 50 = 3, which has no case in
   * getDataBinder's switch and would return null.
   */
  private static final int LAYOUT_VIEWTRANSACTION = 133;

  /**
   * Maps R.layout resource ids to the compact local ids above. The capacity of 133 matches the
   * number of puts below, so the array does not need to grow while the static block runs. Any
   * layout id missing from the table reads back as SparseIntArray's default value of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  static {
    // The values are compile-time constants, so the order of their declarations above does not
    // matter here. Each R.layout key must appear only once, because a second put with the same key
    // would overwrite the earlier local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floating_message, LAYOUT_ACTIVITYFLOATINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_bank_list, LAYOUT_BOTTOMSHEETBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_barcode, LAYOUT_BOTTOMSHEETBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cancel_order, LAYOUT_BOTTOMSHEETCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_cash_out_type, LAYOUT_BOTTOMSHEETCASHOUTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_choose_gallery_or_camera, LAYOUT_BOTTOMSHEETCHOOSEGALLERYORCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirm_call_support, LAYOUT_BOTTOMSHEETCONFIRMCALLSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_credit, LAYOUT_BOTTOMSHEETCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_general_message, LAYOUT_BOTTOMSHEETGENERALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_invoice, LAYOUT_BOTTOMSHEETINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu, LAYOUT_BOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_multi_order, LAYOUT_BOTTOMSHEETMULTIORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_note, LAYOUT_BOTTOMSHEETNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_offer_options, LAYOUT_BOTTOMSHEETOFFEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_required_permissions, LAYOUT_BOTTOMSHEETREQUIREDPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_reservable_confirm, LAYOUT_BOTTOMSHEETRESERVABLECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_locale, LAYOUT_BOTTOMSHEETSELECTLOCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_shift_area, LAYOUT_BOTTOMSHEETSHIFTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_support, LAYOUT_BOTTOMSHEETSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_terminal_merchandise, LAYOUT_BOTTOMSHEETTERMINALMERCHANDISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_terminal_navigation, LAYOUT_BOTTOMSHEETTERMINALNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_update, LAYOUT_BOTTOMSHEETUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_issue, LAYOUT_DIALOGLOCATIONISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qualification_issue, LAYOUT_DIALOGQUALIFICATIONISSUE);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail, LAYOUT_FRAGMENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list, LAYOUT_FRAGMENTMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nc_messages_list, LAYOUT_FRAGMENTNCMESSAGESLIST);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shift, LAYOUT_FRAGMENTSHIFT);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accepted_shift, LAYOUT_ITEMACCEPTEDSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_desired_destination_row_layout, LAYOUT_ITEMDESIREDDESTINATIONROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incentive_active, LAYOUT_ITEMINCENTIVEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incentive_history, LAYOUT_ITEMINCENTIVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incentive_upcoming, LAYOUT_ITEMINCENTIVEUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_shift, LAYOUT_ITEMRESERVESHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shift_calendar, LAYOUT_ITEMSHIFTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_category, LAYOUT_ITEMTICKETCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_note, LAYOUT_ITEMTICKETNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_sub_category, LAYOUT_ITEMTICKETSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_desired_destination_empty_desired_list, LAYOUT_LAYOUTADDDESIREDDESTINATIONEMPTYDESIREDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_message_item, LAYOUT_NCMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_cell, LAYOUT_ORDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_ride_history_item, LAYOUT_PARTIALRIDEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_desired_destination_bottom_sheet, LAYOUT_SAVEDESIREDDESTINATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_desired_destination, LAYOUT_VIEWADDDESIREDDESTINATION);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floating_inride_order, LAYOUT_VIEWFLOATINGINRIDEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_ride_offer, LAYOUT_VIEWINRIDEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_in_ride_terminal, LAYOUT_VIEWINRIDETERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_incentive, LAYOUT_VIEWINCENTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_incentive_history, LAYOUT_VIEWINCENTIVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_income_item, LAYOUT_VIEWINCOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inride_offer_terminal, LAYOUT_VIEWINRIDEOFFERTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invoice_amount, LAYOUT_VIEWINVOICEAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_invoice_item, LAYOUT_VIEWINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_menu_item, LAYOUT_VIEWMAINMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merchandise_info, LAYOUT_VIEWMERCHANDISEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_multi_offer_badge, LAYOUT_VIEWMULTIOFFERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_button, LAYOUT_VIEWNAVIGATIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_news_list_item, LAYOUT_VIEWNEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_item, LAYOUT_VIEWNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_labels, LAYOUT_VIEWOFFERLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_list_item, LAYOUT_VIEWOFFERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_reserve, LAYOUT_VIEWOFFERRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offer_terminal, LAYOUT_VIEWOFFERTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_date, LAYOUT_VIEWORDERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_awt, LAYOUT_VIEWORDERDETAILAWT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_item, LAYOUT_VIEWORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_package_pooling_offer, LAYOUT_VIEWPACKAGEPOOLINGOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_permission_item, LAYOUT_VIEWPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_refresh_order, LAYOUT_VIEWREFRESHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reservable_offer_list_item, LAYOUT_VIEWRESERVABLEOFFERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reserve_shift_tab, LAYOUT_VIEWRESERVESHIFTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reserve_tab, LAYOUT_VIEWRESERVETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reserved_offer_list_item, LAYOUT_VIEWRESERVEDOFFERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shift_area_item, LAYOUT_VIEWSHIFTAREAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shimmer_list_item, LAYOUT_VIEWSHIMMERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state_list_item, LAYOUT_VIEWSTATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_terminal, LAYOUT_VIEWTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_terminal_item, LAYOUT_VIEWTERMINALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_terminal_item_header, LAYOUT_VIEWTERMINALITEMHEADER);
    // Last of 133 entries. Each local id from 1 to 133 appears exactly once as a value, so the
    // block split in getDataBinder covers ids 1 to 133 with no gaps.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction, LAYOUT_VIEWTRANSACTION);
  }

  /**
   * Returns a new list on each call, holding new instances of three other mappers: the androidx
   * base-adapters mapper and two mappers from other packages. The data-binding runtime uses such a
   * list to resolve layouts and variable ids defined outside this module. Nothing is cached here,
   * so every call allocates four objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of adds that follow, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The library's base-adapters mapper comes first. The order of adds is the order in which
    // dependencies are reported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Constructed with no arguments on every call, like the other two entries.
    result.add(new com.valdetia.baraneh.DataBinderMapperImpl());
    result.add(new com.valdetia.module.architecture.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one root view to its binding. The R.layout id is first translated to a local id. A
   * result of 0 means the layout is not in this module's table, and the method returns null so
   * another mapper can answer. For a known id, the root view must carry a tag, and the block of
   * the local id picks the helper. Example: fragment_top_up maps to 65, and (65 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 checks the tag and builds FragmentTopUpBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why no layout uses local id 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are dispatched. An unknown layout id skips the tag read entirely and goes
    // straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares against that same object.
      final Object tag = view.getTag();
      // Every layout in this module needs a tagged root view. A missing tag fails fast with an
      // unchecked exception before any binding is built, instead of reaching a helper and being
      // reported as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper covers a block of 50 local layout ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers ids 1 to 50, index 1 covers 51 to 100, and index 2 covers 101 to 150, of
      // which only 101 to 133 are used. An index of 3 or more has no case and falls to the null
      // return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unmapped layout ids and for a block index that has no case. A null coming back
    // from a helper is returned directly by its case and does not pass through this line.
    return null;
  }

  /**
   * Handles local ids 1 to 50, from activity_floating_message to fragment_parvaneh_intro. In each
   * case, the tag must equal that layout's exact tag string before a new binding is constructed on
   * the view. Any other tag, including another layout's tag, raises IllegalArgumentException
   * naming the expected layout and the received value.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Switches on the compact local id, not the R.layout id, so the case labels are the constants
    // declared at the top of the class.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYFLOATINGMESSAGE: {
        // Calling equals on the literal means a tag of another type, or an unrelated string,
        // simply compares false instead of throwing. getDataBinder has already rejected a null
        // tag.
        if ("layout/activity_floating_message_0".equals(tag)) {
          // A new binding object is created on every call; nothing here caches bindings per view.
          return new ActivityFloatingMessageBindingImpl(component, view);
        }
        // The message includes the received tag, so a view inflated from a different layout, or
        // one whose tag was overwritten, can be identified from the stack trace.
        throw new IllegalArgumentException("The tag for activity_floating_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETBANKLIST: {
        if ("layout/bottom_sheet_bank_list_0".equals(tag)) {
          return new BottomSheetBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_bank_list is invalid. Received: " + tag);
      }
      // String.equals is case-sensitive and allows no extra characters.
      // "layout/bottom_sheet_barcode" without the "_0" suffix would fail and reach the throw
      // below.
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
      case  LAYOUT_BOTTOMSHEETCASHOUTTYPE: {
        if ("layout/bottom_sheet_cash_out_type_0".equals(tag)) {
          return new BottomSheetCashOutTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_cash_out_type is invalid. Received: " + tag);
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
      case  LAYOUT_BOTTOMSHEETMULTIORDER: {
        if ("layout/bottom_sheet_multi_order_0".equals(tag)) {
          return new BottomSheetMultiOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_multi_order is invalid. Received: " + tag);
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
      case  LAYOUT_BOTTOMSHEETRESERVABLECONFIRM: {
        if ("layout/bottom_sheet_reservable_confirm_0".equals(tag)) {
          return new BottomSheetReservableConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_reservable_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTLOCALE: {
        if ("layout/bottom_sheet_select_locale_0".equals(tag)) {
          return new BottomSheetSelectLocaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_locale is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSHIFTAREA: {
        if ("layout/bottom_sheet_shift_area_0".equals(tag)) {
          return new BottomSheetShiftAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_shift_area is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSUPPORT: {
        if ("layout/bottom_sheet_support_0".equals(tag)) {
          return new BottomSheetSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_support is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTERMINALMERCHANDISE: {
        if ("layout/bottom_sheet_terminal_merchandise_0".equals(tag)) {
          return new BottomSheetTerminalMerchandiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_terminal_merchandise is invalid. Received: " + tag);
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
      // Dialog layouts go through the same exact-tag check. Here the binding class name is the
      // layout file name in camel case with BindingImpl appended.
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
      // First fragment case. It sits in this helper only because its local id, 26, lies between 1
      // and 50.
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
      case  LAYOUT_FRAGMENTMESSAGEDETAIL: {
        if ("layout/fragment_message_detail_0".equals(tag)) {
          return new FragmentMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESLIST: {
        if ("layout/fragment_messages_list_0".equals(tag)) {
          return new FragmentMessagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNCMESSAGESLIST: {
        if ("layout/fragment_nc_messages_list_0".equals(tag)) {
          return new FragmentNcMessagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nc_messages_list is invalid. Received: " + tag);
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
      // Id 50 is the final case in this helper. A layout renumbered past 50 must have its case
      // moved to internalGetViewDataBinding1, or it would fall through to the null return below.
      case  LAYOUT_FRAGMENTPARVANEHINTRO: {
        if ("layout/fragment_parvaneh_intro_0".equals(tag)) {
          return new FragmentParvanehIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parvaneh_intro is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId lies outside 1 to 50, which getDataBinder's block
    // arithmetic never passes here. Every case above either returns or throws.
    return null;
  }

  /**
   * Handles local ids 51 to 100, from fragment_profile through view_in_ride_terminal, with the
   * same exact-tag rule as the first helper. It is reached when (id - 1) / 50 equals 1; for
   * example, view_banner is 90, and (90 - 1) / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this block, id 51.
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
      case  LAYOUT_FRAGMENTSHIFT: {
        if ("layout/fragment_shift_0".equals(tag)) {
          return new FragmentShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift is invalid. Received: " + tag);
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
      // The order of cases inside the switch has no effect on dispatch. What matters is that each
      // label's value falls between 51 and 100 for this helper.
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
      case  LAYOUT_ITEMACCEPTEDSHIFT: {
        if ("layout/item_accepted_shift_0".equals(tag)) {
          return new ItemAcceptedShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accepted_shift is invalid. Received: " + tag);
      }
      // The tag literal follows the layout file, item_desired_destination_row_layout, while the
      // object built is ItemFenvoLioRowLayoutBindingImpl. A tag written from the class name would
      // not match and would reach the throw.
      case  LAYOUT_ITEMDESIREDDESTINATIONROWLAYOUT: {
        if ("layout/item_desired_destination_row_layout_0".equals(tag)) {
          return new ItemFenvoLioRowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_desired_destination_row_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCENTIVEACTIVE: {
        if ("layout/item_incentive_active_0".equals(tag)) {
          return new ItemIncentiveActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incentive_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCENTIVEHISTORY: {
        if ("layout/item_incentive_history_0".equals(tag)) {
          return new ItemIncentiveHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incentive_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCENTIVEUPCOMING: {
        if ("layout/item_incentive_upcoming_0".equals(tag)) {
          return new ItemIncentiveUpcomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incentive_upcoming is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVESHIFT: {
        if ("layout/item_reserve_shift_0".equals(tag)) {
          return new ItemReserveShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reserve_shift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIFTCALENDAR: {
        if ("layout/item_shift_calendar_0".equals(tag)) {
          return new ItemShiftCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift_calendar is invalid. Received: " + tag);
      }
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
      // Same split as id 68: the tag comes from layout_add_desired_destination_empty_desired_list,
      // and the class is LayoutAddFenvoLioEmptyDesiredListBindingImpl.
      case  LAYOUT_LAYOUTADDDESIREDDESTINATIONEMPTYDESIREDLIST: {
        if ("layout/layout_add_desired_destination_empty_desired_list_0".equals(tag)) {
          return new LayoutAddFenvoLioEmptyDesiredListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_desired_destination_empty_desired_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NCMESSAGEITEM: {
        if ("layout/nc_message_item_0".equals(tag)) {
          return new NcMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nc_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCELL: {
        if ("layout/order_cell_0".equals(tag)) {
          return new OrderCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIALRIDEHISTORYITEM: {
        if ("layout/partial_ride_history_item_0".equals(tag)) {
          return new PartialRideHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partial_ride_history_item is invalid. Received: " + tag);
      }
      // The tag follows save_desired_destination_bottom_sheet, while the constructed class is
      // SaveFenvoLioBottomSheetBindingImpl.
      case  LAYOUT_SAVEDESIREDDESTINATIONBOTTOMSHEET: {
        if ("layout/save_desired_destination_bottom_sheet_0".equals(tag)) {
          return new SaveFenvoLioBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for save_desired_destination_bottom_sheet is invalid. Received: " + tag);
      }
      // The tag follows view_add_desired_destination, while the constructed class is
      // ViewAddFenvoLioBindingImpl.
      case  LAYOUT_VIEWADDDESIREDDESTINATION: {
        if ("layout/view_add_desired_destination_0".equals(tag)) {
          return new ViewAddFenvoLioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_desired_destination is invalid. Received: " + tag);
      }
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
      // The literal is view_floating_inride_order_0, without the underscore that the neighbouring
      // in_ride layouts use. A tag spelled view_floating_in_ride_order_0 would not match and would
      // throw below.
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
      // Id 100, the last case this helper handles.
      case  LAYOUT_VIEWINRIDETERMINAL: {
        if ("layout/view_in_ride_terminal_0".equals(tag)) {
          return new ViewInRideTerminalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_in_ride_terminal is invalid. Received: " + tag);
      }
    }
    // Only local ids outside 51 to 100 reach this line; getDataBinder sends none here.
    return null;
  }

  /**
   * Handles ids 101 to 133, from view_incentive through view_transaction. It is reached when (id -
   * 1) / 50 equals 2; for example, view_terminal at 130 gives 129 / 50 = 2. Ids 134 to 150 would
   * also be sent here and, having no case, would return null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWINCENTIVE: {
        if ("layout/view_incentive_0".equals(tag)) {
          return new ViewIncentiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_incentive is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINCENTIVEHISTORY: {
        if ("layout/view_incentive_history_0".equals(tag)) {
          return new ViewIncentiveHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_incentive_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINCOMEITEM: {
        if ("layout/view_income_item_0".equals(tag)) {
          return new ViewIncomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_income_item is invalid. Received: " + tag);
      }
      // The literal uses the spelling view_inride_offer_terminal, unlike view_in_ride_terminal at
      // id 100. The two layouts are matched independently.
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
      case  LAYOUT_VIEWMERCHANDISEINFO: {
        if ("layout/view_merchandise_info_0".equals(tag)) {
          return new ViewMerchandiseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_merchandise_info is invalid. Received: " + tag);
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
      case  LAYOUT_VIEWORDERDATE: {
        if ("layout/view_order_date_0".equals(tag)) {
          return new ViewOrderDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERDETAILAWT: {
        if ("layout/view_order_detail_awt_0".equals(tag)) {
          return new ViewOrderDetailAwtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_detail_awt is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERITEM: {
        if ("layout/view_order_item_0".equals(tag)) {
          return new ViewOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPACKAGEPOOLINGOFFER: {
        if ("layout/view_package_pooling_offer_0".equals(tag)) {
          return new ViewPackagePoolingOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_package_pooling_offer is invalid. Received: " + tag);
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
      case  LAYOUT_VIEWRESERVESHIFTTAB: {
        if ("layout/view_reserve_shift_tab_0".equals(tag)) {
          return new ViewReserveShiftTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reserve_shift_tab is invalid. Received: " + tag);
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
      case  LAYOUT_VIEWSHIFTAREAITEM: {
        if ("layout/view_shift_area_item_0".equals(tag)) {
          return new ViewShiftAreaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shift_area_item is invalid. Received: " + tag);
      }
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
      // Id 133, the highest local id and the final case in the class.
      case  LAYOUT_VIEWTRANSACTION: {
        if ("layout/view_transaction_0".equals(tag)) {
          return new ViewTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_transaction is invalid. Received: " + tag);
      }
    }
    // Returned for any id in this block that has no case, currently 134 to 150.
    return null;
  }

  /**
   * Overload for a binding built from several root views. A null or empty array returns null at
   * once. For a known layout, the first view must carry a tag or a RuntimeException is thrown. No
   * binding is constructed in this overload: after the tag check, every path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. An unknown layout id yields 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layout ids and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, using LayoutTagMap. A null tag and
   * an unknown tag both return 0, so 0 means "not this module". Example: "layout/fragment_shift_0"
   * returns R.layout.fragment_shift, while "layout/fragment_shift" without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also accept null and find nothing, giving 0 below. Returning here skips
    // that lookup with the same result.
    if (tag == null) {
      return 0;
    }
    // Read into a boxed Integer so that a missing key (null) can be told apart from a stored id.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null check guards the unboxing: a missing tag becomes 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id from BrIdNameMap; for example, 84 gives
   * "message" and 0 gives "_all". Ids with no entry, such as 137 or any negative value, come back
   * as null because SparseArray.get returns null for missing keys. The result is passed on
   * unchecked.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameMap.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Static holder for the id-to-name table. As a nested class, it is initialised when
   * convertBrIdToString first reads its field, not when the outer class loads.
   */
  private static class BrIdNameMap {
    /**
     * Capacity 137 equals the number of entries, ids 0 through 136 inclusive, so the array is
     * sized exactly.
     */
    protected static final SparseArray<String> brIdToName = new SparseArray<String>(137);

    static {
      // Id 0 is "_all". From id 1 on, names are sorted by character code, so capitals sort before
      // lower case: banThreshold (7) comes before bank (8), and shiftDTO (109) before
      // shiftDistrict (110).
      brIdToName.put(0, "_all");
      brIdToName.put(1, "action");
      brIdToName.put(2, "amount");
      brIdToName.put(3, "appInfo");
      brIdToName.put(4, "autoAcceptLoading");
      brIdToName.put(5, "badge");
      brIdToName.put(6, "badgeCount");
      brIdToName.put(7, "banThreshold");
      brIdToName.put(8, "bank");
      brIdToName.put(9, "bankAccountInfo");
      brIdToName.put(10, "bottomSheetState");
      brIdToName.put(11, "buttonOne");
      brIdToName.put(12, "buttonTitle");
      brIdToName.put(13, "buttonTwo");
      brIdToName.put(14, "cancelReason");
      brIdToName.put(15, "category");
      brIdToName.put(16, "config");
      brIdToName.put(17, "content");
      brIdToName.put(18, "count");
      brIdToName.put(19, "credit");
      brIdToName.put(20, "currentBalance");
      brIdToName.put(21, "currentBalanceLoading");
      brIdToName.put(22, "data");
      brIdToName.put(23, "day");
      brIdToName.put(24, "defaultSound");
      brIdToName.put(25, "driverImageUrl");
      brIdToName.put(26, "driverRate");
      brIdToName.put(27, "eligibleBanks");
      brIdToName.put(28, "empty");
      brIdToName.put(29, "enableSubmit");
      brIdToName.put(30, "error");
      brIdToName.put(31, "errorMsg");
      brIdToName.put(32, "expanded");
      brIdToName.put(33, "expansionValue");
      brIdToName.put(34, "hasError");
      brIdToName.put(35, "hasValidData");
      brIdToName.put(36, "hasValidOtp");
      brIdToName.put(37, "headerTitle");
      brIdToName.put(38, "hideChevron");
      brIdToName.put(39, "icon");
      brIdToName.put(40, "incentive");
      brIdToName.put(41, "income");
      brIdToName.put(42, "instantCashOutMethod");
      brIdToName.put(43, "invoice");
      brIdToName.put(44, "isAvailabilitySwitchLoading");
      brIdToName.put(45, "isAvailabilityTopBarExpanded");
      brIdToName.put(46, "isBankCardEnabled");
      brIdToName.put(47, "isBold");
      brIdToName.put(48, "isChecked");
      brIdToName.put(49, "isCrmEnabled");
      brIdToName.put(50, "isDebug");
      brIdToName.put(51, "isEditMode");
      brIdToName.put(52, "isEmpty");
      brIdToName.put(53, "isEnabled");
      brIdToName.put(54, "isError");
      brIdToName.put(55, "isExpanded");
      brIdToName.put(56, "isFooter");
      brIdToName.put(57, "isForce");
      brIdToName.put(58, "isInRide");
      brIdToName.put(59, "isInstantCashOutEnabled");
      brIdToName.put(60, "isInstantCashOutReady");
      brIdToName.put(61, "isInstantCashOutType");
      brIdToName.put(62, "isKeyboardShown");
      brIdToName.put(63, "isLast");
      brIdToName.put(64, "isListVisiable");
      brIdToName.put(65, "isLoading");
      brIdToName.put(66, "isMenuBadgeEnable");
      brIdToName.put(67, "isMessagesEnable");
      brIdToName.put(68, "isMonitor");
      brIdToName.put(69, "isOtpExpired");
      brIdToName.put(70, "isParvanehBadgeEnable");
      brIdToName.put(71, "isParvanehEnable");
      brIdToName.put(72, "isPaymentTypeChanged");
      brIdToName.put(73, "isReferralEnable");
      brIdToName.put(74, "isReservable");
      brIdToName.put(75, "isShebaEditTextEnable");
      brIdToName.put(76, "isUploading");
      brIdToName.put(77, "item");
      brIdToName.put(78, "lastLocationUpdateTime");
      brIdToName.put(79, "loading");
      brIdToName.put(80, "locale");
      brIdToName.put(81, "locationErrorVisible");
      brIdToName.put(82, "locationHintVisible");
      brIdToName.put(83, "loginConfig");
      brIdToName.put(84, "message");
      brIdToName.put(85, "model");
      brIdToName.put(86, "noBtn");
      brIdToName.put(87, "noUnderline");
      brIdToName.put(88, "note");
      brIdToName.put(89, "offer");
      brIdToName.put(90, "offerCount");
      brIdToName.put(91, "offersCount");
      brIdToName.put(92, "offersCountChange");
      brIdToName.put(93, "onGoingInstantCashOut");
      brIdToName.put(94, "option");
      brIdToName.put(95, "order");
      brIdToName.put(96, "orderHintText");
      brIdToName.put(97, "orderUIState");
      brIdToName.put(98, "pageCount");
      brIdToName.put(99, "pageNumber");
      brIdToName.put(100, "paymentInfo");
      brIdToName.put(101, "pendingMsg");
      brIdToName.put(102, "position");
      brIdToName.put(103, "profile");
      brIdToName.put(104, "promoter");
      brIdToName.put(105, "record");
      brIdToName.put(106, "referenceCode");
      brIdToName.put(107, "refreshButton");
      brIdToName.put(108, "scoresAreComputing");
      brIdToName.put(109, "shiftDTO");
      brIdToName.put(110, "shiftDistrict");
      brIdToName.put(111, "shimmer");
      brIdToName.put(112, "showCancel");
      brIdToName.put(113, "showComments");
      brIdToName.put(114, "showCredit");
      brIdToName.put(115, "slot");
      brIdToName.put(116, "smallSize");
      brIdToName.put(117, "spaceHeight");
      brIdToName.put(118, "state");
      brIdToName.put(119, "successMsg");
      brIdToName.put(120, "terminal");
      brIdToName.put(121, "terminalId");
      brIdToName.put(122, "test");
      brIdToName.put(123, "testText");
      brIdToName.put(124, "ticket");
      brIdToName.put(125, "timer");
      brIdToName.put(126, "timerText");
      brIdToName.put(127, "title");
      brIdToName.put(128, "transactionItem");
      brIdToName.put(129, "unreadMessagesCount");
      brIdToName.put(130, "uploadProgress");
      brIdToName.put(131, "versionName");
      brIdToName.put(132, "view");
      // viewModel (133) and vm (134) are separate entries with separate ids. Looking up one id
      // never returns the other name.
      brIdToName.put(133, "viewModel");
      brIdToName.put(134, "vm");
      brIdToName.put(135, "withDrawableBalance");
      // Id 136 is the highest, making 137 entries in all.
      brIdToName.put(136, "yesBtn");
    }
  }

  /**
   * Static holder for the tag-to-layout table used by getLayoutId; like BrIdNameMap, it is filled
   * on first use. Each key is the layout name with the prefix "layout/" and the suffix "_0". These
   * are the same literals the helper switches compare against, so the two must change together.
   */
  private static class LayoutTagMap {
    /**
     * HashMap rounds the requested capacity of 133 up to 256 buckets. At the default load factor
     * of 0.75 its resize threshold is 192, so the 133 puts below fit without a resize.
     */
    protected static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(133);

    static {
      // Keys here correspond one-for-one with the layouts in INTERNAL_LAYOUT_ID_LOOKUP. A tag
      // therefore yields an R.layout id that the lookup table can turn back into a local id.
      tagToLayoutId.put("layout/activity_floating_message_0", R.layout.activity_floating_message);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/bottom_sheet_bank_list_0", R.layout.bottom_sheet_bank_list);
      tagToLayoutId.put("layout/bottom_sheet_barcode_0", R.layout.bottom_sheet_barcode);
      tagToLayoutId.put("layout/bottom_sheet_cancel_order_0", R.layout.bottom_sheet_cancel_order);
      tagToLayoutId.put("layout/bottom_sheet_cash_out_type_0", R.layout.bottom_sheet_cash_out_type);
      tagToLayoutId.put("layout/bottom_sheet_choose_gallery_or_camera_0", R.layout.bottom_sheet_choose_gallery_or_camera);
      tagToLayoutId.put("layout/bottom_sheet_confirm_call_support_0", R.layout.bottom_sheet_confirm_call_support);
      tagToLayoutId.put("layout/bottom_sheet_credit_0", R.layout.bottom_sheet_credit);
      tagToLayoutId.put("layout/bottom_sheet_general_message_0", R.layout.bottom_sheet_general_message);
      tagToLayoutId.put("layout/bottom_sheet_invoice_0", R.layout.bottom_sheet_invoice);
      tagToLayoutId.put("layout/bottom_sheet_menu_0", R.layout.bottom_sheet_menu);
      tagToLayoutId.put("layout/bottom_sheet_multi_order_0", R.layout.bottom_sheet_multi_order);
      tagToLayoutId.put("layout/bottom_sheet_note_0", R.layout.bottom_sheet_note);
      tagToLayoutId.put("layout/bottom_sheet_offer_options_0", R.layout.bottom_sheet_offer_options);
      tagToLayoutId.put("layout/bottom_sheet_required_permissions_0", R.layout.bottom_sheet_required_permissions);
      tagToLayoutId.put("layout/bottom_sheet_reservable_confirm_0", R.layout.bottom_sheet_reservable_confirm);
      tagToLayoutId.put("layout/bottom_sheet_select_locale_0", R.layout.bottom_sheet_select_locale);
      tagToLayoutId.put("layout/bottom_sheet_shift_area_0", R.layout.bottom_sheet_shift_area);
      tagToLayoutId.put("layout/bottom_sheet_support_0", R.layout.bottom_sheet_support);
      tagToLayoutId.put("layout/bottom_sheet_terminal_merchandise_0", R.layout.bottom_sheet_terminal_merchandise);
      tagToLayoutId.put("layout/bottom_sheet_terminal_navigation_0", R.layout.bottom_sheet_terminal_navigation);
      tagToLayoutId.put("layout/bottom_sheet_update_0", R.layout.bottom_sheet_update);
      tagToLayoutId.put("layout/dialog_location_issue_0", R.layout.dialog_location_issue);
      tagToLayoutId.put("layout/dialog_qualification_issue_0", R.layout.dialog_qualification_issue);
      tagToLayoutId.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      tagToLayoutId.put("layout/fragment_auth_mobile_0", R.layout.fragment_auth_mobile);
      tagToLayoutId.put("layout/fragment_auth_otp_0", R.layout.fragment_auth_otp);
      tagToLayoutId.put("layout/fragment_auth_password_0", R.layout.fragment_auth_password);
      tagToLayoutId.put("layout/fragment_bank_card_0", R.layout.fragment_bank_card);
      tagToLayoutId.put("layout/fragment_bank_iban_0", R.layout.fragment_bank_iban);
      tagToLayoutId.put("layout/fragment_bank_info_0", R.layout.fragment_bank_info);
      tagToLayoutId.put("layout/fragment_connectivity_troubleshoot_0", R.layout.fragment_connectivity_troubleshoot);
      tagToLayoutId.put("layout/fragment_create_ticket_0", R.layout.fragment_create_ticket);
      tagToLayoutId.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      tagToLayoutId.put("layout/fragment_inbox_list_0", R.layout.fragment_inbox_list);
      tagToLayoutId.put("layout/fragment_inbox_pager_0", R.layout.fragment_inbox_pager);
      tagToLayoutId.put("layout/fragment_loading_assistant_0", R.layout.fragment_loading_assistant);
      tagToLayoutId.put("layout/fragment_message_detail_0", R.layout.fragment_message_detail);
      tagToLayoutId.put("layout/fragment_messages_list_0", R.layout.fragment_messages_list);
      tagToLayoutId.put("layout/fragment_nc_messages_list_0", R.layout.fragment_nc_messages_list);
      tagToLayoutId.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
      tagToLayoutId.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      tagToLayoutId.put("layout/fragment_offer_detail_0", R.layout.fragment_offer_detail);
      tagToLayoutId.put("layout/fragment_offer_list_0", R.layout.fragment_offer_list);
      tagToLayoutId.put("layout/fragment_offer_loading_assistant_0", R.layout.fragment_offer_loading_assistant);
      tagToLayoutId.put("layout/fragment_order_flow_0", R.layout.fragment_order_flow);
      tagToLayoutId.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
      tagToLayoutId.put("layout/fragment_order_history_detail_0", R.layout.fragment_order_history_detail);
      tagToLayoutId.put("layout/fragment_parvaneh_intro_0", R.layout.fragment_parvaneh_intro);
      // fragment_profile_0 is the first layout served by internalGetViewDataBinding1. This map is
      // flat and has no notion of blocks.
      tagToLayoutId.put("layout/fragment_profile_0", R.layout.fragment_profile);
      tagToLayoutId.put("layout/fragment_reserve_list_0", R.layout.fragment_reserve_list);
      tagToLayoutId.put("layout/fragment_reserve_order_detail_0", R.layout.fragment_reserve_order_detail);
      tagToLayoutId.put("layout/fragment_setting_permissions_0", R.layout.fragment_setting_permissions);
      tagToLayoutId.put("layout/fragment_settings_0", R.layout.fragment_settings);
      tagToLayoutId.put("layout/fragment_shift_0", R.layout.fragment_shift);
      tagToLayoutId.put("layout/fragment_signature_0", R.layout.fragment_signature);
      tagToLayoutId.put("layout/fragment_sound_and_vibration_settings_0", R.layout.fragment_sound_and_vibration_settings);
      tagToLayoutId.put("layout/fragment_splash_0", R.layout.fragment_splash);
      tagToLayoutId.put("layout/fragment_support_0", R.layout.fragment_support);
      tagToLayoutId.put("layout/fragment_terminal_items_0", R.layout.fragment_terminal_items);
      tagToLayoutId.put("layout/fragment_ticket_category_0", R.layout.fragment_ticket_category);
      tagToLayoutId.put("layout/fragment_ticket_detail_0", R.layout.fragment_ticket_detail);
      tagToLayoutId.put("layout/fragment_ticket_sub_category_0", R.layout.fragment_ticket_sub_category);
      tagToLayoutId.put("layout/fragment_top_up_0", R.layout.fragment_top_up);
      tagToLayoutId.put("layout/fragment_transaction_0", R.layout.fragment_transaction);
      tagToLayoutId.put("layout/item_accepted_shift_0", R.layout.item_accepted_shift);
      // The desired-destination row is keyed by its layout name, like every key in this table. The
      // FenvoLio class names play no part in tag lookup.
      tagToLayoutId.put("layout/item_desired_destination_row_layout_0", R.layout.item_desired_destination_row_layout);
      tagToLayoutId.put("layout/item_incentive_active_0", R.layout.item_incentive_active);
      tagToLayoutId.put("layout/item_incentive_history_0", R.layout.item_incentive_history);
      tagToLayoutId.put("layout/item_incentive_upcoming_0", R.layout.item_incentive_upcoming);
      tagToLayoutId.put("layout/item_reserve_shift_0", R.layout.item_reserve_shift);
      tagToLayoutId.put("layout/item_shift_calendar_0", R.layout.item_shift_calendar);
      tagToLayoutId.put("layout/item_ticket_0", R.layout.item_ticket);
      tagToLayoutId.put("layout/item_ticket_category_0", R.layout.item_ticket_category);
      tagToLayoutId.put("layout/item_ticket_note_0", R.layout.item_ticket_note);
      tagToLayoutId.put("layout/item_ticket_sub_category_0", R.layout.item_ticket_sub_category);
      tagToLayoutId.put("layout/layout_add_desired_destination_empty_desired_list_0", R.layout.layout_add_desired_destination_empty_desired_list);
      tagToLayoutId.put("layout/message_item_0", R.layout.message_item);
      tagToLayoutId.put("layout/nc_message_item_0", R.layout.nc_message_item);
      tagToLayoutId.put("layout/order_cell_0", R.layout.order_cell);
      tagToLayoutId.put("layout/partial_ride_history_item_0", R.layout.partial_ride_history_item);
      tagToLayoutId.put("layout/save_desired_destination_bottom_sheet_0", R.layout.save_desired_destination_bottom_sheet);
      tagToLayoutId.put("layout/view_add_desired_destination_0", R.layout.view_add_desired_destination);
      tagToLayoutId.put("layout/view_availability_top_bar_0", R.layout.view_availability_top_bar);
      tagToLayoutId.put("layout/view_ban_record_item_0", R.layout.view_ban_record_item);
      tagToLayoutId.put("layout/view_ban_summary_0", R.layout.view_ban_summary);
      tagToLayoutId.put("layout/view_bank_info_tab_0", R.layout.view_bank_info_tab);
      tagToLayoutId.put("layout/view_bank_item_0", R.layout.view_bank_item);
      tagToLayoutId.put("layout/view_banner_0", R.layout.view_banner);
      tagToLayoutId.put("layout/view_cancel_item_0", R.layout.view_cancel_item);
      tagToLayoutId.put("layout/view_connectivity_troubleshoot_item_0", R.layout.view_connectivity_troubleshoot_item);
      tagToLayoutId.put("layout/view_dashboard_offer_hint_0", R.layout.view_dashboard_offer_hint);
      tagToLayoutId.put("layout/view_driver_info_card_0", R.layout.view_driver_info_card);
      tagToLayoutId.put("layout/view_floating_in_ride_offering_0", R.layout.view_floating_in_ride_offering);
      tagToLayoutId.put("layout/view_floating_in_ride_offering_collapse_0", R.layout.view_floating_in_ride_offering_collapse);
      tagToLayoutId.put("layout/view_floating_in_ride_order_collapse_0", R.layout.view_floating_in_ride_order_collapse);
      // Keyed as view_floating_inride_order_0 so that it matches the helper's tag literal exactly.
      tagToLayoutId.put("layout/view_floating_inride_order_0", R.layout.view_floating_inride_order);
      tagToLayoutId.put("layout/view_in_ride_offer_0", R.layout.view_in_ride_offer);
      tagToLayoutId.put("layout/view_in_ride_terminal_0", R.layout.view_in_ride_terminal);
      tagToLayoutId.put("layout/view_incentive_0", R.layout.view_incentive);
      tagToLayoutId.put("layout/view_incentive_history_0", R.layout.view_incentive_history);
      tagToLayoutId.put("layout/view_income_item_0", R.layout.view_income_item);
      tagToLayoutId.put("layout/view_inride_offer_terminal_0", R.layout.view_inride_offer_terminal);
      tagToLayoutId.put("layout/view_invoice_amount_0", R.layout.view_invoice_amount);
      tagToLayoutId.put("layout/view_invoice_item_0", R.layout.view_invoice_item);
      tagToLayoutId.put("layout/view_main_menu_item_0", R.layout.view_main_menu_item);
      tagToLayoutId.put("layout/view_merchandise_info_0", R.layout.view_merchandise_info);
      tagToLayoutId.put("layout/view_multi_offer_badge_0", R.layout.view_multi_offer_badge);
      tagToLayoutId.put("layout/view_navigation_button_0", R.layout.view_navigation_button);
      tagToLayoutId.put("layout/view_news_list_item_0", R.layout.view_news_list_item);
      tagToLayoutId.put("layout/view_note_item_0", R.layout.view_note_item);
      tagToLayoutId.put("layout/view_offer_labels_0", R.layout.view_offer_labels);
      tagToLayoutId.put("layout/view_offer_list_item_0", R.layout.view_offer_list_item);
      tagToLayoutId.put("layout/view_offer_reserve_0", R.layout.view_offer_reserve);
      tagToLayoutId.put("layout/view_offer_terminal_0", R.layout.view_offer_terminal);
      tagToLayoutId.put("layout/view_order_date_0", R.layout.view_order_date);
      tagToLayoutId.put("layout/view_order_detail_awt_0", R.layout.view_order_detail_awt);
      tagToLayoutId.put("layout/view_order_item_0", R.layout.view_order_item);
      tagToLayoutId.put("layout/view_package_pooling_offer_0", R.layout.view_package_pooling_offer);
      tagToLayoutId.put("layout/view_permission_item_0", R.layout.view_permission_item);
      tagToLayoutId.put("layout/view_refresh_order_0", R.layout.view_refresh_order);
      tagToLayoutId.put("layout/view_reservable_offer_list_item_0", R.layout.view_reservable_offer_list_item);
      tagToLayoutId.put("layout/view_reserve_shift_tab_0", R.layout.view_reserve_shift_tab);
      tagToLayoutId.put("layout/view_reserve_tab_0", R.layout.view_reserve_tab);
      tagToLayoutId.put("layout/view_reserved_offer_list_item_0", R.layout.view_reserved_offer_list_item);
      tagToLayoutId.put("layout/view_shift_area_item_0", R.layout.view_shift_area_item);
      tagToLayoutId.put("layout/view_shimmer_list_item_0", R.layout.view_shimmer_list_item);
      tagToLayoutId.put("layout/view_state_list_item_0", R.layout.view_state_list_item);
      tagToLayoutId.put("layout/view_terminal_0", R.layout.view_terminal);
      tagToLayoutId.put("layout/view_terminal_item_0", R.layout.view_terminal_item);
      tagToLayoutId.put("layout/view_terminal_item_header_0", R.layout.view_terminal_item_header);
      // Last of 133 keys, one for each local layout id.
      tagToLayoutId.put("layout/view_transaction_0", R.layout.view_transaction);
    }
  }
}
