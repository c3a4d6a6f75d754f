/*
 * Suspend wrappers that run form-related API calls through apiCall and return an ApiResult;
 * updateForms and updateFormsOptions also store the response text in AppPreferences.
 */
package com.valdetia.baraneh.repository

import com.valdetia.baraneh.inject
import com.valdetia.support.util.AppPreferences
import result.ApiResult

class FormRepository {

    private val preferences by inject<AppPreferences>()

    suspend fun getFormsValidationErrors(): ApiResult = apiCall { getFormsValidationErrors() }

    suspend fun getFormsValues(): ApiResult = apiCall { getFormsValues() }

    suspend fun submitForms(): ApiResult = apiCall { submitForms() }

    suspend fun getFiles(): ApiResult = apiCall { getFormsFiles() }

    suspend fun updateForms(): ApiResult = apiCall {
        // The save runs inside the apiCall block and only after getForms returns, so a call that
        // throws leaves the stored form unchanged.
        getForms().also {
            preferences.form = it.string()
        }
    }

    suspend fun registerDriver(url: String, data: HashMap<String, Any>): ApiResult = apiCall { registerDriver(url, data) }

    suspend fun updateFormsOptions(): ApiResult = apiCall {
        getFormOptions().also {
            preferences.formData = it.string()
        }
    }

}
