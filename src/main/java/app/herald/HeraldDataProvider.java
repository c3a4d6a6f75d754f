package app.herald;

import retrofit2.z_2;

import zs.e;

import com.valdetia.messaging.channel.herald.data.HeraldApi;

public abstract class HeraldDataProvider implements zs.b_2 {

    //提供Herald接口实例，结果不能为空
    public static HeraldApi createDataSource(z_2 retrofit) {
        return (HeraldApi) e.d(HeraldService.Companion.createService(retrofit));
    }

}
