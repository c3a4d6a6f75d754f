package com.dorridex.bikerapp.common.view.floating;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for this activity's dependency injection. It injects once the context is available and
 * serves the component and the view-model factory.
 */
public abstract class Hilt_FloatingButtonReceiverActivity
		extends AppCompatActivity
		implements GeneratedComponentManagerHolder {

	private volatile ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	private boolean injected = false;

	Hilt_FloatingButtonReceiverActivity() {
		super();

		// Registered in the constructor so the listener is in place before the activity's context
		// becomes available.
		registerContextListener();
	}

	protected void inject() {
		// Guards against injecting twice if the listener fires again.
		if (!injected) {
			injected = true;
			((FloatingButtonReceiverActivity_GeneratedInjector) generatedComponent()).injectFloatingButtonReceiverActivity(UnsafeCasts.<FloatingButtonReceiverActivity>unsafeCast(this));
		}
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked locking. The volatile field makes a non-null read see a fully built
		// manager, and the lock ensures only one manager is created.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	// Injects as soon as the activity has a context.
	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	/**
	 * Overridable hook. componentManager() calls it at most once per instance.
	 */
	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(
				this, super.getDefaultViewModelProviderFactory());
	}

}
