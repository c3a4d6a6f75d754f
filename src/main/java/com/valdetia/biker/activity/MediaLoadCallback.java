package com.valdetia.biker.activity;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * The news details image's load outcome: a loaded image is shown, one that fails to load is
 * hidden, as the screen does when the news has no media.
 */
public class MediaLoadCallback implements Callback {
    private final NewsDetailsActivity activity;

    public MediaLoadCallback(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.binding.ivNewsMedia.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Exception e) {
        activity.binding.ivNewsMedia.setVisibility(View.GONE);
    }
}
