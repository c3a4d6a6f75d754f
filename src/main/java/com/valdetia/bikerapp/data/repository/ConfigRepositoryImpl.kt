/*
 * Fetches app and login configuration through the biker API and fans the app config out into
 * shared state: preferences live data, experiment assignments, FcmRepository, order ids, online
 * status, identity token and block status. getConfig calls updateExperiments when experiments are
 * enabled. Each experiment is stored as a version and case pair under its name, so it is re-rolled
 * only when the server sends a higher version.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.MutableLiveData
import com.valdetia.bikerapp.common.enums.BlockStatus
import com.valdetia.bikerapp.common.extensions.update
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.model.request.ConfigData
import com.valdetia.bikerapp.data.model.request.ConfigRequest
import com.valdetia.bikerapp.data.model.response.Experiment
import com.valdetia.bikerapp.data.model.response.LoginConfigResponse
import com.valdetia.bikerapp.data.network.api.ApiDispatcher
import kotlin.random.Random

class ConfigRepositoryImpl : ConfigRepository {

    /**
     * Looked up through Koin on first access, so these dependencies are only needed once a method
     * actually uses them.
     */
    private val apiDispatcher by lazy { getKoin().get<ApiDispatcher>() }
    private val prefs by lazy { getKoin().get<AppPreferences>() }
    private val orderRepository by lazy { getKoin().get<OrderRepository>() }
    private val fcmRepo by lazy { getKoin().get<FcmRepository>() }
    override val loginConfigLiveData: MutableLiveData<LoginConfigResponse> = MutableLiveData()
    /**
     * Seeded with the creation time, so rolls differ between runs; every updateExperiments call on
     * this instance shares it.
     */
    val random = Random(System.currentTimeMillis())

    override suspend fun getConfig(configRequest: ConfigRequest) = apiDispatcher.suspend {
        // The side effects below run only when the response carries data; that data, or null, is
        // what apiDispatcher.suspend builds the returned Resource from.
        bikerApi.getConfig(configRequest).data?.also {
            prefs.configLiveData() update it
            // A null experiments list passed here clears the stored experiments.
            if (it.features?.experimentRoot?.enable == true) updateExperiments(it.features?.experimentRoot?.data?.experiments)
            fcmRepo.onConfigUpdate(it)
            // orderIds never becomes null: no order, or hasOrder with null orderIds, both give an
            // empty list.
            if (it.hasOrder) orderRepository.orderIds.value = it.orderIds ?: arrayListOf()
            else orderRepository.orderIds.value = arrayListOf()
            prefs.bikerOnlineLiveData() update it.isBikerOnline
            it.bikerIdentityToken?.let { prefs.saveBikerIdentityToken(it) }
            // Only an explicit isBikerBan of false gives ACTIVE; true and null both give NA.
            SharedRepositoryImpl.onBlockStatusChange(if (it.isBikerBan != false) BlockStatus.NA else BlockStatus.ACTIVE)
        }
    }

    override suspend fun getLoginConfig() = apiDispatcher.suspend { bikerApi.getLoginConfig() }.apply {
        // On any result other than Resource.Success, the value handed to update is null.
        loginConfigLiveData update (this as? Resource.Success)?.data
    }

    /**
     * Returns the preferences-backed live data on every read, narrowing the interface's LiveData
     * to MutableLiveData.
     */
    override val configLiveData: MutableLiveData<ConfigData?>
        get() = prefs.configLiveData()

    // Rolls a number from 0 to 100 and stores the case of the matching seed for new or newer experiments
    override suspend fun updateExperiments(experiment: ArrayList<Experiment>?) {
        // A null list wipes all stored experiments, not just the ones named by the server.
        if (experiment == null) {
            prefs.saveExperiments(null)
            return
        }
        val loadedExperiments = prefs.loadExperiments()
        experiment.forEach { item ->
            loadedExperiments?.get(item.name)?.let { loadedIt ->
                if (loadedIt.first >= item.version) return@forEach
                // nextInt excludes its upper bound, so 101 makes 100 a possible roll.
                random.nextInt(0, 101).apply {
                    item.seeds.forEach {
                        // Seed ranges include both ends, so a roll of 50 matches both 0 to 50 and
                        // 50 to 100; because each match calls put, the last matching seed wins,
                        // and no match leaves the old entry in place.
                        if (it.from > this || it.to < this) return@forEach
                        loadedExperiments.put(item.name, Pair(item.version, it.case))
                    }
                }
            } ?: random.nextInt(0, 101).apply {
                item.seeds.forEach {
                    if (it.from > this || it.to < this) return@forEach
                    loadedExperiments?.put(item.name, Pair(item.version, it.case))
                }
            }
        }
        // The whole map is written back once, after every experiment has been processed.
        prefs.saveExperiments(loadedExperiments)
    }

}
