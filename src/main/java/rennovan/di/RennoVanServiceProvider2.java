package rennovan.di;

import retrofit2.Retrofit;

import zs.e;

import com.valdetia.rennovan.data.source.RennoVanApi;

public abstract class RennoVanServiceProvider2 implements zs.b_2 {

    public static RennoVanApi createRestrictionApi(Retrofit retrofit) {
        // Delegates to the singleton provider and casts whatever e.d returns.
        return (RennoVanApi) e.d(RennoVanServiceProvider.INSTANCE.createRestrictionApi(retrofit));
    }
}
