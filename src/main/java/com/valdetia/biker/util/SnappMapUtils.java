/*
 * Builds a static map image URL for a ride from its origin and destination points, and loads such
 * a URL into an ImageView with Picasso. The image height and width come from integer resources
 * read through Injectable's app.
 */
package com.valdetia.biker.util;

import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class SnappMapUtils {

    public static String getOriginDestinationImageUrl(LatLng origin, LatLng destination) {

        // HACK: null can be here!!!
        if (origin == null || destination == null)
            return "";

        // Each point is written as longitude then latitude, the reverse of the LatLng field order;
        // for example, an origin at (35.7, 51.4) becomes origin=51.4,35.7.
        return "https://maps.example/api/v1/photo/ride" +
                "?height=" + new Injectable().app.getResources().getInteger(R.integer.map_image_height) +
                "&width=" + new Injectable().app.getResources().getInteger(R.integer.map_image_width) +
                "&style=snapp-style" +
                "&language=fa" +
                "&origin=" + origin.longitude + "," + origin.latitude +
                "&destinations=" + destination.longitude + "," + destination.latitude;
    }

    public static void loadSmapUrl(String url, ImageView view, Runnable onError) {
        Picasso.get().load(url).into(view, new Callback() {
            @Override
            public void onSuccess() {

            }

            // Only failure is acted on, by running the caller's onError.
            @Override
            public void onError(Exception e) {
                onError.run();
            }
        });
    }
}
