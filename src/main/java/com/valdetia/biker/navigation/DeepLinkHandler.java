package com.valdetia.biker.navigation;

import android.net.Uri;

/**
 * The app's deep links, as push messages, banners and records carry them.
 */
public class DeepLinkHandler {
    /**
     * A logout link is told by its host alone; scheme and path are ignored.
     */
    public static boolean isLogOutDeepLink(String uri) {
        return uri != null && "logout".equals(Uri.parse(uri).getHost());
    }
}
