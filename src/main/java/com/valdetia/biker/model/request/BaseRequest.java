/*
 * Gives every subclass a versionCode field, filled from CommonUtility when the instance is
 * constructed.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.util.CommonUtility;

public abstract class BaseRequest {
    private int versionCode = CommonUtility.getVersionCode();
}
