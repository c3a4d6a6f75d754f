/*
 * Loads a rider's registration forms from the server, merges the server data into them and exposes
 * the outcome as LiveData for a screen. getFormsAndSyncFormsValuesWithServer runs five repository
 * calls in sequence, builds the page model from the form values, then enriches it in three steps:
 * rule evaluation sets the fields' omit and required flags, server validation errors are attached,
 * and document paths are filled in. The finished model goes into UserRepository.bikerInfo and
 * prefs. The server status is published only after that, so the confirm flag derived from the
 * status reads the new pages.
 */
package com.valdetia.baraneh

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.valdetia.baraneh.enums.InputFieldType
import com.valdetia.baraneh.extensions.changed
import com.valdetia.baraneh.extensions.emit
import com.valdetia.baraneh.extensions.getJson
import com.valdetia.baraneh.extensions.toLiveEvent
import com.valdetia.baraneh.model.BikerInfoDataModel
import com.valdetia.baraneh.model.BikerInfoPageModel
import com.valdetia.baraneh.model.ParvanehStatusEnum
import com.valdetia.baraneh.model.response.BikerDocument
import com.valdetia.baraneh.repository.FormRepository
import com.valdetia.baraneh.repository.RulesHelper
import com.valdetia.baraneh.repository.UserRepository
import com.valdetia.support.util.SingleLiveEvent
import com.valdetia.support.viewmodel.BaseViewModel
import org.jeasy.rules.api.Facts
import org.jeasy.rules.api.Rules
import org.jeasy.rules.core.DefaultRulesEngine
import org.jeasy.rules.mvel.MVELRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.ApiResult

class ParvanehMainActivityVM : BaseViewModel() {
    /**
     * Receives loading first, then one final result from the first failed call in the check order,
     * or the form-values result if none failed.
     */
    val formsResponseLiveDta = SingleLiveEvent<ApiResult<*>>()
    private val formRepo: FormRepository by lazy { FormRepository() }
    private val _bikerStatusLiveData = MutableLiveData<ParvanehStatusEnum>()
    val bikerStatusLiveData: LiveData<ParvanehStatusEnum>
        get() = _bikerStatusLiveData
    /**
     * Starts as true and changes only when the form values load successfully.
     */
    private val _isFormEditableLiveData = MutableLiveData(true)
    val isFormEditableLiveData: LiveData<Boolean>
        get() = _isFormEditableLiveData
    /**
     * Recomputed only when a status is emitted, using whatever pages bikerInfo holds at that
     * moment; pages updated later without a new status do not change it.
     */
    val confirmFormsActivationLiveData: LiveData<Boolean> = bikerStatusLiveData.map {
        areFormsReadyToConfirm(it, UserRepository.bikerInfo.value?.pages)
    }.toLiveEvent()
    
    /**
     * Null pages give false. An empty page list gives true for NEW and REJECTED, because
     * firstOrNull finds no offending page. Any other status, including null, gives false.
     */
    private fun areFormsReadyToConfirm(
        bikerStatus: ParvanehStatusEnum?,
        pages: List<BikerInfoPageModel>?
    ): Boolean {
        pages ?: return false
        return when (bikerStatus) {
            ParvanehStatusEnum.NEW -> {
                // NEW needs every page valid and synced, while REJECTED only needs zero errors on
                // every page.
                pages.firstOrNull { !it.isValidAndSyncedWithServer } == null
            }
            ParvanehStatusEnum.REJECTED -> {
                pages.firstOrNull { it.errorsCount != 0 } == null
            }
            else -> {
                false
            }
        }
    }
    
    /**
     * Facts are keyed by field name, so rule expressions can refer to fields by name; a later
     * field with the same name replaces the earlier fact.
     */
    private suspend fun injectRulesToFormsAndUpdateSyncedWithServerStatus(pages: List<BikerInfoPageModel>) {
        withContext(Dispatchers.IO) {
            val ruleEngine = DefaultRulesEngine()
            val facts = Facts()
            // The DefaultRulesEngine evaluates each rule once, in ascending priority. All omit
            // resets (1) run before all existence checks (2), then the required resets (3) and
            // required checks (4), across every field.
            val rules = RulesHelper.newRules()
            
            // Each named field gets rules that toggle its omit/required flags from its constraints
            pages.forEach { page ->
                page.fields
                    .forEach { formModel ->
                        formModel.name?.let { fieldName ->
                            facts.put(fieldName, formModel)
                            formModel.existence?.let { existence ->
                                if (existence.isNotEmpty()) {
                                    // Together with the next rule, omit ends up as the negation of
                                    // the existence expression: it is forced to true first and set
                                    // back to false only when the expression holds.
                                    rules.register(
                                        MVELRule().name("$fieldName existence reset")
                                            .description("$fieldName existence reset")
                                            .priority(1)
                                            .`when`("$fieldName.getOmit() == false")
                                            .then("$fieldName.setOmit(true);")
                                    )
                                    rules.register(
                                        MVELRule().name("$fieldName existence")
                                            .description("$fieldName existence")
                                            .priority(2)
                                            .`when`(existence)
                                            .then("$fieldName.setOmit(false);")
                                    )
                                }
                            }
                            formModel.requiredConstraint?.let { requiredConstraint ->
                                if (requiredConstraint.isNotEmpty()) {
                                    // Clearing required first means the flag ends up true only if
                                    // requiredConstraint evaluates true in the priority-4 rule.
                                    rules.register(
                                        MVELRule().name("$fieldName required")
                                            .description("$fieldName required")
                                            .priority(3)
                                            .`when`("$fieldName.getRequired() == true")
                                            .then("$fieldName.setRequired(false);")
                                    )
                                    rules.register(
                                        MVELRule().name("$fieldName required")
                                            .description("$fieldName required")
                                            .priority(4)
                                            .`when`(requiredConstraint)
                                            .then("$fieldName.setRequired(true);")
                                    )
                                }
                            }
                        }
                    }
            }
            // Fields without a name, or with empty constraints, take part in no rule and keep
            // their flags as they are.
            ruleEngine.fire(rules, facts)
            ruleEngine
        }.apply {
            // Runs after the rule pass, so each page's completeness reflects the omit and required
            // flags just computed.
            pages.forEach {
                it.syncedWithServer = it.isComplete
            }
        }
    }
    
    /**
     * If files is null, nothing changes. When several files have a type equal to a DOCUMENT
     * field's name, the last one in the list sets the value.
     */
    private suspend fun addSeverFilesPath(
        pages: List<BikerInfoPageModel>,
        files: List<BikerDocument>?
    ) {
        withContext(Dispatchers.Default) {
            if (files != null) {
                pages.forEach { page ->
                    page.fields
                        .forEach { formModel ->
                            files.forEach {
                                if (formModel.typeEnum == InputFieldType.DOCUMENT && it.type != null && it.type.equals(
                                        formModel.name
                                    )
                                ) {
                                    formModel.setValue(it.path)
                                }
                            }
                        }
                }
            }
        }
    }
    
    /**
     * Errors are looked up by fieldName, not name. Fields with no entry, or a null map, keep their
     * previous serverErrorMessage.
     */
    private suspend fun addSeverValidationErrors(
        pages: List<BikerInfoPageModel>,
        errors: MutableMap<String, String>?
    ) {
        withContext(Dispatchers.Default) {
            pages.forEach { page ->
                page.fields.forEach { formModel ->
                    if (errors != null) {
                        errors[formModel.fieldName]?.let {
                            formModel.serverErrorMessage = it
                        }
                    }
                }
            }
        }
    }
    
    /**
     * The loading state is set on the main thread before any request, and the requests then run
     * one after another on the Default dispatcher.
     */
    fun getFormsAndSyncFormsValuesWithServer() = viewModelScope.launch(Dispatchers.Default) {
        withContext(Dispatchers.Main) {
            formsResponseLiveDta.value = ApiResult.loading()
        }
        val updateFormsApiResult = formRepo.updateForms()
        val updateFormsOptionsApiResult = formRepo.updateFormsOptions()
        val getFilesApiResult = formRepo.getFiles()
        val getFormsValuesApiResult = formRepo.getFormsValues()
        val getFormsValidationErrorsApiResult = formRepo.getFormsValidationErrors()
        
        // If the form values fail, the model, status and edit flag stay unchanged, and only
        // formsResponseLiveDta reports the failure.
        if (getFormsValuesApiResult.isSuccess) {
            val bikerInfoDataModel =
                BikerInfoDataModel.newFromServerResponseList(getFormsValuesApiResult.data)
            // If no model can be built from the response, the enrichment and storage steps are
            // skipped, but status and edit flag are still emitted.
            bikerInfoDataModel?.let {
                injectRulesToFormsAndUpdateSyncedWithServerStatus(it.pages)
                addSeverValidationErrors(it.pages, getFormsValidationErrorsApiResult.data)
                addSeverFilesPath(it.pages, getFilesApiResult.data)
                withContext(Dispatchers.Main) {
                    // Assigned on the main thread before the status emission below, so
                    // confirmFormsActivationLiveData maps over these pages.
                    UserRepository.bikerInfo.value = it
                }
                prefs.form = it.getJson()
                UserRepository.bikerInfo.changed()
            }
            val bikerDataStatus =
                getFormsValuesApiResult.data?.get("bikerDataStatus").toString()
            val status = try {
                ParvanehStatusEnum.valueOf(bikerDataStatus)
            } catch (e: IllegalArgumentException) {
                null
            }
            _bikerStatusLiveData.emit(status)
            // Becomes true only when the value's string form is "true" in any case; a missing key
            // gives false and locks editing.
            _isFormEditableLiveData.emit(
                getFormsValuesApiResult.data?.get("dataEditAllowed")
                    .toString().toBoolean()
            )
        }
        when {
            updateFormsApiResult.isError -> {
                formsResponseLiveDta.emit(updateFormsApiResult.map { })
            }
            updateFormsOptionsApiResult.isError -> {
                formsResponseLiveDta.emit(updateFormsOptionsApiResult.map { })
            }
            getFormsValuesApiResult.isError -> {
                formsResponseLiveDta.emit(getFormsValuesApiResult.map { })
            }
            getFormsValidationErrorsApiResult.isError -> {
                formsResponseLiveDta.emit(getFormsValidationErrorsApiResult.map { })
            }
            getFilesApiResult.isError -> {
                formsResponseLiveDta.emit(getFilesApiResult.map { })
            }
            else -> {
                formsResponseLiveDta.emit(getFormsValuesApiResult.map { })
            }
        }
    }
}
