package com.valdetia.mqtt.manager.base

import android.content.Context
import app.mqtt.shared.ShareMqttClient
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.config.domain.usecase.ObserveRemoteConfigUseCase
import com.valdetia.tracking.data.send.mqtt.wrapper.TopicManager
import com.valdetia.tracking.data.send.mqtt.wrapper.TrackingClientConfigProvider
import com.valdetia.tracking.data.send.mqtt.wrapper.TrackingMqttClient
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * One shared-messaging client and one tracking client for the process, each with its own config
 * provider and its own retry and timeout policies; the tracking client and its config provider
 * share one TopicManager.
 */
@Module
object MqttClientsModule {

    @Provides
    @Singleton
    fun provideTopicManager(): TopicManager = TopicManager()

    @Provides
    @Singleton
    fun provideShareMqttClient(
        getRemoteConfigUseCase: FetchRemoteConfigUseCase,
        scope: CoroutineScope,
        @ApplicationContext context: Context,
        getRemoteConfigStreamUseCase: ObserveRemoteConfigUseCase,
        json: Json,
    ): ShareMqttClient = ShareMqttClient(
        configProvider = DefaultClientConfigProvider(getRemoteConfigUseCase),
        scope = scope,
        context = context,
        getRemoteConfigStreamUseCase = getRemoteConfigStreamUseCase,
        retryPolicy = RetryBackoffPolicy(),
        timeoutPolicy = RetryTimeoutPolicy(),
        json = json,
    )

    @Provides
    @Singleton
    fun provideTrackingMqttClient(
        getRemoteConfigUseCase: FetchRemoteConfigUseCase,
        topicManager: TopicManager,
        scope: CoroutineScope,
        @ApplicationContext context: Context,
        getRemoteConfigStreamUseCase: ObserveRemoteConfigUseCase,
        json: Json,
    ): TrackingMqttClient = TrackingMqttClient(
        configProvider = TrackingClientConfigProvider(getRemoteConfigUseCase, topicManager),
        context = context,
        scope = scope,
        getRemoteConfigStreamUseCase = getRemoteConfigStreamUseCase,
        topicManager = topicManager,
        retryPolicy = RetryBackoffPolicy(),
        timeoutPolicy = RetryTimeoutPolicy(),
        json = json,
    )
}
