/*
 * Dagger module that supplies one Preferences DataStore and wires the migration it runs. The
 * provider passes the application context, dispatcher, scope and migration to
 * DataStoreFactory.INSTANCE. The migration it receives comes from the @Binds method, which maps
 * V4ToV5Migration to DataMigration<Preferences>.
 */
package com.valdetia.datastore;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

// Provides the data store, rejecting a null result.
@Module
public abstract class DataStoreFactory2 implements dagger.internal.Factory {
    @Provides
    @Singleton
    public static DataStore<Preferences> create(@dagger.hilt.android.qualifiers.ApplicationContext Context context, CoroutineDispatcher coroutineDispatcher, CoroutineScope scope, DataMigration<Preferences> migration) {
        // checkNotNullFromProvides throws if the factory returns null, so injection fails when the
        // store is created instead of at first use.
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataStoreFactory.INSTANCE.createDataStore(context, coroutineDispatcher, scope, migration));
    }

    @Binds
    abstract DataMigration<Preferences> v4ToV5Migration(V4ToV5Migration migration);
}
