/*
 * Backs the profile screen: logOut clears stored auth data, and getIncomeSummary fetches the
 * income summary from the repository and publishes it through incomeSalary for observers.
 */
package com.dorridex.bikerapp.presentation.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.request.LogoutRequest
import com.dorridex.bikerapp.data.model.response.IncomeResult
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileFragmentVM @Inject constructor(
    val prefs: AppPreferences,
    private val bikerRepository: BikerRepository
) : BaseViewModel2() {

    /**
     * Written only when the fetch succeeds, so an error keeps whatever list was there before.
     */
    val incomeSalary = MutableLiveData<ArrayList<IncomeResult>>()

    suspend fun logOut() {
        prefs.clearAuthData()
        // The logout request is built but not sent to the server.
        LogoutRequest(prefs.bikerIdLong.toString() ,prefs.mobileNumber.orEmpty())
    }

    fun getIncomeSummary() {
        // Runs on viewModelScope, so the request is cancelled when the view model is cleared and
        // the LiveData is set on the main thread.
        viewModelScope.launch {
            val response = bikerRepository.getIncomeSummary()
            if (response is Resource.Success) {
                incomeSalary.value = response.data as ArrayList<IncomeResult>?
            }
        }
    }
}
