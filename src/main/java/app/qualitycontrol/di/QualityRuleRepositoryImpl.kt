/*
 * Keeps a priority-sorted list of quality rules in a state flow, merges the event streams of every
 * injected source, and uploads attachment files. uploadFiles reads each content URI fully into
 * memory, builds multipart parts named by index and resolved extension, and sends them in one API
 * call. replaceRules adds only rules whose unique message id is not already present, then
 * re-sorts; removeRule and updateRuleState edit the list by id. handledIds is a separate set that
 * only grows, so markHandled reports only the first call for each id.
 */
package app.qualitycontrol.di

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import app.model3.Id
import app.state.SettingsStore
import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.model.feature.qualitycontrol.AttachmentType
import com.valdetia.config.domain.model.feature.qualitycontrol.QualityRule
import com.valdetia.qualitycontrol.data.source.QualityControlApi
import com.valdetia.qualitycontrol.data.source.QualityControlEvents
import io.qualitycontrol.ByteArrayRequestBody
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.updateAndGet
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import qualitycontrol.QualityControlRequest

@Singleton
class QualityRuleRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    sourceRulesStream: List<@JvmSuppressWildcards QualityControlEvents>,
    private val remoteService: QualityControlApi
) : SettingsStore {
    /**
     * Starts empty; every edit goes through updateAndGet, so each change is applied atomically
     * against the latest list.
     */
    private val rulesState = MutableStateFlow<List<QualityRule>>(emptyList())
    override val rules: StateFlow<List<QualityRule>> = rulesState
    /**
     * Each source's observe() is called once at construction; the merged flow interleaves
     * emissions in arrival order.
     */
    override val mergedFlow = sourceRulesStream.map { it.observe() }.merge()
    /**
     * Entries are never removed, so an id once marked stays handled for this singleton's lifetime.
     */
    private val handledIds = mutableSetOf<Id>()

    override suspend fun uploadFiles(request: QualityControlRequest) {
        // An empty file list fails with InvalidDataError before any stream is opened.
        if (request.files.isEmpty()) throw ApiCallError.InvalidDataError("No Files Found!")
        val uploadFileProgressMap = request.files.indices.associate { it to 0f }
        val convert = request.files.mapIndexed { fileIndex, file ->
            val uri = Uri.parse(file)
            // A null stream yields no part, and filterNotNull drops it, so the upload can carry
            // fewer parts than files.
            val inStream = context.contentResolver.openInputStream(uri)
            val multipartFile = inStream?.use { stream ->
                val bytes = stream.readBytes()
                val mimeType = context.contentResolver.getType(uri)
                val type = mimeType?.toMediaTypeOrNull()
                // Example: the file at index 2 with MIME type image/png gets the part file name
                // QC2.png.
                val extension = resolveExtension(context, uri, request.fileType)
                val fileRequestBody = ByteArrayRequestBody(bytes, type)
                MultipartBody.Part.createFormData(
                    "files",
                    "QC$fileIndex.$extension",
                    fileRequestBody
                )
            }
            inStream?.close()
            return@mapIndexed multipartFile
        }.filterNotNull()
        // The auth group id value is sent as a Long and the attachment type as its enum name.
        remoteService.uploadVerificationFiles(
            request.authGroupId.value.toLong(),
            request.fileType.name,
            convert
        )
    }

    /**
     * Prefers the extension mapped from the URI's MIME type; if the type or its mapping is
     * missing, falls back by attachment type, e.g. a video of unknown type becomes mp4.
     */
    fun resolveExtension(context: Context, uri: Uri, fileType: AttachmentType): String =
        context.contentResolver.getType(uri)?.let {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
        } ?: when (fileType) {
            AttachmentType.PICTURE -> "jpeg"
            AttachmentType.VIDEO -> "mp4"
        }

    /**
     * An unknown id leaves the list unchanged; removal does not touch handledIds, so a removed
     * rule stays marked.
     */
    override fun removeRule(ruleUniqueMessageId: Id) {
        rulesState.updateAndGet {
            it.filterNot { rule ->
                rule.uniqueMessageId == ruleUniqueMessageId
            }
        }
    }

    /**
     * Only rules with the matching id are copied with the new flag; all others are kept as they
     * are.
     */
    override fun updateRuleState(shown: Boolean, ruleUniqueMessageId: Id) {
        rulesState.updateAndGet {
            it.map { rule ->
                if (rule.uniqueMessageId == ruleUniqueMessageId) rule.copy(
                    shown = shown
                )
                else rule
            }
        }
    }

    override fun replaceRules(rules: List<QualityRule>) {
        rulesState.updateAndGet {
            // Example: current ids [A, B] and incoming [B, C] keep the existing B, add C, then
            // sort; sortedWith is stable, so equal priorities keep their order.
            val currentRuleIds = it.map { rule -> rule.uniqueMessageId }
            (it + rules.filterNot { rule -> currentRuleIds.contains(rule.uniqueMessageId) }).sortedWith(RulePriorityComparator())
        }
    }

    override fun markHandled(ruleUniqueMessageId: Id): Boolean {
        // Returns true only the first time an id is added.
        return handledIds.add(ruleUniqueMessageId)
    }

    /**
     * Orders ascending, so lower rulePriority values come first.
     */
    private class RulePriorityComparator : Comparator<QualityRule> {
        override fun compare(o1: QualityRule, o2: QualityRule): Int {
            return compareValues(o1.rulePriority, o2.rulePriority)
        }
    }
}
