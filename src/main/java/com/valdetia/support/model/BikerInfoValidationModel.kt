/*
 * Defines one validation rule for a form field, plus an extension that runs a field's list of
 * rules. A rule's validate returns null on success or its failMessage on failure, and the
 * extension returns the first such message. With no rule list, the extension checks only that
 * required picker fields have a value, and it builds the message from a string resource fetched
 * through Koin. Rules are Parcelable, written and read in constructor order.
 */
package com.valdetia.support.model

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valdetia.support.KoinHolder
import com.valdetia.support.StringIds
import com.valdetia.support.enums.BikerInfoValidationType
import com.valdetia.support.enums.InputFieldType
import com.valdetia.support.util.ValidationUtils
import java.util.regex.Pattern

@Keep
data class BikerInfoValidationModel(
  val type: String?,
  val function: String?,
  val failMessage: String?,
  @SerializedName("minDiff")
  val dateOffsetMinDiff: Long,
  @SerializedName("maxDiff")
  val dateOffsetMaxDiff: Long,
) : Parcelable {

  /**
   * Re-derived from the type string on every read.
   */
  val typeEnum: BikerInfoValidationType? get() = BikerInfoValidationType.from(type)

  /**
   * Gson skips transient fields, and this one is outside the constructor, so equals and copy
   * ignore it. Only the DOCUMENT branch sets it.
   */
  @Transient var showFailedMessage = false

  /**
   * Example: a required TEXT field with an empty string fails and returns failMessage. With a
   * RegEx rule "\d+", the value "12a" fails because matches() needs the whole string to match.
   */
  fun validate(type: InputFieldType?, required: Boolean, value: Any?): String? {
    val isSucceed: Boolean = when (type) {
      InputFieldType.TEXT, InputFieldType.INPUT_NUMBER -> {
        // Non-string values are treated as empty.
        val value = (value as? String) ?: ""
        if (value.isEmpty()) {
          !required
        } else {
          when (typeEnum) {
            // A RegEx rule with a null function passes.
            BikerInfoValidationType.RegEx -> function?.let { Pattern.compile(it).matcher(value).matches() } ?: true
            BikerInfoValidationType.NationalID -> ValidationUtils.validateNationalCode(value)
            else -> true
          }
        }
      }
      InputFieldType.INPUT_OTP -> {
        val value = (value as? String) ?: ""
        // OTP ignores both required and the rule type; an empty value is still tested against the
        // pattern.
        function?.let { Pattern.compile(it).matcher(value).matches() } ?: true
      }
      InputFieldType.SELECT,
      InputFieldType.RADIO_GROUP ->
        value != null || !required
      InputFieldType.DATE,
      InputFieldType.YEAR -> {
        value != null || !required
      }
      InputFieldType.DOCUMENT -> {
        val flag = !required || value != null
        // Records the outcome for later display.
        showFailedMessage = !flag
        flag
      }
      else -> true
    }

    return if (isSucceed) {
      null
    } else {
      failMessage
    }
  }

  fun normalize(value: String) {

  }

  override fun describeContents(): Int = 0

  /**
   * The private constructor below reads these values back in the same order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    dest.writeString(function)
    dest.writeString(failMessage)
    dest.writeLong(dateOffsetMinDiff)
    dest.writeLong(dateOffsetMaxDiff)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BikerInfoValidationModel> = object : Parcelable.Creator<BikerInfoValidationModel> {
      override fun createFromParcel(parcel: Parcel): BikerInfoValidationModel {
        return BikerInfoValidationModel(parcel)
      }

      override fun newArray(size: Int): Array<BikerInfoValidationModel?> {
        return arrayOfNulls(size)
      }
    }
  }

  private constructor(parcel: Parcel): this(
    type = parcel.readString(),
    function = parcel.readString(),
    failMessage = parcel.readString(),
    dateOffsetMinDiff = parcel.readLong(),
    dateOffsetMaxDiff = parcel.readLong(),
  )
}

fun Iterable<BikerInfoValidationModel>?.validate(
        model: BikerInfoFieldModel,
        required: Boolean,
        value: Any?
): String? {
    // The field's input type, not the rule's type, selects the branch.
    val typeEnum = model.typeEnum
    // With no validation models, picker fields (SELECT, RADIO_GROUP, DATE, YEAR)
    // only get a required-value check.
    if (this == null) {
        return when (typeEnum) {
            InputFieldType.SELECT,
            InputFieldType.RADIO_GROUP,
            InputFieldType.DATE,
            InputFieldType.YEAR -> {
                if (required && value == null) {
                    // Lazy, so Koin is queried only when a message is needed. It requires
                    // KoinHolder.koinApplication to be set, otherwise the !! throws.
                    val application: Application by lazy {
                        KoinHolder.koinApplication?.koin!!.get<Application>()
                    }
                    application.getString(StringIds.support_choose_select, model.displayName)
                } else null
            }
            InputFieldType.PLATE_PREVIEW -> null
            else -> null
        }
    }
    // The first failing rule ends the loop, so later rules never run. An empty list returns null.
    forEach {
        it.validate(typeEnum, required, value)?.let { message ->
            return message
        }
    }
    return null
}
