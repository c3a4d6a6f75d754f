/*
 * Contract for loading the score chart, wrapped in a Resource that holds either the data or an
 * Error.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.ScoreChart

interface FeedbackRepository {

    /**
     * It fetches Score Chart data
     */
    suspend fun getScoreChart(): Resource<ScoreChart, out Error>

}
