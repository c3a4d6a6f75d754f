/*
 * Builds the SelfDeclarationApi client by letting the given Retrofit instance generate its
 * implementation.
 */
package com.valdetia.selfdeclaration.data

import api.SelfDeclarationApi
import retrofit2.Retrofit

public interface SelfDeclarationModule {

    public companion object {
        public fun createService(retrofit: Retrofit): SelfDeclarationApi =
            retrofit.create(SelfDeclarationApi::class.java)
    }
}
