/*
 * Empty final class with no members and no behaviour of its own.
 */
package com.valdetia.support.bottomsheet;

public final class HiltWrapper_InRideCustomerSupportModule {}
