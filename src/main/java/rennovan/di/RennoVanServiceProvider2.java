/*
 * Dagger module supplying RennoVanApi: it passes the Retrofit instance to
 * RennoVanServiceProvider.INSTANCE and, through checkNotNullFromProvides, throws if that returns
 * null.
 */
package rennovan.di;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import com.valdetia.rennovan.data.source.RennoVanApi;

@Module
public abstract class RennoVanServiceProvider2 implements dagger.internal.Factory {

    @Provides
    public static RennoVanApi createRestrictionApi(Retrofit retrofit) {
        // Delegates to the singleton provider.
        return Preconditions.checkNotNullFromProvides(RennoVanServiceProvider.INSTANCE.createRestrictionApi(retrofit));
    }
}
