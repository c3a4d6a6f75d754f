/*
 * Dagger module with one static provider that builds the Herald API from the injected Retrofit
 * instance through HeraldService's factory and rejects a null result at provision time.
 */
package app.herald;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import com.valdetia.messaging.channel.herald.data.HeraldApi;

@Module
public abstract class HeraldDataProvider implements dagger.internal.Factory {

    //提供Herald接口实例，结果不能为空
    @Provides
    public static HeraldApi createDataSource(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(HeraldService.HeraldServiceFactory.create(retrofit));
    }

}
