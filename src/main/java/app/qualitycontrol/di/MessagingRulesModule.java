package app.qualitycontrol.di;

import app.state.SettingsStore;
import com.valdetia.qualitycontrol.data.source.QualityControlEvents;
import dagger.Binds;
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
     * one list of QualityControlEvents.
     */
    @Provides
    public static List<QualityControlEvents> provideRules(MessagingRulesDataSourceImpl messagingRulesDataSourceImpl, RemoteConfigDataSourceImpl remoteConfigDs) {
        return Preconditions.checkNotNullFromProvides(QualityControlModule.Companion.provideDataSources(messagingRulesDataSourceImpl, remoteConfigDs));
    }

    /**
     * One repository instance holds the rule state shared by every quality-control use case.
     */
    @Binds
    public abstract SettingsStore bindSettingsStore(QualityRuleRepositoryImpl repository);
}
