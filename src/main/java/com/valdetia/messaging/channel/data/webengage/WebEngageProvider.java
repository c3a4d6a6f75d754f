/*
 * Supplies an AbstractWebEngage instance from the WebEngage SDK through its single getter.
 */
package com.valdetia.messaging.channel.data.webengage;

import com.webengage.sdk.android.AbstractWebEngage;

public interface WebEngageProvider {
    AbstractWebEngage getWebEngage();
}
