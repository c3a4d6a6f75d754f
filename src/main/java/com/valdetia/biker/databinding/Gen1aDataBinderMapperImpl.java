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
 * variable ids (vm is 35, loading 28; Gen1bDataBinderMapperImpl maps the other build's), each checked by its
 * "layout/<name>_0" tag as the other mappers do. A layout whose file is generation 2's (both name it)
 * is not listed: its views are not the ones these bindings take.
 */
public class Gen1aDataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAPPSETTING = 2;

  private static final int LAYOUT_ACTIVITYBANKINFO = 3;

  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 4;

  private static final int LAYOUT_ACTIVITYBILLCONFIRM = 5;

  private static final int LAYOUT_ACTIVITYCHECKCONNECTION = 6;

  private static final int LAYOUT_ACTIVITYCREDIT = 7;

  private static final int LAYOUT_ACTIVITYDEFAULTMAP = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYGENERALSIGNATURE = 10;

  private static final int LAYOUT_ACTIVITYINCOME = 11;

  private static final int LAYOUT_ACTIVITYINVOICE = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYORDER = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 50;

  private static final int LAYOUT_ACTIVITYVEHICLEINFO = 16;

  private static final int LAYOUT_ACTIVITYVOICEANDVIBRATION = 17;

  private static final int LAYOUT_DIALOGLIST = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTSLIDEUP = 51;

  private static final int LAYOUT_POPUPCANCELORDER = 20;

  private static final int LAYOUT_POPUPCANCELORDERCONFIRM = 21;

  private static final int LAYOUT_POPUPCHECKCONNECTION = 22;

  private static final int LAYOUT_POPUPCHECKNETWORKCONNECTION = 23;

  private static final int LAYOUT_POPUPCONFIRMTARHZONE = 24;

  private static final int LAYOUT_POPUPMESSAGE = 25;

  private static final int LAYOUT_POPUPREQUESTPERMISSIONS = 26;

  private static final int LAYOUT_POPUPSELFUPDATE = 27;

  private static final int LAYOUT_POPUPTESTORDERSUCCESS = 28;

  private static final int LAYOUT_POPUPVEHICLEINFO = 29;

  private static final int LAYOUT_SHAREDTOOLBAR = 30;

  private static final int LAYOUT_SWITCHONLINEOFFLINE = 31;

  private static final int LAYOUT_VIEWDELIVERPROBLEMOPTION = 32;

  private static final int LAYOUT_VIEWEDITTEXT = 33;

  private static final int LAYOUT_VIEWGOOFFLINEBUTTON = 34;

  private static final int LAYOUT_VIEWGOONLINEBUTTON = 35;

  private static final int LAYOUT_VIEWNOTIFICATIONLISTITEM = 36;

  private static final int LAYOUT_VIEWORDERHISTORY = 37;

  private static final int LAYOUT_VIEWORDERIMPORTANTINFO = 38;

  private static final int LAYOUT_VIEWORDERINORDERFLOW = 39;

  private static final int LAYOUT_VIEWORDERINFO = 40;

  private static final int LAYOUT_VIEWPRICELISTITEM = 41;

  private static final int LAYOUT_VIEWPROFILE = 42;

  private static final int LAYOUT_VIEWPROGRESSCOUNTDOWN = 43;

  private static final int LAYOUT_VIEWRIGHTDRAWABLE = 44;

  private static final int LAYOUT_VIEWSETTING = 45;

  private static final int LAYOUT_VIEWSTATICMAP = 46;

  private static final int LAYOUT_VIEWSWITCHITEM = 47;

  private static final int LAYOUT_VIEWTERMINALLISTITEM = 48;

  private static final int LAYOUT_VIEWWAITINGTIME = 49;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_info, LAYOUT_ACTIVITYBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bar_code_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_confirm, LAYOUT_ACTIVITYBILLCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_connection, LAYOUT_ACTIVITYCHECKCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit, LAYOUT_ACTIVITYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_map, LAYOUT_ACTIVITYDEFAULTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_signature, LAYOUT_ACTIVITYGENERALSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_info, LAYOUT_ACTIVITYVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_and_vibration, LAYOUT_ACTIVITYVOICEANDVIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_up, LAYOUT_FRAGMENTSLIDEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_cancel_order, LAYOUT_POPUPCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_cancel_order_confirm, LAYOUT_POPUPCANCELORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_check_connection, LAYOUT_POPUPCHECKCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_check_network_connection, LAYOUT_POPUPCHECKNETWORKCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_confirm_tarh_zone, LAYOUT_POPUPCONFIRMTARHZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_message, LAYOUT_POPUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_request_permissions, LAYOUT_POPUPREQUESTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_self_update, LAYOUT_POPUPSELFUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_test_order_success, LAYOUT_POPUPTESTORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_vehicle_info, LAYOUT_POPUPVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_toolbar, LAYOUT_SHAREDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_online_offline, LAYOUT_SWITCHONLINEOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_deliver_problem_option, LAYOUT_VIEWDELIVERPROBLEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edittext, LAYOUT_VIEWEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_go_offline_button, LAYOUT_VIEWGOOFFLINEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_go_online_button, LAYOUT_VIEWGOONLINEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_list_item, LAYOUT_VIEWNOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_history, LAYOUT_VIEWORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_important_info, LAYOUT_VIEWORDERIMPORTANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_in_order_flow, LAYOUT_VIEWORDERINORDERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_info, LAYOUT_VIEWORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price_list_item, LAYOUT_VIEWPRICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile, LAYOUT_VIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_count_down, LAYOUT_VIEWPROGRESSCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_right_drawable, LAYOUT_VIEWRIGHTDRAWABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting, LAYOUT_VIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_static_map, LAYOUT_VIEWSTATICMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_switch_item, LAYOUT_VIEWSWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_terminal_list_item, LAYOUT_VIEWTERMINALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_waiting_time, LAYOUT_VIEWWAITINGTIME);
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
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTING: {
          if ("layout/activity_app_setting_0".equals(tag)) {
            return new ActivityAppSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKINFO: {
          if ("layout/activity_bank_info_0".equals(tag)) {
            return new ActivityBankInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODESCANNER: {
          if ("layout/activity_bar_code_scanner_0".equals(tag)) {
            return new ActivityBarCodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_code_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLCONFIRM: {
          if ("layout/activity_bill_confirm_0".equals(tag)) {
            return new ActivityBillConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKCONNECTION: {
          if ("layout/activity_check_connection_0".equals(tag)) {
            return new ActivityCheckConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDIT: {
          if ("layout/activity_credit_0".equals(tag)) {
            return new ActivityCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEFAULTMAP: {
          if ("layout/activity_default_map_0".equals(tag)) {
            return new ActivityDefaultMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_default_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALSIGNATURE: {
          if ("layout/activity_general_signature_0".equals(tag)) {
            return new ActivityGeneralSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOME: {
          if ("layout/activity_income_0".equals(tag)) {
            return new ActivityIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICE: {
          if ("layout/activity_invoice_0".equals(tag)) {
            return new ActivityInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTING: {
          if ("layout/activity_user_setting_0".equals(tag)) {
            return new ActivityUserSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEINFO: {
          if ("layout/activity_vehicle_info_0".equals(tag)) {
            return new ActivityVehicleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEANDVIBRATION: {
          if ("layout/activity_voice_and_vibration_0".equals(tag)) {
            return new ActivityVoiceAndVibrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_and_vibration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDEUP: {
          if ("layout/fragment_slide_up_0".equals(tag)) {
            return new FragmentSlideUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_up is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCANCELORDER: {
          if ("layout/popup_cancel_order_0".equals(tag)) {
            return new PopupCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCANCELORDERCONFIRM: {
          if ("layout/popup_cancel_order_confirm_0".equals(tag)) {
            return new PopupCancelOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_cancel_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHECKCONNECTION: {
          if ("layout/popup_check_connection_0".equals(tag)) {
            return new PopupCheckConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_check_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHECKNETWORKCONNECTION: {
          if ("layout/popup_check_network_connection_0".equals(tag)) {
            return new PopupCheckNetworkConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_check_network_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONFIRMTARHZONE: {
          if ("layout/popup_confirm_tarh_zone_0".equals(tag)) {
            return new PopupConfirmTarhZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_confirm_tarh_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMESSAGE: {
          if ("layout/popup_message_0".equals(tag)) {
            return new PopupMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_message is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPREQUESTPERMISSIONS: {
          if ("layout/popup_request_permissions_0".equals(tag)) {
            return new PopupRequestPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_request_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELFUPDATE: {
          if ("layout/popup_self_update_0".equals(tag)) {
            return new PopupSelfUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_self_update is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTESTORDERSUCCESS: {
          if ("layout/popup_test_order_success_0".equals(tag)) {
            return new PopupTestOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_test_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPVEHICLEINFO: {
          if ("layout/popup_vehicle_info_0".equals(tag)) {
            return new PopupVehicleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_vehicle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDTOOLBAR: {
          if ("layout/shared_toolbar_0".equals(tag)) {
            return new SharedToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shared_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHONLINEOFFLINE: {
          if ("layout/switch_online_offline_0".equals(tag)) {
            return new SwitchOnlineOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_online_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDELIVERPROBLEMOPTION: {
          if ("layout/view_deliver_problem_option_0".equals(tag)) {
            return new ViewDeliverProblemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_deliver_problem_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEDITTEXT: {
          if ("layout/view_edittext_0".equals(tag)) {
            return new ViewEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOOFFLINEBUTTON: {
          if ("layout/view_go_offline_button_0".equals(tag)) {
            return new ViewGoOfflineButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_go_offline_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOONLINEBUTTON: {
          if ("layout/view_go_online_button_0".equals(tag)) {
            return new ViewGoOnlineButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_go_online_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONLISTITEM: {
          if ("layout/view_notification_list_item_0".equals(tag)) {
            return new ViewNotificationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERHISTORY: {
          if ("layout/view_order_history_0".equals(tag)) {
            return new ViewOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERIMPORTANTINFO: {
          if ("layout/view_order_important_info_0".equals(tag)) {
            return new ViewOrderImportantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_important_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERINORDERFLOW: {
          if ("layout/view_order_in_order_flow_0".equals(tag)) {
            return new ViewOrderInOrderFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_in_order_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERINFO: {
          if ("layout/view_order_info_0".equals(tag)) {
            return new ViewOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRICELISTITEM: {
          if ("layout/view_price_list_item_0".equals(tag)) {
            return new ViewPriceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_price_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILE: {
          if ("layout/view_profile_0".equals(tag)) {
            return new ViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESSCOUNTDOWN: {
          if ("layout/view_progress_count_down_0".equals(tag)) {
            return new ViewProgressCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRIGHTDRAWABLE: {
          if ("layout/view_right_drawable_0".equals(tag)) {
            return new ViewRightDrawableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_right_drawable is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTING: {
          if ("layout/view_setting_0".equals(tag)) {
            return new ViewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATICMAP: {
          if ("layout/view_static_map_0".equals(tag)) {
            return new ViewStaticMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_static_map is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWITCHITEM: {
          if ("layout/view_switch_item_0".equals(tag)) {
            return new ViewSwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_switch_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTERMINALLISTITEM: {
          if ("layout/view_terminal_list_item_0".equals(tag)) {
            return new ViewTerminalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_terminal_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWAITINGTIME: {
          if ("layout/view_waiting_time_0".equals(tag)) {
            return new ViewWaitingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_waiting_time is invalid. Received: " + tag);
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
    public static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "priceClick");
      sKeys.put(3, "bankAccountInfo");
      sKeys.put(4, "pageTitle");
      sKeys.put(7, "balanceLoading");
      sKeys.put(8, "versionName");
      sKeys.put(12, "notification");
      sKeys.put(14, "showError");
      sKeys.put(15, "downloading");
      sKeys.put(16, "timerFinished");
      sKeys.put(19, "order");
      sKeys.put(22, "visibility");
      sKeys.put(23, "edit");
      sKeys.put(25, "profile");
      sKeys.put(26, "currentBalance");
      sKeys.put(27, "isManual");
      sKeys.put(28, "loading");
      sKeys.put(29, "textColor");
      sKeys.put(30, "onLineState");
      sKeys.put(31, "version");
      sKeys.put(32, "changeToState");
      sKeys.put(33, "needForZoneFlag");
      sKeys.put(35, "vm");
      sKeys.put(38, "option");
      sKeys.put(39, "nightMode");
      sKeys.put(40, "code");
      sKeys.put(41, "internetLoading");
      sKeys.put(43, "appInfo");
      sKeys.put(44, "isOnline");
      sKeys.put(46, "vehicle");
      sKeys.put(49, "isTestOrder");
      sKeys.put(50, "networkAvailable");
      sKeys.put(52, "enableZoneFlag");
      sKeys.put(54, "errorVisible");
      sKeys.put(55, "isForce");
      sKeys.put(56, "isFlashOn");
      sKeys.put(58, "currentZoneState");
      sKeys.put(59, "src");
      sKeys.put(60, "showPass");
      sKeys.put(61, "isValid");
      sKeys.put(62, "locationAvailable");
      sKeys.put(65, "terminal");
      sKeys.put(66, "message");
      sKeys.put(67, "haveSignature");
      sKeys.put(68, "haveDeliverProblem");
      sKeys.put(69, "environment");
      sKeys.put(71, "isBan");
      sKeys.put(72, "progress");
      sKeys.put(73, "orderDetail");
      sKeys.put(74, "isOffline");
      sKeys.put(75, "user");
      sKeys.put(76, "canSubmit");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_app_setting_0", R.layout.activity_app_setting);
      sKeys.put("layout/activity_bank_info_0", R.layout.activity_bank_info);
      sKeys.put("layout/activity_bar_code_scanner_0", R.layout.activity_bar_code_scanner);
      sKeys.put("layout/activity_bill_confirm_0", R.layout.activity_bill_confirm);
      sKeys.put("layout/activity_check_connection_0", R.layout.activity_check_connection);
      sKeys.put("layout/activity_credit_0", R.layout.activity_credit);
      sKeys.put("layout/activity_default_map_0", R.layout.activity_default_map);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_general_signature_0", R.layout.activity_general_signature);
      sKeys.put("layout/activity_income_0", R.layout.activity_income);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
      sKeys.put("layout/activity_vehicle_info_0", R.layout.activity_vehicle_info);
      sKeys.put("layout/activity_voice_and_vibration_0", R.layout.activity_voice_and_vibration);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_slide_up_0", R.layout.fragment_slide_up);
      sKeys.put("layout/popup_cancel_order_0", R.layout.popup_cancel_order);
      sKeys.put("layout/popup_cancel_order_confirm_0", R.layout.popup_cancel_order_confirm);
      sKeys.put("layout/popup_check_connection_0", R.layout.popup_check_connection);
      sKeys.put("layout/popup_check_network_connection_0", R.layout.popup_check_network_connection);
      sKeys.put("layout/popup_confirm_tarh_zone_0", R.layout.popup_confirm_tarh_zone);
      sKeys.put("layout/popup_message_0", R.layout.popup_message);
      sKeys.put("layout/popup_request_permissions_0", R.layout.popup_request_permissions);
      sKeys.put("layout/popup_self_update_0", R.layout.popup_self_update);
      sKeys.put("layout/popup_test_order_success_0", R.layout.popup_test_order_success);
      sKeys.put("layout/popup_vehicle_info_0", R.layout.popup_vehicle_info);
      sKeys.put("layout/shared_toolbar_0", R.layout.shared_toolbar);
      sKeys.put("layout/switch_online_offline_0", R.layout.switch_online_offline);
      sKeys.put("layout/view_deliver_problem_option_0", R.layout.view_deliver_problem_option);
      sKeys.put("layout/view_edittext_0", R.layout.view_edittext);
      sKeys.put("layout/view_go_offline_button_0", R.layout.view_go_offline_button);
      sKeys.put("layout/view_go_online_button_0", R.layout.view_go_online_button);
      sKeys.put("layout/view_notification_list_item_0", R.layout.view_notification_list_item);
      sKeys.put("layout/view_order_history_0", R.layout.view_order_history);
      sKeys.put("layout/view_order_important_info_0", R.layout.view_order_important_info);
      sKeys.put("layout/view_order_in_order_flow_0", R.layout.view_order_in_order_flow);
      sKeys.put("layout/view_order_info_0", R.layout.view_order_info);
      sKeys.put("layout/view_price_list_item_0", R.layout.view_price_list_item);
      sKeys.put("layout/view_profile_0", R.layout.view_profile);
      sKeys.put("layout/view_progress_count_down_0", R.layout.view_progress_count_down);
      sKeys.put("layout/view_right_drawable_0", R.layout.view_right_drawable);
      sKeys.put("layout/view_setting_0", R.layout.view_setting);
      sKeys.put("layout/view_static_map_0", R.layout.view_static_map);
      sKeys.put("layout/view_switch_item_0", R.layout.view_switch_item);
      sKeys.put("layout/view_terminal_list_item_0", R.layout.view_terminal_list_item);
      sKeys.put("layout/view_waiting_time_0", R.layout.view_waiting_time);
    }
  }
}
