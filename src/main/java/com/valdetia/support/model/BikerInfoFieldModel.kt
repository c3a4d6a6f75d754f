/*
 * Models one form field read from server JSON through Gson: its UI type, the value sent back,
 * options, a data source, validation rules, layout shares and image pickers. List adapters use the
 * two compare methods to detect changes. Screens read displayValue, which formats the raw value
 * according to the field type. validate runs the rules unless omit is set. writeToParcel and
 * CREATOR.createFromParcel encode every constructor property by hand, and they must keep the same
 * order. Each nullable group is preceded by a 1/0 presence flag, and each list also by its size.
 */
package com.valdetia.support.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdetia.support.adapter.ItemComparator
import com.valdetia.support.enums.InputFieldType
import com.valdetia.support.model.response.SelectItemModel
import com.valdetia.support.util.DateConverter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.parcelize.parcelableCreator
import org.apache.commons.lang3.StringUtils

data class BikerInfoFieldModel(
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String?,  //this type define the field's UI
        @SerializedName("hint") val hint: String?,
        @SerializedName("required") var required: Boolean = true,
        @SerializedName("requiredConstraint") val requiredConstraint: String? = null,
        @SerializedName("displayName") var displayName: String? = null,
        @SerializedName("value") var value: Any? = null, //this value is sent to server
        @SerializedName("options") var options: ArrayList<SelectItemModel>? = null,
        @SerializedName("dataSource") var dataSource: BikerSelectDataSource? = null,
        @SerializedName("validations") val validations: List<BikerInfoValidationModel>? = null,

        @SerializedName("space") val space: Float = 0f,
        @SerializedName("inputFlexPercent") private val inputFlexPercent: Float = 1f,
        @SerializedName("confirmFlexPercent") private val confirmFlexPercent: Float = 0.5f,

        @SerializedName("fieldName") var fieldName: String? = "",
        @SerializedName("existence") var existence: String? = "",

        @SerializedName("uri") var uri: String? = null,

        @SerializedName("helperInfo") val helperInfo: String? = null,
        @SerializedName("countNum") val countNum: Int? = null,
        @SerializedName("imagePicker") val imagePicker: ArrayList<ImagePicker>? = arrayListOf(),
        @Expose(deserialize = false, serialize = false) @field:Keep var omit: Boolean = false //skips validation when set
) : ItemComparator, Parcelable {

    // Is not written to the parcel, so a copy recreated from a Parcel always starts with false.
    @Transient
    var forceValidate = false

    // Also compares value, so editing a field's value marks the same item as changed. The
    // comparison is Any equality, so the Double 3.0 and the String "3" differ.
    override fun areContentsTheSame(item: ItemComparator): Boolean {
        if (item is BikerInfoFieldModel) {
            return type == item.type && name == item.name && value == item.value
        }
        return false
    }

    // Type and name are compared, so two fields sharing a type stay distinct list items.
    override fun areItemsTheSame(item: ItemComparator): Boolean {
        if (item is BikerInfoFieldModel) {
            return type == item.type && name == item.name
        }
        return false
    }

    // Shares at or below 0.001, including zero and negatives, fall back to 1 for input and 0.5 for
    // confirm. For example, inputFlexPercent 0 gives 1f, while 0.3 stays 0.3.
    fun flexPercent(input: Boolean): Float {
        val percent = if (input) inputFlexPercent else confirmFlexPercent
        // an unset percent falls back to the default layout share
        if (percent <= 0.001f) return if (input) 1f else 0.5f
        return percent
    }

    val typeEnum: InputFieldType? get() = InputFieldType.from(type)

    fun isValid(): Boolean {
        return validate() == null
    }

    val displayValue: String? get() = when (typeEnum) {
        InputFieldType.TEXT,
        InputFieldType.INPUT_NUMBER -> when (value) {
            is String -> value as String?
            is Double -> {
                // Gson reads untyped JSON numbers as Double, and toInt truncates toward zero, so
                // 12.7 is shown as "12".
                val v = (value as Double).toInt().toString()
                when {
                    StringUtils.isBlank(v) -> null
                    else -> v
                }
            }
            else -> null
        }
        InputFieldType.SELECT,
        InputFieldType.RADIO_GROUP -> {
            // Shows the displayName of the option whose name equals the value. No match, or no
            // options, gives null.
            val valueItem = if (value == null) null else options?.firstOrNull { it.name == value }
            if (valueItem != null) valueItem.displayName else null
        }
        // gregorian date string shown as a persian year/month/day
        InputFieldType.DATE -> value?.run {
            // Only a String value is parsed, and any other type yields null. A value that does not
            // match the pattern is logged and also yields null.
            val date = value as? String
            if (date == null) {
                null
            } else {
                // A fixed en-US locale keeps parsing independent of the device locale.
                val locale = Locale("en", "US")
                val gregorianFormatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", locale)
                try {
                    val gregorianDate = gregorianFormatter.parse(date)
                    val dateConverter = DateConverter()
                    dateConverter.gregorianToPersian(gregorianDate)
                    "${dateConverter.getYear()}/${dateConverter.getMonth()}/${dateConverter.getDay()}"
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        InputFieldType.YEAR -> when (value) {
            is String -> value as String?
            else -> null
        }
        else -> null
    }

    // Shows "--" whenever displayValue is null, including for unhandled field types.
    fun getConfirmDisplayValue(): String = displayValue ?: "--"

    // Returns null when the field passes and otherwise a message. It delegates to the validate
    // extension on the nullable validations list, passing this field, required and the current
    // value.
    fun validate(): String? {
        if (omit) return null
        return validations.validate(this, required, value)
    }

    fun setValueStr(value: String?) {
        this.value = value
    }

    // Uses toString, so a Double 5.0 gives "5.0", unlike the truncated "5" from displayValue.
    fun getValueStr(): String? {
        return if (value == null) null else value.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the exact read order in createFromParcel, so adding or moving a
    // property needs the same change on both sides.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(hint)
        dest.writeInt(if (required) 1 else 0)
        dest.writeString(requiredConstraint)
        dest.writeString(displayName)
        // writeValue tags the value with its type, and readValue restores it using this class's
        // loader.
        dest.writeValue(value)
        when {
            options == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(options!!.size)
                options!!.forEach {
                    // Options are stored as Serializable, and the reader casts each one back to
                    // SelectItemModel.
                    dest.writeSerializable(it)
                }
            }
        }
        when {
            dataSource == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // Written with no type header, so the reader must use the creator of the same
                // class to consume exactly these bytes.
                dataSource!!.writeToParcel(dest, flags)
            }
        }
        when {
            validations == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(validations.size)
                validations.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeFloat(space)
        dest.writeFloat(inputFlexPercent)
        dest.writeFloat(confirmFlexPercent)
        dest.writeString(fieldName)
        dest.writeString(existence)
        dest.writeString(uri)
        dest.writeString(helperInfo)

        when {
            countNum == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The null check above smart-casts the immutable countNum to Int here.
                dest.writeInt(countNum)
            }
        }
        when {
            imagePicker == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(imagePicker.size)
                imagePicker.forEach {
                    // Pickers are stored by enum constant name and restored with valueOf.
                    dest.writeString(it.name)
                }
            }
        }
        // Written last, so it is also read last.
        dest.writeInt(if (omit) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BikerInfoFieldModel> {
        override fun createFromParcel(parcel: Parcel): BikerInfoFieldModel {
            // Named arguments are evaluated in the order written, which keeps these reads in step
            // with writeToParcel. forceValidate is not restored.
            return BikerInfoFieldModel(
                    name = parcel.readString(),
                    type = parcel.readString(),
                    hint = parcel.readString(),
                    required = parcel.readInt() != 0,
                    requiredConstraint = parcel.readString(),
                    displayName = parcel.readString(),
                    value = parcel.readValue(BikerInfoFieldModel::class.java.classLoader),
                    options = when {
                        parcel.readInt() == 0 -> null
                        else -> {
                            val size = parcel.readInt()
                            val items = arrayListOf<SelectItemModel>()
                            for (i in 0 until size) {
                                items.add(parcel.readSerializable() as SelectItemModel)
                            }
                            items
                        }
                    },
                    dataSource = when {
                        parcel.readInt() == 0 -> null
                        else -> parcelableCreator<BikerSelectDataSource>().createFromParcel(parcel)
                    },
                    validations = when {
                        parcel.readInt() == 0 -> null
                        else -> {
                            val size = parcel.readInt()
                            val validations = arrayListOf<BikerInfoValidationModel>()
                            for (i in 0 until size) {
                                validations.add(BikerInfoValidationModel.CREATOR.createFromParcel(parcel))
                            }
                            validations
                        }
                    },

                    space = parcel.readFloat(),
                    inputFlexPercent = parcel.readFloat(),
                    confirmFlexPercent = parcel.readFloat(),
                    fieldName = parcel.readString(),
                    existence = parcel.readString(),
                    uri = parcel.readString(),
                    helperInfo = parcel.readString(),
                    countNum = when {
                        parcel.readInt() == 0 -> null
                        else -> parcel.readInt()
                    },
                    imagePicker = when {
                        parcel.readInt() == 0 -> null
                        else -> {
                            val size = parcel.readInt()
                            val imagePickers = arrayListOf<ImagePicker>()
                            for (i in 0 until size) {
                                // Throws if the string is null or names no ImagePicker constant.
                                imagePickers.add(ImagePicker.valueOf(parcel.readString()!!))
                            }
                            imagePickers
                        }
                    },
                    omit = parcel.readInt() != 0
            )
        }

        /**
         * Part of the Parcelable.Creator contract used when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<BikerInfoFieldModel?> {
            return arrayOfNulls(size)
        }
    }

    // False when imagePicker is null or lacks CAMERA, and likewise for GALLERY below.
    val showCameraPicker: Boolean get() = imagePicker?.contains(ImagePicker.CAMERA) ?: false

    val showGalleryPicker: Boolean get() = imagePicker?.contains(ImagePicker.GALLERY) ?: false
}
