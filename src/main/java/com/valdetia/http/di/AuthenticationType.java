/*
 * Four keys used with @Authentication to tell apart bindings of the same type.
 */
package com.valdetia.http.di;

public enum AuthenticationType {
    NO_AUTHENTICATION,
    SNAPP_BOX,
    SNAPP_CAB,
    SNAPP_BOX_UPLOADER
}
