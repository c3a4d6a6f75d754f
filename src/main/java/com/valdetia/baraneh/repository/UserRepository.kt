/*
 * Keeps the biker info form as shared LiveData and works on it in the background. Each new form
 * value starts a lookup that adds missing options to URL-backed select fields. An observer
 * registered at startup builds MVEL rules from each field's existence and required constraints,
 * runs them over the form, then re-emits the same instance with a flag set so that one emission is
 * skipped. Document uploads compress a bitmap to JPEG and track progress per field name in
 * runningUploadDocuments. On success they write the returned path into the field, and the map
 * changes and the rule re-emission run on the main thread.
 */
package com.valdetia.baraneh.repository

import android.app.Application
import android.graphics.Bitmap
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.valdetia.baraneh.KoinHolder
import com.valdetia.baraneh.api.withListener
import com.valdetia.baraneh.extensions.changed
import com.valdetia.baraneh.extensions.fromJson
import com.valdetia.baraneh.extensions.toRequestBody
import com.valdetia.baraneh.model.BikerInfoDataModel
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.mvvmutils.authorizedPicasso
import com.valdetia.baraneh.util.AppPreferences
import com.valdetia.baraneh.util.SingleLiveEvent
import org.jeasy.rules.api.Facts
import org.jeasy.rules.core.DefaultRulesEngine
import org.jeasy.rules.mvel.MVELRule
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object UserRepository : CoroutineScope {
    /**
     * Every launch in this object uses this IO-dispatcher scope unless given another dispatcher,
     * so the coroutine bodies here start off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Resolved on first access from the Koin holder; if koinApp is still null at that point, the
     * !! throws.
     */
    private val prefsLazy = lazy { KoinHolder.koinApp?.koin!!.get<AppPreferences>() }

    val prefs: AppPreferences
        get() = prefsLazy.value

    fun getNewInputData(): BikerInfoDataModel? {
        lazy { KoinHolder.koinApp?.koin!!.get<Application>() }
        // The raw JSON read from preferences is kept in cachedForm before it is parsed; a null
        // form gives a null result.
        cachedForm = prefs.form
        return cachedForm?.fromJson<BikerInfoDataModel?>()
    }

    private var cachedForm: String? = null

    data class UploadDocumentData(
        val model: BikerInfoFieldModel,
        var bytesWritten: Long,
        var contentLength: Long
    ) {
        /**
         * Fraction of the upload sent, e.g. 512 of 2048 bytes gives 0.25. A length of zero or
         * below gives 0, which also avoids dividing by zero.
         */
        val progress: Float
            get() = if (contentLength > 0) {
                1F * bytesWritten / contentLength
            } else {
                0F
            }
    }

    /**
     * Each setValue cancels the lookup started by the previous value, so only the newest form is
     * scanned.
     */
    val bikerInfo = object : MutableLiveData<BikerInfoDataModel>() {
        var job: Job? = null

        override fun setValue(value: BikerInfoDataModel?) {
            job?.cancel()
            super.setValue(value)
            // Fetches the selected option of URL-backed select fields that is not among the known options yet
            job = launch {
                val data = value ?: return@launch
                val pages = data.pages ?: return@launch
                for (page in pages) {
                    // A page whose fields are null ends the whole scan, not just that page.
                    val fields = page.fields ?: return@launch
                    for (field in fields) {
                        val dataSource = field.dataSource
                        if (dataSource?.type != "URL") continue
                        // This labelled loop runs its body at most once (see the break below); it
                        // exists so the early exits can leave with break@char and go on to the
                        // next field.
                        char@ while (true) {
                            val reverse = field.dataSource?.reverse
                                ?: break@char
                            val v = field.value ?: break@char
                            // The reverse lookup is only needed when the field's current value
                            // names no option that is already loaded.
                            val op = field.options?.firstOrNull { it.name == v }
                            if (op == null) {
                                val response =
                                    SelectFieldsValuesRepository.reverseSelectItemModelFromUrl(
                                        reverse,
                                        v
                                    )
                                // The network call may have taken long enough for a newer form to
                                // cancel this job; its results are then dropped.
                                if (!isActive) return@launch
                                val item = response.data
                                if (!response.isSuccess || item == null) {
                                    break@char
                                }
                                // The returned item is added only if no option with its name
                                // exists yet, so repeated scans do not duplicate options.
                                if (field.options?.firstOrNull { it.name == item.name } == null) {
                                    field.options = (field.options ?: ArrayList()).apply { add(item) }
                                    bikerInfo.changed()
                                }
                            }
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Set just before the rule engine re-emits the form and cleared by the observer's getAndSet,
     * so exactly one emission skips re-evaluation.
     */
    private val isChangeFromRuleEngine = AtomicBoolean(false)

    /**
     * The latest rule evaluation; each new one cancels and then joins this job before running.
     */
    private var rulesJob: Job? = null

    @Keep
    private val rulesEngine = DefaultRulesEngine()

    /**
     * Carries upload error messages: a missing field name, a missing bitmap, or the server's
     * message.
     */
    val uploadDocumentErrorEvent = SingleLiveEvent<String>()

    /**
     * Clears every field value in place; nothing is re-emitted, so observers only see the change
     * on the next emission.
     */
    fun resetBikerInfoValues() {
        bikerInfo.value?.pages?.forEach {
            it.fields.forEach { model ->
                model.value = null
            }
        }
    }

    /**
     * Uploads in progress keyed by field name; the map is changed in place, and a second upload
     * for the same field replaces the first entry.
     */
    val runningUploadDocuments = MutableLiveData(HashMap<String, UploadDocumentData>())

    init {
        // Re-evaluates the omit and required rules of all fields whenever the form changes from outside the rule engine
        bikerInfo.observeForever {
            if (isChangeFromRuleEngine.getAndSet(false)) return@observeForever
            val pages = it?.pages ?: return@observeForever
            if (pages.isEmpty()) return@observeForever
            val previousRulesJob = rulesJob
            previousRulesJob?.cancel()
            rulesJob = launch(Dispatchers.IO) {
                // Joining waits for the cancelled run to actually finish, so two engine runs never
                // change the same field objects at once.
                previousRulesJob?.join()
                if (!isActive) return@launch
                val facts = Facts()
                val rules = RulesHelper.newRules()
                for (page in pages) {
                    for (field in page.fields) {
                        val name = field.name ?: continue
                        // Each field model is stored as a fact under its own name, which lets the
                        // MVEL expressions call its getters and setters by that name.
                        facts.put(name, field)
                        val existence = field.existence
                        if (!existence.isNullOrEmpty()) {
                            // The engine fires rules in ascending priority order, so every field's
                            // reset to omitted (1) runs before any existence check (2). For
                            // example, a field whose existence expression is true ends with omit
                            // false, and one whose expression is false stays omitted.
                            rules.register(
                                MVELRule()
                                    .name("$name existence reset")
                                    .description("$name existence reset")
                                    .priority(1)
                                    .`when`("$name.getOmit() == false")
                                    .then("$name.setOmit(true);")
                            )
                            rules.register(
                                MVELRule()
                                    .name("$name existence")
                                    .description("$name existence")
                                    .priority(2)
                                    .`when`(existence)
                                    .then("$name.setOmit(false);")
                            )
                        }
                        val requiredConstraint = field.requiredConstraint
                        if (!requiredConstraint.isNullOrEmpty()) {
                            // Same pattern for required: first clear it (3), then set it again
                            // only where requiredConstraint holds (4).
                            rules.register(
                                MVELRule()
                                    .name("$name required")
                                    .description("$name required")
                                    .priority(3)
                                    .`when`("$name.getRequired() == true")
                                    .then("$name.setRequired(false);")
                            )
                            rules.register(
                                MVELRule()
                                    .name("$name required")
                                    .description("$name required")
                                    .priority(4)
                                    .`when`(requiredConstraint)
                                    .then("$name.setRequired(true);")
                            )
                        }
                    }
                }
                // The rules change the field objects inside the current form directly; no new
                // model is made.
                rulesEngine.fire(rules, facts)
                // Set just before re-emitting on the main thread, so the observer skips
                // re-evaluation for this emission only; a newer form is left as it is.
                withContext(Dispatchers.Main) {
                    if (bikerInfo.value !== it) return@withContext
                    isChangeFromRuleEngine.set(true)
                    // Assigning goes through the overridden setValue, so the URL option lookup
                    // restarts for this form.
                    bikerInfo.value = it
                }
            }
        }
    }

    fun uploadDocument(
        model: BikerInfoFieldModel,
        imageBitmap: Bitmap?
    ) {
        launch(Dispatchers.IO) {
            val docType = model.name
            if (docType == null) {
                uploadDocumentErrorEvent.emit("docType is null")
                return@launch
            }
            if (imageBitmap == null) {
                uploadDocumentErrorEvent.emit("File not found")
                return@launch
            }
            val stream = ByteArrayOutputStream()
            // The bitmap is compressed as JPEG at quality 90 entirely in memory before it is sent.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            val rb: RequestBody = RequestBody.create(MediaType.parse("image/*"), stream.toByteArray())
            // The progress callback updates only an existing entry for this field; updates
            // arriving after the entry is removed are ignored.
            val rbp = rb.withListener { bytesWritten, contentLength ->
                runningUploadDocuments.value?.get(docType)?.also { data ->
                    data.bytesWritten = bytesWritten
                    data.contentLength = contentLength
                    runningUploadDocuments.changed()
                }
            }
            // The entry is put in on the main thread before the request starts, so the listener
            // finds it as soon as bytes are written.
            withContext(Dispatchers.Main) {
                runningUploadDocuments.value?.put(
                    docType,
                    UploadDocumentData(model, 0, rbp.contentLength())
                )
            }
            runningUploadDocuments.changed()
            val part = MultipartBody.Part.createFormData(
                "file",
                "doc_${System.currentTimeMillis()}.jpg",
                rbp
            )
            val response = apiCall {
                uploadPageFile(part, docType.toRequestBody())
            }
            withContext(Dispatchers.Main) {
                // The entry is removed whatever the outcome, before the response is inspected.
                runningUploadDocuments.value?.remove(docType)
            }
            if (response.isSuccess) {
                val path = response.data?.path
                // A blank or missing path leaves the field unchanged even on success.
                if (!path.isNullOrBlank()) {
                    model.value = path
                    // Invalidated on authorizedPicasso so the image at this path is fetched again
                    // rather than served from before.
                    authorizedPicasso.invalidate(path)
                    model.uncommittedValue = null
                }
            } else {
                uploadDocumentErrorEvent.emit(response.message)
            }
            // Both LiveData objects are notified after every upload attempt, whether it succeeded
            // or failed.
            runningUploadDocuments.changed()
            bikerInfo.changed()
        }
    }
}
