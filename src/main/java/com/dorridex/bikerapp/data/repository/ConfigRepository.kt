/*
 * Declares the contract for fetching the login config and the app config and for keeping
 * experiment assignments, with LiveData holders that let observers read the latest results; the
 * deprecated config holder sends callers to AppPreferences.config instead.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.ConfigData
import com.dorridex.bikerapp.data.model.request.ConfigRequest
import com.dorridex.bikerapp.data.model.response.Experiment
import com.dorridex.bikerapp.data.model.response.LoginConfigResponse
import com.dorridex.bikerapp.data.repository.base.Repository

interface ConfigRepository : Repository {

    val loginConfigLiveData: MutableLiveData<LoginConfigResponse?>

    @Deprecated(message = "Please use AppPreferences.config")
    val configLiveData: LiveData<ConfigData>

    suspend fun getLoginConfig(): Resource<LoginConfigResponse, Error>

    suspend fun getConfig(configRequest: ConfigRequest): Resource<ConfigData?, Error>
    /**
     * A null list is allowed; the implementation treats it as clearing every stored assignment.
     */
    suspend fun updateExperiments(experiment: ArrayList<Experiment>?)
}
