package com.valdetia.common.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.design.component.Button as button
import androidx.compose.material3.ModalBottomSheet as modalBottomSheet
import app.design.component.outlinedButton
import app.theme.ValdeTiaTheme
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//  ============ Helper Functions ============

val htmlTagRegex: Regex by lazy {
    // This matches '<', then at least one character other than '>', then '>'. "<b>" matches, while
    // "<>" and "2 < 3" do not.
    Regex(pattern = "<[^>]+>")
}

/**
 * The title is resolved and checked on every recomposition, since nothing here remembers the
 * result.
 */
@Composable
fun getTitleText(title: UiString): AnnotatedString {
    val titleString = title.content()
    // Only text with a tag is parsed as HTML. A plain "Tom &amp; Jerry" keeps its literal "&amp;"
    // and is not decoded.
    return if (titleString.containsHtmlTags()) {
        AnnotatedString.fromHtml(titleString)
    } else {
        AnnotatedString(titleString)
    }
}

/**
 * containsMatchIn looks for a tag anywhere, so "Pay <b>now</b>" is true and an empty string is
 * false.
 */
fun String.containsHtmlTags(): Boolean = htmlTagRegex.containsMatchIn(this)

// ============ Modal Bottom Sheet ============

/**
 * Content shared by the error and warning bottom sheets: an HTML-capable title,
 * an optional centered image (160×124), the description and a GOT IT button.
 *
 * @param title The title text of the sheet
 * @param description The description text AnnotatedString
 * @param iconResId Optional icon resource ID to display
 * @param onDismissRequest Callback invoked when GOT IT is clicked
 * @param modifier Modifier to be applied to the root column
 */
@Composable
fun errorBottomSheetContent(
	title: UiString,
	description: AnnotatedString,
	iconResId: Int?,
	onDismissRequest: () -> Unit,
	modifier: Modifier = Modifier,
) {
	val scrollState = rememberScrollState()
	// Padding comes after verticalScroll, so the 16dp top and 24dp bottom padding scroll with the
	// content instead of staying fixed.
	Column(
			modifier = modifier
					.fillMaxWidth()
					.verticalScroll(scrollState)
					.padding(top = 16.dp, bottom = 24.dp),
			verticalArrangement = Arrangement.spacedBy(20.dp),
			horizontalAlignment = Alignment.Start,
	) {
	
		// Together with the 16dp top padding and the 20dp spacedBy gap, the title starts 16 + 10 +
		// 20 = 46dp below the sheet's top.
		Spacer(modifier = Modifier.height(10.dp))
		// Title with HTML support
		val titleText = getTitleText(title = title)
		
		Text(
				text = titleText,
				style = ValdeTiaTheme.typography.title,
				modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = 20.dp),
				textAlign = TextAlign.Start,
		)
		
		// Main Image: centered
		Box(
				modifier = Modifier
						.fillMaxWidth()
						.padding(horizontal = 20.dp),
				contentAlignment = Alignment.Center,
		) {
			// With a null id the Box stays empty at zero height but is still a child of spacedBy.
			// The title and description are then separated by two 20dp gaps, 40dp in all.
			iconResId?.let { resId ->
				Image(
						painter = painterResource(id = resId),
						contentDescription = null,
						contentScale = ContentScale.Fit,
						modifier = Modifier
								.width(
										160.dp,
								)
								.height(124.dp),
				)
			}
		}
		
		// Description
		BasicText(
				text = description,
				style = ValdeTiaTheme.typography.body.copy(
						color = ValdeTiaTheme.colorScheme.textSecondary,
						textAlign = TextAlign.Start,
						lineHeight = 24.sp,
				),
				modifier = Modifier.padding(horizontal = 20.dp),
		)
		
		// GOT IT Button
		outlinedButton(
				onClick = onDismissRequest,
				modifier = Modifier
						.fillMaxWidth()
						.height(52.dp)
						.padding(horizontal = 20.dp),
				contentPadding = PaddingValues(horizontal = 16.dp),
				shape = RoundedCornerShape(8.dp),
				content = DialogStyles.outlinedGotItLambda,
				colors = ButtonDefaults.outlinedButtonColors(contentColor = ValdeTiaTheme.colorScheme.primary),
		)
	}
}

/**
 * A reusable error bottom sheet wrapper using Material 3 ModalBottomSheet.
 *
 * For warning type bottom sheets, use [warningBottomSheet] instead, which
 * delegates to the same sheet with warning images.
 *
 * **Design Specifications:**
 * - Top radius: 20dp (sheet header curves)
 * - Bottom radius: 0dp (square bottom edge)
 *
 * @param title The title text of the bottom sheet
 * @param description The description text of the bottom sheet
 * @param onDismissRequest Callback invoked when the user dismisses the sheet
 * @param modifier Modifier to be applied to the sheet
 * @param iconResId Optional custom icon resource ID (defaults to error icon)
 * @param sheetState Modal bottom sheet state and animation controller.
 *
 * @see DialogStyles For button and icon configurations
 * @see warningBottomSheet For warning sheets with warning images
 */
@Composable
fun errorBottomSheet(
	title: UiString,
	description: AnnotatedString,
	onDismissRequest: () -> Unit,
	modifier: Modifier = Modifier,
	iconResId: Int? = null,
	sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
  // A null icon falls back to the ERROR default, so the sheet below always receives a non-null id
  // from this path.
  val resolvedIconResId = iconResId ?: MessageBottomSheetType.ERROR.getDefaultImageResId()

  errorBottomSheetWithState(
      title = title,
      description = description,
      onDismissRequest = onDismissRequest,
      iconResId = resolvedIconResId,
      sheetState = sheetState,
      modifier = modifier,
  )
}

/**
 * The caller owns sheetState. A null iconResId shows no image, because this function applies no
 * default.
 */
@Composable
fun errorBottomSheetWithState(
	title: UiString,
	description: AnnotatedString,
	onDismissRequest: () -> Unit,
	iconResId: Int?,
	sheetState: SheetState,
	modifier: Modifier = Modifier,
) {
	// This scope is bound to this composition, so a hide still running when the sheet leaves
	// composition is cancelled rather than leaked.
	val scope: CoroutineScope = rememberCoroutineScope()

	modalBottomSheet(
			onDismissRequest = onDismissRequest,
			modifier = modifier,
			sheetState = sheetState,
			shape = RoundedCornerShape(
					topStart = 20.dp,
					topEnd = 20.dp,
					bottomStart = 0.dp,
					bottomEnd = 0.dp,
			),
			containerColor = ValdeTiaTheme.colorScheme.surface,
			scrimColor = BottomSheetDefaults.ScrimColor,
			dragHandle = DialogStyles.dragHandleLambda,
			properties = ModalBottomSheetProperties(
					shouldDismissOnBackPress = true,
			),
	) {
		// GOT IT animates the sheet out before reporting dismissal. The plain onDismissRequest
		// above is handed straight to modalBottomSheet for its own dismissals.
		errorBottomSheetContent(
				title = title,
				description = description,
				iconResId = iconResId,
				onDismissRequest = { hideSheetThenDismiss(scope, sheetState, onDismissRequest) },
		)
	}
}

// Animates the sheet out and reports the dismissal once it is no longer visible.
fun hideSheetThenDismiss(scope: CoroutineScope, sheetState: SheetState, onDismissRequest: () -> Unit) {
	// invokeOnCompletion runs whether hide() finishes or is cancelled, for example when the
	// composition leaves and the scope is cancelled. Re-checking isVisible means onDismissRequest
	// fires only once the sheet has actually gone. An interrupted hide leaves the sheet shown and
	// unreported.
	scope.launch { sheetState.hide() }.invokeOnCompletion {
		if (!sheetState.isVisible) {
			onDismissRequest()
		}
	}
}

// ============ Full-Screen Dialog ============

/**
 * Full-screen dialog for success messages.
 *
 * Features:
 * - X icon at top-left
 * - Success image (240dp) centered
 * - Localized title
 * - GOT IT button at bottom
 *
 * Dialog behaviour:
 * - Back button press dismisses the dialog (dismissOnBackPress = true)
 * - Clicking outside the dialog does not dismiss it (dismissOnClickOutside = false)
 * - Does not use the platform default width
 *
 * @param title The title text of the dialog
 * @param onDismissRequest Callback invoked when the dialog is dismissed
 * @param modifier Modifier to be applied to dialog content
 * @param decorFitsSystemWindows Whether the dialog window fits the system windows
 * @param iconResId Icon resource ID for the dialog (defaults to success icon)
 */
@Composable
fun successDialog(
	title: UiString,
	onDismissRequest: () -> Unit,
	modifier: Modifier = Modifier,
	decorFitsSystemWindows: Boolean = true,
	iconResId: Int? = null,
) {
  // A null icon falls back to the SUCCESS default.
  val resolvedIconResId = iconResId ?: MessageBottomSheetType.SUCCESS.getDefaultImageResId()
  // Back dismisses and outside taps do not. usePlatformDefaultWidth is false so the full-size
  // content can span the whole window width.
  Dialog(
      onDismissRequest = onDismissRequest,
      properties =
          DialogProperties(
              decorFitsSystemWindows = decorFitsSystemWindows,
              dismissOnBackPress = true,
              dismissOnClickOutside = false,
              usePlatformDefaultWidth = false,
          ),
      content = {
        successDialogContent(
            title = title,
            modifier = modifier.fillMaxSize(),
            iconResId = resolvedIconResId,
            onDismissRequest = onDismissRequest,
        )
      },
  )
}

@Composable
fun successDialogContent(
	title: UiString,
	iconResId: Int?,
	onDismissRequest: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// The passed modifier already has fillMaxSize from successDialog. The background paints the
	// whole window behind the close button and content.
	Box(
			modifier = modifier
					.fillMaxSize()
					.background(ValdeTiaTheme.colorScheme.surface),
			contentAlignment = Alignment.TopStart,
	) {
		// X Icon at top-left
		IconButton(
				onClick = onDismissRequest,
				modifier = Modifier
						.align(Alignment.TopStart)
						.padding(12.dp),
				content = DialogStyles.closeIconLambda,
		)
		
		// Main Content
		Column(
				modifier = Modifier
						.fillMaxSize()
						.navigationBarsPadding()
						.padding(
								top = 40.dp,
								bottom = 16.dp,
						),
				horizontalAlignment = Alignment.CenterHorizontally,
				verticalArrangement = Arrangement.SpaceBetween,
		) {
			// Top section: Center Image and title
			Column(
					modifier = Modifier.fillMaxWidth().weight(1f),
					verticalArrangement = Arrangement.Center,
					horizontalAlignment = Alignment.CenterHorizontally,
			) {
				// Success image (240dp height, fill width)
				iconResId?.let { resId ->
					Image(
							painter = painterResource(id = resId),
							contentDescription = null,
							contentScale = ContentScale.FillWidth,
							modifier = Modifier
									.fillMaxWidth()
									.height(240.dp),
					)
				}
				
				// Localized title with HTML support
				val titleText = getTitleText(title = title)
				// Centered and given a 26dp line height, unlike the start-aligned sheet title.
				Text(
						text = titleText,
						style = ValdeTiaTheme.typography.title.copy(
								lineHeight = 26.sp,
						),
						modifier = Modifier
								.fillMaxWidth()
								.padding(horizontal = 20.dp, vertical = 24.dp),
						textAlign = TextAlign.Center,
				)
			}
			
			// Bottom: GOT IT Button
			button(
					onClick = onDismissRequest,
					modifier = Modifier
							.fillMaxWidth()
							.height(52.dp)
							.padding(horizontal = 20.dp),
					contentPadding = PaddingValues(horizontal = 16.dp),
					shape = RoundedCornerShape(8.dp),
					content = DialogStyles.gotItLambda,
			)
		}
	}
}

// ============ Warning Bottom Sheet ============

/**
 * A reusable warning bottom sheet wrapper using Material 3 ModalBottomSheet.
 *
 * This is a preset variant of [errorBottomSheet] configured for warning messages.
 * It accepts the same parameters as [errorBottomSheet] but automatically uses the
 * warning icon resource if none is provided.
 *
 * @param title The title text of the bottom sheet
 * @param description The description text of the bottom sheet
 * @param onDismissRequest Callback invoked when the user dismisses the sheet
 * @param modifier Modifier to be applied to the sheet container
 * @param iconResId Optional custom icon resource ID (defaults to warning icon)
 * @param sheetState Modal bottom sheet state and animation controller
 */
@Composable
fun warningBottomSheet(
	title: UiString,
	description: AnnotatedString,
	onDismissRequest: () -> Unit,
	modifier: Modifier = Modifier,
	iconResId: Int? = null,
	sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
  // Same as errorBottomSheet except a null icon falls back to the WARNING default.
  val resolvedIconResId = iconResId ?: MessageBottomSheetType.WARNING.getDefaultImageResId()

  errorBottomSheetWithState(
      iconResId = resolvedIconResId,
      title = title,
      description = description,
      onDismissRequest = onDismissRequest,
      sheetState = sheetState,
      modifier = modifier,
  )
}
