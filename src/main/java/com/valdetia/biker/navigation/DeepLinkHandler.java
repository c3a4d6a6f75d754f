package com.valdetia.biker.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.navigation.NavController;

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

    /**
     * A link the navigation graph knows opens its destination there; any other (a web page, a
     * screen of its own) is opened with a view intent.
     */
    public static void handle(Context context, NavController navController, String uri) {
        if (uri == null) return;
        Uri link = Uri.parse(uri);
        if (navController != null && navController.getGraph().hasDeepLink(link)) {
            navController.navigate(link);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The order of a ticket-category link (ticket-category/?orderid=..&refid=..), or 0.
     */
    public static long extractOrderIdForTicketCategory(String uri) {
        Uri link = Uri.parse(uri);
        String orderId = link.getQueryParameter("orderid");
        return "ticket-category".equals(link.getHost()) && orderId != null ? Long.parseLong(orderId) : 0;
    }

    /**
     * The order of a ticket-list link (tickets/{orderId}), or 0.
     */
    public static long extractOrderIdForTicketList(String uri) {
        Uri link = Uri.parse(uri);
        String orderId = link.getLastPathSegment();
        return "tickets".equals(link.getHost()) && orderId != null ? Long.parseLong(orderId) : 0;
    }
}
