/*
 * Loads a URL into an ImageView through GlideApp, scoped to the Injectable app context.
 */
package com.valdetia.biker.util;

import android.widget.ImageView;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public class AppImageLoaderGlide {


    public static void loadImage(ImageView imageView, String url) {
        GlideApp.with(new Injectable().app).load(url).into(imageView);
    }


}
