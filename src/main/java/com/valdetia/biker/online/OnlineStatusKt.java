/*
 * Static helpers that derive online values from a RemoteConfig. isOnline and getOnlineDuration
 * only forward to isOnlineState and computeOnlineDuration. Every value is read from the config
 * passed on each call.
 */
package com.valdetia.biker.online;

import kotlin.time.DurationUnit;

import app.config.feature2.EmptyConfig;

import remoteconfig.RemoteConfig;

public abstract class OnlineStatusKt {
    public static final boolean isOnline(RemoteConfig remoteConfig) {
        return isOnlineState(remoteConfig);
    }

    public static final long getOnlineDuration(RemoteConfig remoteConfig) {
        return computeOnlineDuration(remoteConfig);
    }

    public static final boolean isOnlineState(RemoteConfig remoteConfig) {
        // True only when the fake location config is an EmptyConfig.EmptyConfigEnabled instance;
        // any other config, and null, gives false.
        return remoteConfig.getFakeLocationConfig() instanceof EmptyConfig.EmptyConfigEnabled;
    }

    public static final long computeOnlineDuration(RemoteConfig remoteConfig) {
        // Both the threshold and the Kotlin Duration built below are handled as longs here, and
        // the result is returned as a long.
        long threshold = remoteConfig.getTrackingTimeoutThreshold();
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        // threshold combined with a fixed 10-second duration
        return pu.d_2.M(threshold, kotlin.time.DurationKt.toDuration(10, DurationUnit.SECONDS));
    }
}
