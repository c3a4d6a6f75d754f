/*
 * Handles the logout deep link: the annotated method sends a logout request through a newly built
 * Injectable's API client, then returns an Intent that opens the splash screen.
 */
package com.valdetia.biker.util;

import android.content.Context;
import android.content.Intent;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.valdetia.biker.activity.SplashActivity;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.request.LogoutRequest;

public class NotificationUriHandler {

    // matches : snapp-box-driver://logout
    @DeepLink("snapp-box-driver://logout")
    public static Intent intentForDeepLinkMethod(Context context) {
        // Logout is requested before the Intent is built, so following the link always sends the
        // request first.
        logout();
        return new Intent(context, SplashActivity.class);
    }

    public static void logout() {
        Injectable injectable = new Injectable();
        injectable.bikerApi.logout(new LogoutRequest());
    }
}
