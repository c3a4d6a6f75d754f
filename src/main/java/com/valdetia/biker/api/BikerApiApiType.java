/*
 * Holds one constant named after each of the 38 BikerApi methods, so a call can be identified, for
 * example in BikerApiApiHandler callbacks. The constants are declared in a different order from
 * the interface methods.
 */
package com.valdetia.biker.api;

public enum BikerApiApiType {
    getVideoUrl,
    login,
    logout,
    forgotPassword,
    registerFCM,
    unRegisterFCM,
    getProfile,
    getConfig,
    getCurrentBalance,
    sendNotificationAck,
    doBankAccountInfo,
    doUpdateBankAccountInfo,
    getOngoingOrder,
    goOnline,
    goOffline,
    getOrderHistory,
    doTransactionHistoryCall,
    changeZoneFlagOnOff,
    getConnectionRequest,
    selfUpdate,
    refreshToken,
    logEmqx,
    incomeSummary,
    changeBikerClassification,
    getBlockSummary,
    notificationTest,
    isBikerQualified,
    requestOtp,
    verifyOtp,
    getLoginMethods,
    getTickets,
    getTicketsForOrders,
    getTicketNotes,
    getTicketCategories,
    createTicketWithImage,
    createTicket,
    hasActiveTicket,
    getCurrentTime
}
