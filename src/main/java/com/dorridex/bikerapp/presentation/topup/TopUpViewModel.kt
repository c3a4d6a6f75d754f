/*
 * Supplies the preferences and the biker repository that TopUpFragment relies on, and refreshes
 * the biker's balance on request. prefs is public because the fragment reads the URL parts, the
 * balance and the config from it. updateBikerBalance writes the repository result straight into
 * balanceResponse with no loading state first, so observers receive only finished results.
 */
package com.dorridex.bikerapp.presentation.topup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.CurrentBalance
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TopUpViewModel @Inject constructor(
    val prefs: AppPreferences,
    private val bikerRepo: BikerRepository
) :
    BaseViewModel2() {

    val balanceResponse = MutableLiveData<Resource<CurrentBalance, Error>>()
    fun updateBikerBalance() = viewModelScope.launch {
        balanceResponse.value = bikerRepo.getBikerBalance()
    }
}
