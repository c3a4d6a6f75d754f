/*
 * Injects a custom view's dependencies during construction, once per instance. A view-level
 * component is created lazily by componentManager. Each of the three constructors runs the
 * superclass constructor first and then injectIfNeeded.
 */
package com.dorridex.bikerapp.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DriverInfoView<B extends ViewDataBinding> extends BaseCustomView<B>
        implements GeneratedComponentManagerHolder {
    private ViewComponentManager viewComponentManager;

    /**
     * Set before the injection call, so a repeat call to injectIfNeeded does nothing.
     */
    private boolean injected;

    Hilt_DriverInfoView(Context context) {
        super(context);
        injectIfNeeded();
    }

    Hilt_DriverInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectIfNeeded();
    }

    Hilt_DriverInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectIfNeeded();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((DriverInfoViewComponent) generatedComponent()).injectDriverInfoView(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created on the first call and reused, so every later call returns the same manager and
        // component.
        if (viewComponentManager == null) {
            viewComponentManager = createComponentManager();
        }

        return viewComponentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // The false flag tells the manager the view has no fragment bindings, so its component
        // comes from the hosting activity's context.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
