/*
 * Collects a recipient's drawn signature, name and phone number, and passes them to the caller as
 * one Signature when the confirm button is long-pressed. The name and phone number live in two
 * MutableState holders that small top-level helpers read and write. A remembered DrawingPadState
 * feeds the drawing pad, and whether it has strokes decides if confirm is enabled. On submit the
 * pad is drawn to a bitmap at its canvas size and compressed to JPEG. While isBusy is true, back
 * presses from the system or the close icon are ignored and the button shows progress.
 */
package com.valdetia.delivery.proof.presentation

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.asAndroidBitmap
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.component.button.LongPressButton
import com.valdetia.delivery.proof.presentation.drawingpad.DrawProperties
import com.valdetia.delivery.proof.presentation.drawingpad.DrawingPad
import com.valdetia.delivery.proof.presentation.drawingpad.DrawingPadState
import signature.Signature
import java.io.ByteArrayOutputStream

@Composable
public fun SignatureProofOfDelivery(
	isBusy: Boolean,
	onConfirm: (Signature) -> Unit,
	onBackPress: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// rememberSaveable keeps the typed text across recreation, and every read and write goes
	// through the helpers at the bottom of the file.
	val name = rememberSaveable { createNameState() }
	val phoneNumber = rememberSaveable { createPhoneNumberState() }

	// Keyed on isBusy and onBackPress so the lambda is rebuilt with the current busy flag. The
	// same instance serves the system back handler and the top bar's close icon.
	val handler = remember(isBusy, onBackPress) {
		{ handleBackPress(isBusy, onBackPress) }
	}
	BackHandler(onBack = handler)

	Scaffold(
		modifier = modifier,
		topBar = { SignatureProofOfDeliveryTopBar(onBackPress = handler) },
		contentWindowInsets = WindowInsets.safeDrawing,
	) { windowInsets ->
		Column(
			modifier = Modifier
				.padding(windowInsets)
				.padding(8.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			val colorScheme = AppTheme.colorScheme
			// Converts 5dp to pixels for the current screen, so at a density of 3 the stroke is
			// 15px wide.
			val strokeWidth = with(LocalDensity.current) { 5.dp.toPx() }
			// Created once with no keys, so the colors and width captured on first composition
			// stay in use for the life of this state, along with its strokes.
			val drawingPadState = remember {
				DrawingPadState(
					DrawProperties(
						drawColor = colorScheme.onSurface,
						backgroundColor = colorScheme.surface,
						drawWidth = strokeWidth
					)
				)
			}
			// The 1f weight gives the pad all the height the fields and button leave over, and
			// clip keeps drawing inside the rounded border.
			Box(
				modifier = Modifier
					.padding(16.dp)
					.weight(weight = 1f)
					.clip(AppTheme.shapes.large)
					.border(
						width = 1.dp,
						color = AppTheme.colorScheme.outline,
						shape = AppTheme.shapes.large
					),
			) {
				DrawingPad(
					drawingPadState = drawingPadState,
					modifier = Modifier
						.fillMaxSize(),
				)
				// Sits over the pad's bottom-right corner. Clearing empties the strokes, which
				// turns confirm off again.
				IconButton(
					onClick = { clearDrawing(drawingPadState) },
					modifier = Modifier
						.align(Alignment.BottomEnd)
						.padding(8.dp),
					content = { Icon(imageVector = Icons.Rounded.Delete, contentDescription = null) },
				)
			}
			Spacer(modifier = Modifier.height(8.dp))
			Column(
				modifier = Modifier
					.padding(horizontal = 16.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				OutlinedTextField(
					value = getName(name),
					onValueChange = { newName -> onNameChanged(name, newName) },
					modifier = Modifier.fillMaxWidth(),
					label = { Text("Recipient name") }
				)
				Spacer(modifier = Modifier.height(8.dp))
				OutlinedTextField(
					value = getPhoneNumber(phoneNumber),
					onValueChange = { newPhoneNumber -> onPhoneNumberChanged(phoneNumber, newPhoneNumber) },
					modifier = Modifier.fillMaxWidth(),
					label = { Text("Recipient phone number") },
					keyboardOptions = KeyboardOptions(
						autoCorrectEnabled = false,
						keyboardType = KeyboardType.Phone,
						imeAction = ImeAction.Done,
					)
				)
			}
			Spacer(Modifier.height(8.dp))
			// derivedStateOf recomputes only when the state it reads changes, so the button's
			// enabled flag follows the switch between no strokes and some strokes.
			val canSubmit = remember { derivedStateOf { hasStrokes(drawingPadState) } }
			// Submitting needs a long press on a pad with at least one stroke. Here isBusy is
			// passed only as showProgress.
			LongPressButton(
				onLongPress = { submitSignature(drawingPadState, onConfirm, name, phoneNumber) },
				modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp),
				enabled = isSubmitEnabled(canSubmit),
				showProgress = isBusy,
			) { Text("Confirm") }
		}
	}
}

/**
 * Has no title, and its only action is a close icon wired to the handler it is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SignatureProofOfDeliveryTopBar(onBackPress: () -> Unit) {
	TopAppBar(
		title = {},
		actions = {
			Icon(
				imageVector = Icons.Rounded.Close,
				contentDescription = "Close",
				modifier = Modifier.clickable(onClick = onBackPress),
			)
			Spacer(modifier = Modifier.width(8.dp))
		},
	)
}

private fun hasStrokes(drawingPadState: DrawingPadState): Boolean =
	drawingPadState.strokes.isNotEmpty()

private fun isSubmitEnabled(canSubmit: State<Boolean>): Boolean =
	canSubmit.value

/**
 * Empty name or phone fields are sent as empty strings, since nothing here checks them.
 */
private fun submitSignature(
	drawingPadState: DrawingPadState, onConfirm: (Signature) -> Unit,
	name: MutableState<String>, phoneNumber: MutableState<String>
) {
	val byteArrayOutputStream = ByteArrayOutputStream()
	// The float canvas size is cut to whole pixels, so 1080.7×640.2 gives a 1080×640 bitmap. It is
	// then written as JPEG at quality 100 into the stream.
	drawingPadState.toBitmap(drawingPadState.canvasSize.let { IntSize(it.width.toInt(), it.height.toInt()) })
		.asAndroidBitmap()
		.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
	// Built from the field values at the moment of the press and handed straight to onConfirm.
	Signature(
		recipientName = getName(name),
		recipientPhoneNumber = getPhoneNumber(phoneNumber),
		signatureImage = byteArrayOutputStream.toByteArray(),
	).let(onConfirm::invoke)
}

/**
 * Each field is a plain state object starting as an empty string. Its getter and change handler
 * only read or replace the whole value.
 */
private fun createNameState(): MutableState<String> = mutableStateOf("")
private fun getName(name: MutableState<String>): String = name.value
private fun onNameChanged(name: MutableState<String>, value: String) {
	name.value = value
}

private fun createPhoneNumberState(): MutableState<String> = mutableStateOf("")
private fun getPhoneNumber(phoneNumber: MutableState<String>): String = phoneNumber.value
private fun onPhoneNumberChanged(phoneNumber: MutableState<String>, value: String) {
	phoneNumber.value = value
}

// Back presses are swallowed while a submission is in progress.
private fun handleBackPress(isBusy: Boolean, onBackPress: () -> Unit) {
	if (isBusy) return
	onBackPress()
}

/**
 * Passed to the overlay button so it does not capture the state directly.
 */
private fun clearDrawing(drawingPadState: DrawingPadState) = drawingPadState.clear()
