/*
 * Shows a modal bottom sheet that previews the common solutions for a ticket subject before the
 * user confirms it. The public composable decides whether a sheet is drawn and which subject it
 * shows. The private content composable renders the subject title, an HTML solutions block turned
 * into an annotated string, and cancel and confirm buttons. Links tapped inside that HTML go
 * through openLinkAnnotation. A remembered copy of the last non-null subject keeps the sheet on
 * screen with its old content after the caller clears the subject, until a release clears that
 * copy too.
 */
package com.valdetia.support.calrelin.presentation

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdetia.common.presentation.ScreenState
import com.valdetia.common.presentation.navigation.openCustomTab
import com.valdetia.common.presentation.ReleaseEffect
import com.valdetia.support.R
import app.design.component.Button
import app.design.component.ValdeTiaModalBottomSheet as SnappBoxModalBottomSheet
import kotlinx.coroutines.CoroutineScope
import app.theme.ValdeTiaTheme
import app.theme.secondaryButtonColors
import app.ticket.TicketSubject

/**
 * Draws the sheet when subject is non-null. When subject turns null, it keeps drawing the last
 * non-null subject and gives ReleaseEffect a releasable object whose release() clears that
 * subject. Confirm reports the shown subject through onSelected. Both the cancel button and the
 * sheet's own dismiss go to onDismissRequest.
 */
@Composable
internal fun TicketPreFillBottomSheet(
    subject: TicketSubject?,
    onSelected: (TicketSubject) -> Unit,
    onDismissRequest: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Holds the last non-null subject across recompositions. It starts from the first subject
    // passed in and is set to null only by release() below.
    val subjectState = remember { mutableStateOf(subject) }
    // Only non-null values are copied in, so a null subject leaves the previous one in place; for
    // example, passing A and then null keeps A.
    if (subject != null) subjectState.value = subject
    val lastSubjectNotNull = subjectState.value
    // Keyed on sheetState, so the same hiding lambda is reused while that state object lives;
    // running it suspends while the sheet hides.
    val hideSheet = remember<suspend CoroutineScope.() -> Unit>(sheetState) { { sheetState.hide() } }
    if (subject != null) {
        SnappBoxModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState
        ) {
            TicketPreFillBottomSheetContent(
                subject = subject,
                modifier = Modifier.padding(8.dp),
                onSelect = { onSelected(subject) },
                onDismiss = onDismissRequest,
            )
        }
        // While a live subject is shown, the effect is tied to the shared original state rather
        // than to anything that clears subjectState.
        ScreenState.OriginalState.INSTANCE.ReleaseEffect(hideSheet)
    } else {
        // With a null subject and a remembered one, the sheet keeps showing the old subject
        // instead of vanishing at once; if no subject was ever shown, nothing is drawn.
        if (lastSubjectNotNull != null) {
            SnappBoxModalBottomSheet(
                onDismissRequest = onDismissRequest,
                sheetState = sheetState
            ) {
                TicketPreFillBottomSheetContent(
                    subject = lastSubjectNotNull,
                    modifier = Modifier.padding(8.dp),
                    onSelect = { onSelected(lastSubjectNotNull) },
                    onDismiss = onDismissRequest
                )
            }
            (object : ScreenState.ReleasableState {
                override fun release() {
                    // Once the remembered subject is cleared, a composition with a null subject
                    // falls through both branches and no sheet is drawn.
                    subjectState.value = null
                }
            }).ReleaseEffect(hideSheet)
        }
    }
}

@Composable
private fun TicketPreFillBottomSheetContent(
    subject: TicketSubject,
    onSelect: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val color = ValdeTiaTheme.colorScheme.accent
    // The HTML is parsed again only when commonSolutions changes. Link taps are passed to
    // openLinkAnnotation with the context captured here.
    val htmlContent = remember(subject.commonSolutions) {
        AnnotatedString.fromHtml(
            htmlString = subject.commonSolutions,
            linkStyles =
                TextLinkStyles(SpanStyle(color = color, textDecoration = TextDecoration.Underline)),
            linkInteractionListener = { openLinkAnnotation(context, it) }
        )
    }
    BoxWithConstraints {
        val bottomSheetPadding = 16.dp
        val boxWithConstraintsScope = this
        // the scrollable solutions area takes at most half of the available height
        val contentHeight =
            boxWithConstraintsScope.maxHeight * 0.5f - bottomSheetPadding
        Column(
            modifier = modifier
                .navigationBarsPadding()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Rounded.Info,
                    contentDescription = null,
                    tint = color,
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = subject.title,
                    style =
                        ValdeTiaTheme.legacyTypography.titleMedium
                            .copy(fontWeight = FontWeight.Bold)
                )
            }
            // heightIn sets only a maximum, so short solutions keep their natural height instead
            // of reserving the full cap.
            Column(
                modifier = Modifier
                    .heightIn(max = contentHeight)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = htmlContent,
                    style =
                        ValdeTiaTheme.legacyTypography.bodyLarge
                            .copy(lineHeight = 30.sp)
                )
            }

            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons have weight 1f, so they split the row width left after the 8dp
                // spacer equally.
                Button(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.secondaryButtonColors()
                ) {
                    Text(text = stringResource(R.string.ticket_pre_fill_cancel))
                }
                Spacer(modifier = Modifier.width(8.dp))
                // onSelect is bound by the caller to the subject currently displayed.
                Button(
                    onClick = onSelect,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = stringResource(R.string.ticket_pre_fill_confirm))
                }
            }
        }
    }
}

/**
 * Acts only on URL link annotations, parsing the URL into a Uri and passing it to openCustomTab
 * with the given context; any other annotation kind is ignored.
 */
private fun openLinkAnnotation(
    context: Context,
    annotation: LinkAnnotation
) {
    when (annotation) {
        is LinkAnnotation.Url -> {
            val uri = Uri.parse(annotation.url)
            uri.openCustomTab(context)
        }

        else -> {
            //do nothing
        }
    }
}
