/*
 * Dagger module that supplies QualityControlApi by asking QualityControlModule.Companion to build
 * it from the injected Retrofit.
 */
package app.qualitycontrol.di;

import dagger.Module;
import dagger.Provides;

import com.valdetia.qualitycontrol.data.source.QualityControlApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@Module
public abstract class QualityControlDataSourceModule implements dagger.internal.Factory {

    /**
     * checkNotNullFromProvides makes a null result from the companion fail at provision time
     * instead of being injected.
     */
    @Provides
    public static QualityControlApi provideDataSource(Retrofit retrofit) {
        // Delegates to QualityControlModule.
        return Preconditions.checkNotNullFromProvides(QualityControlModule.Companion.provideQualityControlApi(retrofit));
    }
}
