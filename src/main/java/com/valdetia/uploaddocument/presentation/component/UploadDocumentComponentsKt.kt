/*
 * Draws the top app bar for the document upload screens and the step counter that can appear in
 * it. UploadDocumentTopBar picks one of two BasicTopAppBar layouts: a bar with a close icon and an
 * empty title, or a titled bar whose custom actions hold UploadDocumentStepIndicator. The
 * indicator shows the current step in the primary text colour next to the total in the secondary
 * colour. For example, step 2 of 3 renders "2", then "از 3".
 */
package com.valdetia.uploaddocument.presentation.component

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.content
import app.theme.AppTheme

@Composable
public fun UploadDocumentStepIndicator(
  currentStep: Int,
  totalSteps: Int,
  modifier: Modifier = Modifier,
): Unit {
  // The 4dp spacing sets the gap between the two numbers. The 16dp end padding sets the gap to the
  // bar's edge. The test tag lets UI tests locate the counter.
  Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(4.dp),
      modifier = modifier.padding(end = 16.dp).testTag("uploadStepIndicator")) {
    // currentStep is printed exactly as passed in. This composable never compares it with
    // totalSteps.
    Text(text = currentStep.toString(), style = AppTheme.typography.body, color =
        AppTheme.colorScheme.textPrimary)
    Text(text = "از $totalSteps", style = AppTheme.typography.body, color =
        AppTheme.colorScheme.textSecondary)
  }
}

/**
 * isCloseButton selects the layout, and only the titled layout can show the step counter.
 */
@Composable
public fun UploadDocumentTopBar(
  title: UiString,
  currentStep: Int,
  totalSteps: Int,
  onBackClick: () -> Unit,
  modifier: Modifier = Modifier,
  isCloseButton: Boolean = false,
  elevation: Dp = 0.dp,
): Unit {
  // Close mode passes an empty title and the Close icon, and tags the caller's modifier. No step
  // counter is added in this mode, whatever totalSteps is.
  if (isCloseButton) {
    BasicTopAppBar(title = "", onBackPress = onBackClick, modifier =
        modifier.testTag("uploadTopBarCloseButton"), navigationIcon =
        Icons.Outlined.Close, elevation = elevation)
  } else {
    // The title comes from resolving the UiString with content(). With totalSteps of 1, 0 or any
    // negative value, the actions slot stays empty.
    BasicTopAppBar(title = title.content(), onBackPress = onBackClick, modifier = Modifier,
        elevation = elevation,
        customActions = {
        // The step indicator is only shown for flows with more than one step
        if (totalSteps > 1) {
          UploadDocumentStepIndicator(currentStep = currentStep, totalSteps = totalSteps)
        }
        })
  }
}
