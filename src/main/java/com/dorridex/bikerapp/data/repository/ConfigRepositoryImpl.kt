/*
 * Fetches the login config and the app config through the ApiDispatcher and pushes the results
 * into LiveData and AppPreferences, where the rest of the app reads them. getConfig is the main
 * path: a non-null config is stored, an event is reported, experiment assignments are refreshed
 * when that feature is on, and the online status, identity token and block status are updated.
 * Experiment cases are drawn from a clock-seeded Random and saved in prefs as the version and case
 * for each experiment. The class is also a CoroutineScope backed by the IO dispatcher.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.MutableLiveData

import com.dorridex.bikerapp.common.enums.BlockStatus
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.request.ConfigRequest
import com.dorridex.bikerapp.data.model.response.Experiment
import com.dorridex.bikerapp.data.model.response.LoginConfigResponse
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.BikerApi

import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ConfigRepositoryImpl(
    private val apiDispatcher: ApiDispatcher,
    private val prefs: AppPreferences,
    private val bikerApi: BikerApi,
    private val eventManager: EventManager
) : ConfigRepository, CoroutineScope {
    private val scope = CoroutineScope(Dispatchers.IO)

    private val loginConfigResponse: MutableLiveData<LoginConfigResponse?> = MutableLiveData()
    override val loginConfigLiveData: MutableLiveData<LoginConfigResponse?>
        get() = loginConfigResponse

    @Deprecated(message = "Please use AppPreferences.config")
    override val configLiveData: MutableLiveData<ConfigData> get() = prefs.config

    override suspend fun getLoginConfig(): Resource<LoginConfigResponse, Error> {
        return apiDispatcher.suspend({ bikerApi.getLoginConfig() }).apply {
            // Emits the payload on success and null otherwise, so observers never keep a stale
            // login config after a failed call.
            loginConfigLiveData.emit(if (this is Resource.Success) data else null)
        }
    }

    override suspend fun getConfig(configRequest: ConfigRequest): Resource<ConfigData?, Error> {
        return apiDispatcher.suspend({
            (bikerApi.getConfig(configRequest).data)?.also {
                config ->
                prefs.config.emit(config)
                // Runs after prefs.config has been emitted, so the report follows the fresh
                // config.
                EventReporter2.reportShiftIsEnable(eventManager, prefs)
                // A missing features or experimentRoot node counts as off, and then stored
                // assignments are left untouched.
                val isExperimentFlagOn = config?.features?.experimentRoot?.enable == true
                if (isExperimentFlagOn) {
                    val experiments = config?.features?.experimentRoot?.data?.experiments
                    updateExperiments(experiments = experiments)
                }

                prefs.isBikerOnlineLiveData.emit(config.isBikerOnline())
                // The stored token is overwritten only when the server sends one; a null keeps the
                // previous value.
                config.bikerIdentityToken?.let { bikerIdentity ->
                    prefs.bikerIdentity = bikerIdentity
                }
                prefs.updateBlockStatus(config.isBikerBan?.let {
                    if (it) BlockStatus.NA else BlockStatus.ACTIVE
                } ?: BlockStatus.NA)
            }
        })
    }

    /**
     * Seeded from the clock once at construction and shared by every draw in updateExperiments.
     */
    val random = Random(System.currentTimeMillis())

    // Draws a number in 0..100 for each new or newer experiment and stores the case of the seed range it falls in
    override suspend fun updateExperiments(experiments: ArrayList<Experiment>?) {
        // A null list wipes all stored assignments instead of keeping them.
        if (experiments == null) {
            prefs.persistExperiments = null
            return
        }

        val existingExperiments = prefs.persistExperiments

        // Only experiments in the incoming list are visited, so stored entries missing from it
        // stay as they are.
        for (e in experiments) {
            val existingExperiment = existingExperiments?.get(e.name)
            if (existingExperiment == null) {
                val randomNumber = random.nextInt(0, 101)
                // When several seed ranges hold the draw, each put overwrites the one before, so
                // the last match wins; when none holds it, nothing is stored for this experiment.
                e.seeds.filter {
                    val ifThere = randomNumber in it.from..it.to
                    ifThere
                }.forEach {
                    existingExperiments?.put(e.name, Pair(first = e.version, second = it.case))
                }
                continue
            }

            // Draws again only when the server version is higher: a stored version 2 with an
            // incoming 3 is redrawn, while an incoming 2 or 1 keeps the stored case.
            if (existingExperiment.first < e.version) {
                val randomNumber = random.nextInt(0, 101)
                e.seeds.filter {
                    val ifThere = randomNumber in it.from..it.to
                    ifThere
                }.forEach {
                    existingExperiments?.put(e.name, Pair(first = e.version, second = it.case))
                }
            }
        }
        // The whole map is written back once, after the loop.
        prefs.persistExperiments = existingExperiments
    }

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
}
