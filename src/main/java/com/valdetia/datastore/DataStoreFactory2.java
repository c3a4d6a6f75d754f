package com.valdetia.datastore;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

// Provides the data store, rejecting a null result.
public abstract class DataStoreFactory2 implements dagger.internal.Factory {
    /**
     * Context, dispatcher, scope and migration go unchanged to
     * DataStoreFactory.INSTANCE.createDataStore; this method adds no defaults of its own.
     */
    public static DataStore create(Context context, CoroutineDispatcher coroutineDispatcher, CoroutineScope scope, DataMigration migration) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataStoreFactory.INSTANCE.createDataStore(context, coroutineDispatcher, scope, migration));
    }
}
