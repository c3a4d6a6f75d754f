package com.valdetia.biker;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import hilt.a_2;

public abstract class Hilt_OrderStatusChangeActivity extends ComponentActivity implements ys.b_2 {

    public ws.g serviceHandle;

    /**
     * Volatile so the double-checked creation below is seen fully built on every thread.
     */
    public volatile a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_OrderStatusChangeActivity() {
        // Registered in the constructor so injection happens when a context is first available.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OrderStatusChangeActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Stored for onDestroy; null until onCreate reaches this line.
        serviceHandle = getComponentManager().b();
        if (serviceHandle.b()) {
            serviceHandle.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vs.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads from both creating a
                    // manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    public void inject() {
        // injected is set first, so a repeat or reentrant call injects nothing.
        if (!injected) {
            injected = true;
            ((OrderStatusChangeActivityInjector) d()).inject((OrderStatusChangeActivity) ys.d_2.a(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After super.onCreate, so the context listener has already injected.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before onCreate finished.
        if (serviceHandle != null) {
            serviceHandle.a();
        }
    }

}
