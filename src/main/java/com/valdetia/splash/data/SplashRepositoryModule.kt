package com.valdetia.splash.data

import com.valdetia.splash.domain.SplashRepository
import dagger.Binds
import dagger.Module

/**
 * The splash screen's repository is the app update repository.
 */
@Module
abstract class SplashRepositoryModule {

    @Binds
    abstract fun bindSplashRepository(impl: AppUpdateRepositoryImpl): SplashRepository
}
