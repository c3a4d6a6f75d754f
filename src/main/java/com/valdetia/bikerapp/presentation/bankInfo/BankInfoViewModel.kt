/*
 * Loads and updates a biker's bank details through BikerRepository and publishes each result as a
 * Resource on one shared LiveData. Each of the three calls passes that LiveData and a repository
 * block to launchWithResult, then sets firstLoad to false once the repository answers. Only
 * fetchBankInfo also caches the bank as a BankModel.
 */
package com.valdetia.bikerapp.presentation.bankInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valdetia.bikerapp.common.extensions.launchWithResult
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.BankModel
import com.valdetia.bikerapp.data.model.request.BankInfoUpdateDetail
import com.valdetia.bikerapp.data.model.response.BankInfoData
import com.valdetia.bikerapp.data.repository.BikerRepository
import com.valdetia.bikerapp.presentation.BaseViewModel
import org.koin.core.inject

class BankInfoViewModel : BaseViewModel() {

    private val repository: BikerRepository by inject()

    private val _bankInfoLiveData = MutableLiveData<Resource<BankInfoData, Error>>()
    val bankInfoLiveData: LiveData<Resource<BankInfoData, Error>>
        get() = _bankInfoLiveData

    /**
     * Left unchanged when a fetch fails or lacks an id or name, so it can still hold an earlier
     * value; the update calls never touch it.
     */
    var bankModel: BankModel? = null

    // Stays true until the first repository response arrives
    var firstLoad = true
        private set

    fun fetchBankInfo() {
        viewModelScope.launchWithResult(_bankInfoLiveData) {
            // Because also returns the same Resource, launchWithResult receives the repository's
            // result unchanged.
            repository.getBankInfo().also {
                firstLoad = false
                if (it is Resource.Success<BankInfoData> && it.data?.bankId != null && it.data.bankName != null) {
                    bankModel = BankModel(it.data.bankId, it.data.bankName)
                }
            }
        }
    }

    fun updateBankCard(bankCardNumber: String) {
        viewModelScope.launchWithResult(_bankInfoLiveData) {
            repository.updateAndGetBankInfo(
                BankInfoUpdateDetail(bankCardNumber = bankCardNumber)
            ).also {
                firstLoad = false
            }
        }
    }

    fun updateBankHolderAndIban(bankHolderName: String, iban: String) {
        viewModelScope.launchWithResult(_bankInfoLiveData) {
            repository.updateAndGetBankInfo(
                BankInfoUpdateDetail("", bankHolderName, "", iban)
            ).also {
                firstLoad = false
            }
        }
    }
}
