/*
 * The three states a RequestRes can report, one per factory.
 */
package com.valdetia.biker.viewmodel2.base;

public enum RequestStatus {
    LOADING,
    RESULT,
    FAILURE
}
