package com.valdetia.biker.enums;

/**
 * Kinds of push message: order events, communication, blocking changes and banners, including test
 * variants.
 */
public enum PushType {
    ORDER_CANCEL,
    ORDER_DELIVER,
    ORDER_BROADCAST,
    ORDER_BROADCAST_TEST,
    ORDER_UPDATE,
    COMMUNICATION,
    BLOCKING_BAN,
    BLOCKING_UNBAN,
    BLOCKING_BLOCK,
    BLOCKING_UNBLOCK,
    BLOCKING_NA,
    COMMUNICATION_TEST,
    BANNER
}
