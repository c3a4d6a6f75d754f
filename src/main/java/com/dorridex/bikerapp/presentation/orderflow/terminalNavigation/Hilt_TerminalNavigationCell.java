/*
 * Injects a TerminalNavigationCell custom view from its constructor, using a ViewComponentManager
 * created on first use to supply the component.
 */
package com.dorridex.bikerapp.presentation.orderflow.terminalNavigation;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.common.view.BaseCustomView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TerminalNavigationCell<B extends ViewDataBinding> extends BaseCustomView<B> implements GeneratedComponentManagerHolder {
    private ViewComponentManager viewComponentManager;
    /**
     * Guards against a second injection if injectOnce is called again, for instance from a
     * subclass.
     */
    private boolean injected;

    Hilt_TerminalNavigationCell(Context context) {
        super(context);
        // Runs after the BaseCustomView constructor returns, so work done inside that constructor
        // sees members not yet injected.
        this.injectOnce();
    }

    protected void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((TerminalNavigationCellComponent)this.generatedComponent()).injectTerminalNavigationCell((TerminalNavigationCell)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final ViewComponentManager componentManager() {
        // Lazy creation without a lock, unlike the bottom sheets' double-checked managers.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = this.createComponentManager();
        }

        return this.viewComponentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // Overridable hook; componentManager calls it once per instance.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
