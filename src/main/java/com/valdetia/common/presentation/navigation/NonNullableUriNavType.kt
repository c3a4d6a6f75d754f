/*
 * Lets Navigation carry a required Id argument, stored in a Bundle as its string value and
 * URI-encoded when written into a route.
 */
package com.valdetia.common.presentation.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import app.model3.Id

object NonNullableUriNavType : NavType<Id>(isNullableAllowed = false) {

	override fun get(bundle: Bundle, key: String): Id {
		// A missing key fails with IllegalStateException instead of yielding null.
		val value = checkNotNull(bundle.getString(key))
		return Id.fromString(value)
	}

	override fun parseValue(value: String): Id {
		return Id.fromString(value)
	}

	override fun put(bundle: Bundle, key: String, value: Id) {
		bundle.putString(key, value.value)
	}

	override fun serializeAsValue(value: Id): String {
		return Uri.encode(value.value)
	}
}
