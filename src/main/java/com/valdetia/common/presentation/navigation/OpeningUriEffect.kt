/*
 * Opens a URI with an ACTION_VIEW intent when the uri or callback changes, then reports completion
 * through onOpened.
 */
package com.valdetia.common.presentation.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun OpeningUriEffect(uri: Uri, onOpened: () -> Unit) {

	val context = LocalContext.current

	LaunchedEffect(key1 = uri, key2 = onOpened) {
		val intent = Intent(Intent.ACTION_VIEW, uri)
		try {
			context.startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			// No app on the device can handle this link.
		}
		// Runs even when no app handled the link, so the caller always learns the attempt
		// finished.
		onOpened()
	}
}
