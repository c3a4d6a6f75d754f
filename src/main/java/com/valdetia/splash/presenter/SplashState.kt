package com.valdetia.splash.presenter

import app.config.feature2.NetworkAccessConfig
import app.security.source.SourceProvider
import app.security.source.UpdateSourceUiModel
import com.valdetia.common.presentation.text.UiString
import remoteconfig.RemoteConfig

sealed interface SplashState {

    /**
     * Represents an initial state or just loading state before we know anything
     */
    data object LoadingRemoteConfigInProgress : SplashState

    data class LoadingRemoteConfigFailed(val reason: UiString) : SplashState

    /**
     * networkAccessConfig is null when no network access settings came with the loaded config.
     */
    data class RemoteConfigLoaded(
        val config: RemoteConfig,
        val networkAccessConfig: NetworkAccessConfig?

    ) : SplashState

    data object LoginRequired: SplashState

    /**
     * Update is available, user can either proceed to app with current version, or he can download an update
     */
    data class AppUpdateAvailable(
        val changelog: String?,
        val isForce: Boolean,
        override val sources: List<UpdateSourceUiModel>,
        val targetVersionName: String,

        ) : SplashState, SourceProvider {
        /**
         * SourceProvider's id carries the changelog here, so a missing changelog gives a null id.
         */
        override val id: String?
            get() = changelog
        /**
         * SourceProvider's description carries the target version name.
         */
        override val description: String
            get() = targetVersionName

    }
}
