package com.valdetia.useraccount.data;

import com.valdetia.useraccount.data.source.PaperworkApi;

import retrofit2.z_2;

public abstract class PaperworkServiceModule implements dagger.internal.Factory {
    /**
     * The cast throws ClassCastException unless the factory result is a PaperworkApi.
     */
    public static PaperworkApi providePaperworkApi(z_2 retrofit) {
        return (PaperworkApi) dagger.internal.Preconditions.checkNotNullFromProvides(ServiceFactory.creator.createPaperworkApi(retrofit));
    }
}
