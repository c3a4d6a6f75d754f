/*
 * Names the permissions a user can hold, covering searches, driver verification, biker addition
 * and document actions.
 */
package com.valdetia.support.enums;

public enum UserPermission {
    SEARCH_BIKER,
    UPLOAD_DOCUMENT,
    SEARCH_PROMOTER,
    VERIFY_DRIVER,
    REJECT_DRIVER,
    EDIT_DRIVER_INFO,
    ADD_BIKER,
    CHANGE_DOCUMENT_STATE,
    GET_DOCUMENT,
    SEARCH_SALES_EXPERT
}
