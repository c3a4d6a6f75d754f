/*
 * Keeps the shared biker form state as live data and sends form data and documents to the support
 * backend. Loading the edit pages saves the form as pretty JSON in preferences and publishes it
 * through bikerInfo. Every new value cancels and restarts a background job that fills in missing
 * options for URL-backed select fields. An observer registered at init reacts to each emission by
 * building MVEL rules from field expressions and firing them to set each field's omit and required
 * flags. It then re-emits the same value on the main thread, and a flag makes the observer skip
 * that echo.
 */
package com.valdetia.support.repository

import android.annotation.SuppressLint
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.valdetia.support.BikerInfoJson
import com.valdetia.support.KoinHolder
import com.valdetia.support.extensions.refresh
import com.valdetia.support.model.BikerInfoDataModel
import com.valdetia.support.model.response.SelectItemModel
import com.valdetia.support.util.AppPreferences
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.jeasy.rules.api.Facts

@SuppressLint("StaticFieldLeak")
internal object UserRepository : CoroutineScope by CoroutineScope(Dispatchers.Default) {
    /**
     * Resolved from Koin on first use, and throws a NullPointerException then if the Koin
     * application is not set.
     */
    private val preferences by lazy { KoinHolder.koinApplication?.koin!!.get<AppPreferences>() }

    private val pendingFields = HashSet<Pair<File, String>>()

    /**
     * Returns the mutable set itself, so a caller's additions or removals are seen by every later
     * caller.
     */
    fun getPendingFieldsSet() = pendingFields

    /**
     * Goes through the overridden setValue below, so it must run on the main thread; it restarts
     * the option lookup, and the observer reruns the rules.
     */
    fun setBikerInfo(info: BikerInfoDataModel) {
        bikerInfo.value = info
    }

    /**
     * Nulls every field value in place; no new value is set, so observers are not notified and the
     * rules do not rerun.
     */
    fun clearFieldValues() {
        bikerInfo.value?.pages?.forEach { page ->
            page.fields.forEach {
                it.value = null
            }
        }
    }

    /**
     * Posts to the stored content URL, which throws if that URL is null; a result with data is
     * saved and published, and the whole result is returned either way.
     */
    suspend fun getEditPageList() = apiCall {
        it.postBikerInfo(preferences.contentUrl!!)
    }.also {
        it.data?.let {
            preferences.form = BikerInfoJson.toPrettyJson(it)
            setBikerInfo(it)
        }
    }

    /**
     * The relative url is appended directly to the support base URL, with no separator added
     * between them.
     */
    suspend fun sendCurrentPageData(url: String, info: HashMap<String, String>) =
        apiCall { it.postFormFields("${preferences.supportBaseUrl}$url", info) }

    /**
     * Builds one multipart part per pair, using its string as both form field name and file name
     * and typing every file as image/jpeg; an empty set sends no parts.
     */
    suspend fun sendDocument(customUrl: String?, files: HashSet<Pair<File, String>>) =
        run {
            val documents = ArrayList<MultipartBody.Part>()
            files.forEach {
                val requestFile = it.first.asRequestBody("image/jpeg".toMediaTypeOrNull())
                val part = MultipartBody.Part.createFormData(
                    it.second,
                    it.second,
                    requestFile
                )
                documents.add(part)
            }

            // A null customUrl falls back to the default document endpoint under the support base
            // URL.
            val url = customUrl ?: "${preferences.supportBaseUrl}v1/biker-profile/document"
            apiCall { it.uploadParts(url, documents) }
        }


    /**
     * Every assignment, including the rules' re-emit, cancels the pending option lookup and starts
     * one for the new value.
     */
    val bikerInfo = object : MutableLiveData<BikerInfoDataModel>() {
        private var job: Job? = null
        override fun setValue(value: BikerInfoDataModel?) {
            updateBikerInfo(value)
        }

        private fun updateBikerInfo(value: BikerInfoDataModel?) {
            job?.cancel()
            super.setValue(value)

            job = launch {
                // in case a url for select items is given fetch
                value?.pages?.forEach { form ->
                    form.fields.forEach {
                        // Only URL-backed fields with a reverse lookup and a current value are
                        // resolved, and only when no existing option's name equals that value.
                        if ("URL" == it.dataSource?.type) {
                            val reverse = it.dataSource?.reverse
                            val fieldValue = it.value
                            if (reverse != null && fieldValue != null) {
                                val selectIten =
                                    it.options?.firstOrNull { option -> option.name == fieldValue }
                                if (selectIten == null) {
                                    val result = SelectFieldsValuesRepository.reverseSelectItemFromUrl(
                                        reverse,
                                        fieldValue
                                    )
                                    // The lookup suspends, so stop here if a newer value cancelled
                                    // this job; otherwise options for a replaced value would be
                                    // added.
                                    if (!isActive) return@launch

                                    result.data?.run {
                                        if (result.isSuccess()) {
                                            val options = it.options ?: ArrayList<SelectItemModel>()
                                            // Adds the fetched option only if no option has its
                                            // name: options [A] with fetched B give [A, B], while
                                            // fetched A changes nothing.
                                            if (options.none { item -> item.name == name }) {
                                                options.add(this)
                                                it.options = options
                                                // re-emits this live data
                                                refresh()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set just before the rules re-emit and consumed by the next observer call, so that echo does
     * not start another rule run.
     */
    private val suppressRules = AtomicBoolean()

    private var rulesJob: Job? = null

    @Keep
    private val rulesEngine = org.jeasy.rules.core.DefaultRulesEngine()

    init {
        // The observer is never removed; each emission cancels the previous rule run and starts a
        // new one unless the suppress flag was set.
        bikerInfo.observeForever { pages ->
            if (suppressRules.getAndSet(false))
                return@observeForever

            val previousRulesJob = rulesJob
            previousRulesJob?.cancel()
            rulesJob = launch(Dispatchers.Default) {
                // Cancellation is cooperative and firing the rules does not suspend, so wait for
                // the cancelled run to end before touching the same field objects.
                previousRulesJob?.join()
                if (!isActive) return@launch
                val facts = Facts()
                val rules = SupportStoreFactory.createStore()
                pages.pages.forEach {
                    it.fields.forEach {
                        // A field without a name becomes no fact and gets no rules; the MVEL
                        // expressions reach each field through this fact name.
                        val ruleBaseName = it.name ?: return@forEach
                        facts.put(ruleBaseName, it)
                        if (!it.existence.isNullOrEmpty()) {
                            // The reset rule at priority 1 fires before the condition rule at
                            // priority 2, so omit ends as the negation of the expression: for a
                            // field named phone with expression E, omit is first set true, then
                            // set false only if E holds.
                            rules.register(
                                org.jeasy.rules.mvel.MVELRule()
                                    .name("$ruleBaseName existence reset")
                                    .description("$ruleBaseName existence reset")
                                    .priority(1)
                                    .`when`("$ruleBaseName.getOmit() == false")
                                    .then("$ruleBaseName.setOmit(true);")
                            )

                            rules.register(
                                org.jeasy.rules.mvel.MVELRule()
                                    .name("$ruleBaseName existence")
                                    .description("$ruleBaseName existence")
                                    .priority(2)
                                    .`when`(it.existence)
                                    .then("$ruleBaseName.setOmit(false);")
                            )
                        }

                        if (!it.requiredConstraint.isNullOrEmpty()) {
                            // Same reset-then-apply pattern for required, which ends true only
                            // when the constraint expression holds.
                            rules.register(
                                org.jeasy.rules.mvel.MVELRule()
                                    .name("$ruleBaseName required")
                                    .description("$ruleBaseName required")
                                    .priority(3)
                                    .`when`("$ruleBaseName.getRequired() == true")
                                    .then("$ruleBaseName.setRequired(false);")
                            )

                            rules.register(
                                org.jeasy.rules.mvel.MVELRule()
                                    .name("$ruleBaseName required")
                                    .description("$ruleBaseName required")
                                    .priority(4)
                                    .`when`(it.requiredConstraint)
                                    .then("$ruleBaseName.setRequired(true);")
                            )
                        }
                    }
                }

                // The rules read and write the field objects held in facts, so their results land
                // directly in the pages value.
                rulesEngine.fire(rules, facts)
                // re-emit so observers see the rule results; the flag skips the rule run this triggers
                withContext(Dispatchers.Main) {
                    // If a newer value was set while these rules ran, skip re-emitting this stale
                    // one; the newer value gets its own rule run.
                    if (bikerInfo.value !== pages) return@withContext
                    suppressRules.set(true)
                    bikerInfo.value = pages
                }
            }
        }
    }
}
