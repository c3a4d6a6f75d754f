/*
 * Dagger module for the self-declaration data layer: it builds the API service from the injected
 * Retrofit instance and binds SelfDeclarationRepositoryImpl wherever a SuspendFlagAction is
 * requested.
 */
package com.valdetia.selfdeclaration.data;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import api.SelfDeclarationApi;
import app.flags.SuspendFlagAction;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@Module
public abstract class SelfDeclarationDataModule implements Factory {
    /**
     * checkNotNullFromProvides throws instead of letting a null service reach the graph.
     */
    @Provides
    public static SelfDeclarationApi provideSelfDeclarationApi(Retrofit retrofit) {
        // Delegates to SelfDeclarationModule.
        return Preconditions.checkNotNullFromProvides(SelfDeclarationModule.Companion.createService(retrofit));
    }

    /**
     * Any injection of SuspendFlagAction receives the SelfDeclarationRepositoryImpl instance
     * Dagger constructs.
     */
    @Binds
    public abstract SuspendFlagAction bindSelfDeclarationRepository(SelfDeclarationRepositoryImpl impl);
}
