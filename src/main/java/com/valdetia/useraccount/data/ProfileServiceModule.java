package com.valdetia.useraccount.data;

import com.valdetia.useraccount.data.source.BikerProfileApi;

import retrofit2.z_2;

/**
 * Abstract and holding only a static method, so it is never instantiated.
 */
public abstract class ProfileServiceModule implements zs.b_2 {
    /**
     * The cast throws ClassCastException if the factory returns anything but a BikerProfileApi.
     */
    public static BikerProfileApi provideBikerProfileApi(z_2 retrofit) {
        return (BikerProfileApi) zs.e.d(ServiceFactory.creator.createBikerProfileApi(retrofit));
    }
}
