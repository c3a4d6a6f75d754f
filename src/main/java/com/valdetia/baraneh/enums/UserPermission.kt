/*
 * Names user permissions, such as searching bikers, uploading documents or verifying drivers.
 */
package com.valdetia.baraneh.enums

enum class UserPermission {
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
