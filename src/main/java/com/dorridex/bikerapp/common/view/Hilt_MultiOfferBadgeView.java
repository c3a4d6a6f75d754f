/*
 * Injects a badge view's dependencies from its constructors, at most once per instance. The
 * view-level component is built lazily through componentManager on the first injection. Each
 * constructor lets BaseCustomView finish first, then calls injectIfNeeded.
 */
package com.dorridex.bikerapp.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MultiOfferBadgeView<B extends ViewDataBinding> extends BaseCustomView<B>
        implements GeneratedComponentManagerHolder {
    private ViewComponentManager viewComponentManager;

    /**
     * Set before injecting, so a second call to injectIfNeeded returns without touching the
     * component.
     */
    private boolean injected;

    Hilt_MultiOfferBadgeView(Context context) {
        super(context);
        injectIfNeeded();
    }

    Hilt_MultiOfferBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectIfNeeded();
    }

    Hilt_MultiOfferBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectIfNeeded();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Unchecked cast of this to the concrete type the component's inject method expects;
            // it holds only when the runtime class is MultiOfferBadgeView.
            MultiOfferBadgeView badgeView = UnsafeCasts.unsafeCast(this);
            ((MultiOfferBadgeViewComponent) generatedComponent()).injectMultiOfferBadgeView(badgeView);
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (viewComponentManager == null) {
            // Built on first use and kept, so generatedComponent always works through the same
            // manager.
            viewComponentManager = createComponentManager();
        }

        return viewComponentManager;
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
