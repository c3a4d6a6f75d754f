package com.dorridex.bikerapp.presentation.editProfile;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.common.view.BaseCustomView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import injectors.EditProfileCellComponent;

/**
 * Custom view base that injects from its constructor. Injected fields are therefore set before any
 * subclass constructor body or field initializer runs.
 */
public abstract class Hilt_EditProfileCell<B extends ViewDataBinding>
		extends BaseCustomView<B>
		implements GeneratedComponentManagerHolder {

	private ViewComponentManager componentManager;

	private boolean injected;

	Hilt_EditProfileCell(Context context) {
		super(context);

		inject();
	}

	protected void inject() {
		if (!injected) {
			injected = true;
			((EditProfileCellComponent) generatedComponent()).injectEditProfileCell(UnsafeCasts.<EditProfileCell>unsafeCast(this));
		}
	}

	@Override
	public final ViewComponentManager componentManager() {
		// Lazy creation without a lock, which relies on the view being used from a single thread.
		if (componentManager == null) {
			componentManager = createComponentManager();
		}
		return componentManager;
	}

	protected ViewComponentManager createComponentManager() {
		return new ViewComponentManager(this, false);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

}
