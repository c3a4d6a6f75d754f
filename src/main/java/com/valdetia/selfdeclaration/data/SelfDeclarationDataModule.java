package com.valdetia.selfdeclaration.data;

import dagger.Module;
import dagger.Provides;

import api.SelfDeclarationApi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@Module
public abstract class SelfDeclarationDataModule implements Factory {
    @Provides
    public static SelfDeclarationApi provideSelfDeclarationApi(Retrofit retrofit) {
        // Delegates to SelfDeclarationApiModule, and the result goes through e.d before the cast.
        return (SelfDeclarationApi) Preconditions.checkNotNullFromProvides(SelfDeclarationApiModule.INSTANCE.provideSelfDeclarationApi(retrofit));
    }
}
