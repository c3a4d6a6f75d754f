package com.valdetia.biker;

import com.valdetia.offering.ondemand.inridefloating.ActivityInjector;

import com.valdetia.authentication.presentation.presenter.AuthenticationViewModel;
import com.valdetia.biker.presentation.MainViewModel;
import com.valdetia.splash.presenter.SplashViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A single type that serves as injector for both MainActivity and OrderStatusChangeActivity.
 */
@ActivityScoped
@Subcomponent(modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        MainComponents.ViewModelKeysModule.class
})
public abstract class MainComponents implements
        MainActivityInjector,
        OrderStatusChangeActivityInjector,
        ActivityInjector,
        ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {}

    /** The key set DefaultViewModelFactories checks: the view models HiltViewModelFactory can create. */
    @Module
    public interface ViewModelKeysModule {
        @Provides
        @IntoMap
        @LazyClassKey(SplashViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideSplashViewModelKey() {
            return true;
        }

        @Provides
        @IntoMap
        @LazyClassKey(AuthenticationViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideAuthenticationViewModelKey() {
            return true;
        }

        @Provides
        @IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap.KeySet
        static Boolean provideMainViewModelKey() {
            return true;
        }
    }
}
