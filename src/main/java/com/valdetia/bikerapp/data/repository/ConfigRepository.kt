/*
 * Declares configuration access: two suspend fetches returning Resource results, observable
 * holders for the latest login config and app config, and a suspend hook that stores experiment
 * assignments.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.ConfigData
import com.valdetia.bikerapp.data.model.request.ConfigRequest
import com.valdetia.bikerapp.data.model.response.Experiment
import com.valdetia.bikerapp.data.model.response.LoginConfigResponse
import com.valdetia.bikerapp.data.repository.base.Repository

interface ConfigRepository:Repository {

    suspend fun getConfig(configRequest: ConfigRequest): Resource<ConfigData, Error>

    suspend fun getLoginConfig():Resource<LoginConfigResponse, Error>

    /**
     * Exposed as MutableLiveData, so any holder of the interface can write it, while
     * configLiveData below is read-only and may hold null.
     */
    val loginConfigLiveData: MutableLiveData<LoginConfigResponse>

    val configLiveData:LiveData<ConfigData?>

    suspend fun updateExperiments(experiment: ArrayList<Experiment>?)
}
