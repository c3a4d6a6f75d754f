/*
 * Loads and updates the rider's bank details through the repository. The load and both update
 * variants post into one resource LiveData via launchApiWith, and each clears isFirstCall once its
 * call returns. The IBAN update also emits a one-shot success event and reports an analytics event
 * on success or failure. After a 409 conflict it sets a preference flag so the next IBAN update is
 * sent as forced. Separately, getWalletConfig reads the cached config to expose the instant
 * cash-out method.
 */
package com.dorridex.bikerapp.presentation.bankInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.common.extensions.launchApiWith
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.BankModel
import com.dorridex.bikerapp.data.model.request.BankInfoUpdateDetail
import com.dorridex.bikerapp.data.model.response.BankInfoData
import com.dorridex.bikerapp.data.model.response.configData.wallet.CashOutMethod
import com.dorridex.bikerapp.data.repository.BikerRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.dorridex.bikerapp.presentation.transaction.CashOutMethodEnum
import com.valdetia.support.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BankInfoViewModel @Inject constructor(
    val prefs: AppPreferences,
    val eventManager: EventManager,
    private val bikerRepo: BikerRepository
) : BaseViewModel2() {

    var bankModel: BankModel? = null

    private val bankInfoMutableLiveData = MutableLiveData<Resource<BankInfoData, Error>>()
    val getBankInfoLiveData: LiveData<Resource<BankInfoData, Error>>
        get() = bankInfoMutableLiveData

    /**
     * This is true until any repository call here returns, whether it succeeded or failed. The
     * private setter means only the request functions clear it.
     */
    var isFirstCall = true
        private set
    val updateBankInfoLiveData = SingleLiveEvent<Boolean>()
    val instantCashOutMethodLiveData = SingleLiveEvent<CashOutMethod?>()

    fun getWalletConfig() {
        val cashOutMethods =
            bikerRepo.configPrefs.value?.features?.walletConfig?.cashOut?.cashOutMethods
        // Nothing is emitted when the list is null or empty. A non-empty list with no INSTANT
        // entry emits null; for example, a list holding only a non-instant method emits null.
        if (cashOutMethods != null && cashOutMethods.isNotEmpty()) instantCashOutMethodLiveData.emit(
            bikerRepo.configPrefs.value?.features?.walletConfig?.cashOut?.cashOutMethods
                ?.firstOrNull { it.type == CashOutMethodEnum.INSTANT.name }
        )
    }

    fun updateAndGetBankInfo(bankCardNumber: String) {
        viewModelScope.launchApiWith(bankInfoMutableLiveData) {
            bikerRepo.updateAndGetBankInfo(BankInfoUpdateDetail(bankCardNumber)).also {
                isFirstCall = false
            }
        }
    }

    fun updateAndGetBankInfo(bankHolderName: String, iban: String) {
        viewModelScope.launchApiWith(bankInfoMutableLiveData) {
            bikerRepo.updateAndGetBankInfo(
                BankInfoUpdateDetail(
                    "", bankHolderName, "", iban,
                    prefs.isUpdateBankInfoForce
                )
            ).also {
                isFirstCall = false
            }.doOnSuccess { response ->
                updateBankInfoLiveData.emit(true)
                // Clearing the flag after success means only the request following a conflict is
                // forced.
                prefs.isUpdateBankInfoForce = false
                // The cash-out type comes from the response and falls back to "N/A" when the
                // response or its type is null.
                EventReporter2.reportShebaChangedEvents(
                    eventManager,
                    response?.cashoutType ?: "N/A", "Success",prefs
                )
            }.doOnFailure {
                // A conflict makes the next update request a forced one
                if (it.errorCode == 409) prefs.isUpdateBankInfoForce = true
                // On failure the error message is reported as the status, with "N/A" as the type.
                EventReporter2.reportShebaChangedEvents(eventManager, "N/A", it.message,prefs)
            }
        }
    }

    fun getBankInfo() {
        viewModelScope.launchApiWith(bankInfoMutableLiveData) {
            bikerRepo.getBankInfo().also {
                isFirstCall = false
            }.doOnSuccess {
                // bankModel is set only when both id and name are present; otherwise it keeps its
                // previous value.
                if (it?.bankId != null && it.bankName != null) bankModel =
                    BankModel(it.bankId, it.bankName)
            }
        }
    }


}
