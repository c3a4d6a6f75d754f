/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.valdetia.support.mainscreen.presenter;

public interface SupportPresenterContract {

}
