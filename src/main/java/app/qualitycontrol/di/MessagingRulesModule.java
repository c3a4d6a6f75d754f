package app.qualitycontrol.di;

import com.valdetia.qualitycontrol.data.source.MessagingRulesDataSourceImpl;
import com.valdetia.qualitycontrol.data.source.RemoteConfigDataSourceImpl;

import java.util.List;

import zs.e;

public abstract class MessagingRulesModule implements zs.b_2 {

    /**
     * The rules combine the messaging rules source and the remote config source, and come back as
     * a raw List.
     */
    public static List provideRules(MessagingRulesDataSourceImpl messagingRulesDataSourceImpl, RemoteConfigDataSourceImpl remoteConfigDs) {
        return (List) e.d(QualityControlModule.INSTANCE.provideRules(messagingRulesDataSourceImpl, remoteConfigDs));
    }
}
