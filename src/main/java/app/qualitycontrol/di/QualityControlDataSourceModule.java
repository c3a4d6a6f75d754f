package app.qualitycontrol.di;

import com.valdetia.qualitycontrol.data.source.QualityControlApi;

import retrofit2.z_2;

import zs.e;

public abstract class QualityControlDataSourceModule implements zs.b_2 {

    public static QualityControlApi provideDataSource(z_2 retrofit) {
        // Delegates to QualityControlModule and passes the result through e.d before the cast.
        return (QualityControlApi) e.d(QualityControlModule.INSTANCE.provideDataSource(retrofit));
    }
}
