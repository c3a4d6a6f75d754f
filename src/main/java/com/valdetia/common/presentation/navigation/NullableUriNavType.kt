/*
 * Nullable counterpart for Id arguments: a null Id is stored as a null string and written into a
 * route as an empty value.
 */
package com.valdetia.common.presentation.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import app.model3.Id

object NullableUriNavType : NavType<Id?>(isNullableAllowed = true) {

	override fun get(bundle: Bundle, key: String): Id? {
		val value = bundle.getString(key) ?: return null
		return Id.fromString(value)
	}

	override fun parseValue(value: String): Id? {
		// Blank input parses to null, so null round-trips: null serializes to "", which parses
		// back to null.
		if (value.isBlank()) return null
		return Id.fromString(value)
	}

	override fun put(bundle: Bundle, key: String, value: Id?) {
		bundle.putString(key, value?.value)
	}

	override fun serializeAsValue(value: Id?): String {
		return Uri.encode(value?.value.orEmpty())
	}
}
