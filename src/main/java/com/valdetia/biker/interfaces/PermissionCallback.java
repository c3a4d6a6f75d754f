/*
 * Single-method callback that receives a list of permission strings named blockedPermissions.
 */
package com.valdetia.biker.interfaces;

import java.util.List;

public interface PermissionCallback {
    void callback(List<String> blockedPermissions);
}
