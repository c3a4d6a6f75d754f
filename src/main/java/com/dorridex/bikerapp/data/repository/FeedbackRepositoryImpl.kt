/*
 * Implements the score chart repository by handing the Retrofit request to ApiDispatcher, whose
 * suspend call yields the Resource. The class also acts as a CoroutineScope bound to the Main
 * dispatcher.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.ScoreChart
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.FeedbackApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FeedbackRepositoryImpl(
    private val apiDispatcher: ApiDispatcher,
    private val feedbackApi: FeedbackApi
) : FeedbackRepository, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * The lambda is passed unevaluated, so apiDispatcher decides when the request actually runs.
     */
    override suspend fun getScoreChart(): Resource<ScoreChart, out Error> = apiDispatcher
        .suspend({ feedbackApi.getScoreChart() })

}
