/*
 * Callback contract with one hook, logout, that implementers supply.
 */
package com.valdetia.http.interceptor;

public interface TokenExpiryListener {
    void logout();
}
