package com.valdetia.http.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Tells apart the clients, interceptors and Retrofit instances that the modules of this package
 * provide for each {@link AuthenticationType}.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Authentication {
    AuthenticationType value();
}
