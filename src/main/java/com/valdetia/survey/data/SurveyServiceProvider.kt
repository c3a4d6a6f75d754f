/*
 * Creates the SurveyApi client from an already configured Retrofit instance.
 */
package com.valdetia.survey.data

import retrofit2.Retrofit

interface SurveyServiceProvider {

    companion object {
        fun createService(retrofit: Retrofit): SurveyApi = retrofit.create(SurveyApi::class.java)
    }
}
