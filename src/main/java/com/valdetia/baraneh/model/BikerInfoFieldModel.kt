/*
 * A form field read from JSON by Gson that holds its value, validation rules and layout weights,
 * and that a diffing list adapter compares row by row. The text shown for the field depends on its
 * type. Dates are converted and printed as year/month/day, select and radio values are looked up
 * by name, text and number values pass through as they are, and years print as whole numbers. A
 * document field resolves its URI by preferring a pending local Uri in uncommittedValue, then
 * turning a relative stored value into a server download URL under the owning page's path. The
 * owning page is found in the user repository's biker info. Validation is skipped entirely while
 * omit is set.
 */
package com.valdetia.baraneh.model

import android.net.Uri
import androidx.annotation.Keep
import com.valdetia.baraneh.adapter.DiffItem
import com.valdetia.baraneh.enums.InputFieldType
import com.valdetia.baraneh.enums.SecondaryType
import com.valdetia.baraneh.extensions.toLongIfRequired
import com.valdetia.baraneh.model.response.SelectItemModel
import com.valdetia.baraneh.repository.SelectFieldsValuesRepository
import com.valdetia.baraneh.repository.UserRepository
import com.valdetia.baraneh.util.DateConverter
import com.valdetia.baraneh.util.RemoteServicesUrl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class BikerInfoFieldModel(
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("secondaryType") val secondaryType: String?,
    @SerializedName("required") var required: Boolean = true,
    @SerializedName("requiredConstraint") val requiredConstraint: String? = null,
    @SerializedName("displayName") var displayName: String? = null,
    @SerializedName("descriptionText") var descriptionText: String? = null,
    @SerializedName("value") var value: Any? = null,
    @SerializedName("options") var options: ArrayList<SelectItemModel>? = null,
    @SerializedName("dataSource")  var dataSource: BikerSelectDataSource? = null,
    @SerializedName("validations") val validations: List<BikerInfoValidationModel>? = null,
    @SerializedName("space") val space: Float = 0f,
    @SerializedName("inputFlexPercent") private val inputFlexPercent: Float = 1f,
    @SerializedName("confirmFlexPercent") private val confirmFlexPercent: Float = 0.5f,
    @SerializedName("fieldName") var fieldName: String? = "",
    @SerializedName("existence") var existence: String? = "",
    @Expose(deserialize = false, serialize = false) @Keep var omit: Boolean = false,
    @Expose(deserialize = false, serialize = false) var serverErrorMessage: String? = null
) : DiffItem {
    /**
     * Rows are matched by type and name, so two fields sharing a type stay distinct list items.
     */
    override fun areItemsTheSame(o: DiffItem): Boolean {
        return o is BikerInfoFieldModel && this.type == o.type && this.name == o.name
    }

    override fun areContentsTheSame(o: DiffItem): Boolean {
        // Adding value to the identity check means a new value alone rebinds the row but does not
        // move or replace it.
        return o is BikerInfoFieldModel && this.type == o.type && this.name == o.name && this.value == o.value
    }

    @Transient
    var forceValidate: Boolean = false

    val displayValue: String?
        get() {
            when (getTypeEnum()) {
                InputFieldType.DATE -> {
                    (value?.toLongIfRequired() as Long?)?.let {
                        return try {
                            val persianCalendar = DateConverter()
                            persianCalendar.gregorianToPersian(Date(it))
                            "${persianCalendar.year}/${persianCalendar.month}/${persianCalendar.day}"
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    return null
                }
                InputFieldType.RADIO_GROUP,
                InputFieldType.SELECT -> {
                    value?.let { cValue ->
                        // Look in the field's own options first, then in the shared values of this field name
                        val selectedItem =
                            options?.firstOrNull { item ->
                                item.name?.toLongIfRequired() == cValue.toLongIfRequired()
                            }
                        // The repository is also consulted when a matching option exists but its
                        // displayName is null.
                        return selectedItem?.displayName
                            ?: SelectFieldsValuesRepository.getValuesByName(name)
                                ?.firstOrNull { item ->
                                    item.name?.toLongIfRequired() == cValue.toLongIfRequired()
                                }
                                ?.displayName
                    }
                    return null
                }
                InputFieldType.TEXT,
                InputFieldType.NUMBER -> {
                    // Values that are not a String, such as numbers, give null here.
                    return value as? String
                }
                InputFieldType.YEAR -> {
                    return value?.toLongIfRequired()?.toString()
                }
                else -> {
                    return null
                }
            }
        }

    @Transient
    @Expose(deserialize = false, serialize = false)
    private var myPageCache: BikerInfoPageModel? = null

    val myPage: BikerInfoPageModel?
        get() {
            // The result is stored only once a page is found, so a miss is searched again on the
            // next access. contains uses data class equality, so the first page holding an equal
            // field is taken.
            if (myPageCache == null)
                myPageCache = UserRepository.bikerInfo.value?.pages?.firstOrNull { page ->
                    page.fields.contains(this)
                }
            return myPageCache
        }

    /**
     * Used when no page is found or the page sets no path.
     */
    private fun getMyDownloadBasePath(): String =
        myPage?.downloadFileBasePath ?: "api/files/download/"

    fun getDocumentUri(): String? {
        val documentUri = value as? String
        // A value like "a.pdf" becomes base URL + page path + "a.pdf", while an http(s) URL or an
        // empty or null value is returned unchanged.
        return getLocalDocumentUriStr() ?: (if (!documentUri.isNullOrEmpty() && !documentUri.startsWith("http")) {
            "${RemoteServicesUrl.parvanehBaseUrl}${getMyDownloadBasePath()}$documentUri"
        } else {
            documentUri
        })
    }

    fun flexPercent(forInput: Boolean): Float {
        val userPercent = if (forInput) inputFlexPercent else confirmFlexPercent
        // Zero or negative weights count as unset. For example, input 0 gives 1, confirm 0 gives
        // 0.5, and 0.3 stays 0.3.
        return if (userPercent <= 0.001f) {
            if (forInput) 1f else 0.5f
        } else userPercent
    }

    /**
     * Holds a picked file before it is saved. Only a Uri here counts as a local document.
     */
    @Transient
    var uncommittedValue: Any? = null

    /**
     * "--" stands in on the confirm screen when no display text can be derived.
     */
    fun getConfirmDisplayValue(): String = displayValue ?: "--"

    val hasDocument: Boolean
        get() {
            return !getDocumentUri().isNullOrBlank()
        }

    fun getLocalDocumentUri(): Uri? {
        return uncommittedValue as? Uri
    }

    fun getLocalDocumentUriStr() : String? {
        return getLocalDocumentUri()?.toString()
    }

    fun isLocalDocument() : Boolean {
        return !getLocalDocumentUriStr().isNullOrBlank()
    }

    fun getSecondaryTypeEnum(): SecondaryType? = SecondaryType.from(secondaryType)

    fun getValueStr(): String? {
        return value?.toString()
    }

    fun setValueStr(value: String?) {
        this.value = value
    }

    fun getTypeEnum(): InputFieldType? {
        return InputFieldType.from(type)
    }

    fun validate(): String? {
        if(omit) return null
        // The validations extension receives the field, its required flag and the current value.
        // It returns an error message, or null when the value passes.
        return validations.validate(this, required, value)
    }

    fun isValid(): Boolean {
        // A null message from validate means the field passes.
        return validate() == null
    }
}
