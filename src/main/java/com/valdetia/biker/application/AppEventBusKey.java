/*
 * Names each event on the app bus. AppEventBus tags every typed payload with one of these, and
 * AppEventBusCallbackMapper switches on it to choose the callback. A new constant needs a
 * broadcast method, a mapper case and a callback method before its events are delivered.
 */
package com.valdetia.biker.application;

public enum AppEventBusKey {

    PageValidationChange,
    FragmentChildrenChanged,
    LocationPermissionRevoke,
    LocationSuccessFail,
    OnSubmitFieldValue,
    OnMapTypeClick,
    ChoiceCreditPrice,
    ResetCreditPrice,
    BikerBlocked,
    BankNameSelected,
    OrderSelectedFromHistory,
    BackToOrderHistoryList,
    CloseActivityForIntent,
    LocationStatus,
    LocationTurnOn,
    CloseTerminalShowcase,
    OrderCancel,
    OrderDelivered,
    OrderUpdate,
    Communication,
    Ban,
    Unban,
    Block,
    Unblock,
    BlockUnspecified,
    Logout,
    NetworkChangeStatus,
    ShowOldNotificationWarning,
    DismissBottomSheet,
    ChangeBikerStatus,
    ShowRootFragment,
    BanBiker,
    UnBanBiker,
    TransactionItemClick,
    SelectBank,
    OpenNavigationAppChooserBottomSheet,
    LocationUpdate,
    ConnectivityNotificationTest,
    TestOrderNotification,
    ChangeProblemItem

}
