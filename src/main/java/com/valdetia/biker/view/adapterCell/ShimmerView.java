package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

/**
 * Placeholder row that a list shows while it loads (AppGenericAdapter.showShimmer): the drawable
 * that the list names (R.drawable.shimmer_*), under a running shimmer.
 */
public class ShimmerView extends ShimmerFrameLayout implements GenericAdapterView<Integer> {
    private final AppCompatImageView imageView;

    public ShimmerView(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView = new AppCompatImageView(context);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onBind(@DrawableRes Integer item, int position, Object payloads) {
        imageView.setImageResource(item);
        startShimmer();
    }
}
