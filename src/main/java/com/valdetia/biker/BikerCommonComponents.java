package com.valdetia.biker;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins three interfaces and declares nothing of its own.
 */
public abstract class BikerCommonComponents implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {}
