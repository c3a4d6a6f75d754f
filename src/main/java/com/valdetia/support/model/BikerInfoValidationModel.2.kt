package com.valdetia.support.model

import android.app.Application
import com.valdetia.support.KoinHolder
import com.valdetia.support.StringIds
import com.valdetia.support.enums.InputFieldType

/**
 * Returns the first failing rule's message, or null when the value passes every rule or no rule
 * applies.
 */
fun Iterable<BikerInfoValidationModel>?.validate(
        model: BikerInfoFieldModel,
        required: Boolean,
        value: Any?
): String? {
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
    // Rules run in iteration order and the first non-null message is returned at once, so later
    // rules are never checked.
    forEach {
        it.validate(typeEnum, required, value)?.let { message ->
            return message
        }
    }
    return null
}
