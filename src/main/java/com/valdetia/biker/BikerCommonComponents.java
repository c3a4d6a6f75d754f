package com.valdetia.biker;

import com.valdetia.authentication.presentation.presenter.AuthenticationViewModel;
import com.valdetia.biker.presentation.MainViewModel;
import com.valdetia.splash.presenter.SplashViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Joins three interfaces and declares nothing of its own.
 */
@ViewModelScoped
@Subcomponent(modules = {
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        BikerCommonComponents.ViewModelsModule.class
})
public abstract class BikerCommonComponents implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {}

    /** The map HiltViewModelFactory reads: one entry per view model that hiltViewModel() creates. */
    @Module
    public interface ViewModelsModule {
        @Binds
        @IntoMap
        @LazyClassKey(SplashViewModel.class)
        @HiltViewModelMap
        ViewModel bindSplashViewModel(SplashViewModel viewModel);

        @Binds
        @IntoMap
        @LazyClassKey(AuthenticationViewModel.class)
        @HiltViewModelMap
        ViewModel bindAuthenticationViewModel(AuthenticationViewModel viewModel);

        @Binds
        @IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap
        ViewModel bindMainViewModel(MainViewModel viewModel);
    }
}
