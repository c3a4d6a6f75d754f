/*
 * Declares a single Retrofit GET endpoint returning a ScoreChart, tagged with EventTag, whose
 * relative path is the companion constant.
 */
package com.dorridex.bikerapp.data.network.api

import com.dorridex.bikerapp.data.model.response.ScoreChart
import com.dorridex.bikerapp.data.network.api.interceptor.EventTag
import retrofit2.http.GET

interface FeedbackApi {

    @EventTag("SCORE_CHART")
    @GET(value = SCORE_CHART)
    suspend fun getScoreChart(): ScoreChart

    companion object {

        const val SCORE_CHART = "v1/score/biker-score-chart"

    }
}
