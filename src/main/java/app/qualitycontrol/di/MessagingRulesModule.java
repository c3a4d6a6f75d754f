package app.qualitycontrol.di;

import dagger.Module;
import dagger.Provides;

import com.valdetia.qualitycontrol.data.source.MessagingRulesDataSourceImpl;
import com.valdetia.qualitycontrol.data.source.RemoteConfigDataSourceImpl;

import java.util.List;

import dagger.internal.Preconditions;

@Module
public abstract class MessagingRulesModule implements dagger.internal.Factory {

    /**
     * The rules combine the messaging rules source and the remote config source, and come back as
     * a raw List.
     */
    @Provides
    public static List provideRules(MessagingRulesDataSourceImpl messagingRulesDataSourceImpl, RemoteConfigDataSourceImpl remoteConfigDs) {
        return (List) Preconditions.checkNotNullFromProvides(QualityControlModule.Companion.provideDataSources(messagingRulesDataSourceImpl, remoteConfigDs));
    }
}
