/*
 * Shows a full-screen sheet where the user picks a driving license or a national ID and then
 * confirms. The sheet holds no state of its own: the caller passes the current option in, and row
 * taps report the chosen enum through onOptionSelected so the caller can pass it back. The confirm
 * button is enabled only while option is non-null. onConfirmClick carries no value, so the caller
 * must read the selection from its own state. VerificationOptionRow draws each choice as a radio
 * button with a label.
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.design.component.AppDivider
import app.design.component.Button

import document.upload.DocumentStringIds

/**
 * A null option means nothing is chosen, so both radio buttons show unselected. For example,
 * option = NATIONAL_ID makes the first row's selected false and the second row's true.
 */
@Composable
fun VerificationBottomSheet(
    option: VerificationOption?,
    onOptionSelected: (VerificationOption) -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize gives this column a bounded height, which the weighted child below needs so it
    // can take the leftover space.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column whatever height the unweighted bottom column leaves, which
        // pushes the divider and button to the bottom of the sheet.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = DocumentStringIds.upload_identity_documents_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 24.dp)
                    .testTag("verificationDescription"),
                color = AppTheme.colorScheme.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )

            // spacedBy(13.dp) puts 13 dp between each pair of children: row to divider and divider
            // to row, so two gaps in all.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(13.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The test tags on the description, rows and button are the names that UI tests
                // use to find these nodes.
                VerificationOptionRow(
                    text = stringResource(id = DocumentStringIds.driving_license),
                    selected = option == VerificationOption.DRIVING_LICENSE,
                    onClick = { selectDrivingLicense(onOptionSelected) },
                    modifier = Modifier.testTag("verificationDrivingLicenseOption"),
                )

                HorizontalDivider(thickness = 2.dp)

                VerificationOptionRow(
                    text = stringResource(id = DocumentStringIds.national_id),
                    selected = option == VerificationOption.NATIONAL_ID,
                    onClick = { selectNationalId(onOptionSelected) },
                    modifier = Modifier.testTag("verificationNationalIdOption"),
                )
            }
        }

        // This column has no weight, so it is measured at its content height and stays below the
        // weighted area.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(21.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            AppDivider(thickness = 1.dp)

            // Confirming is only possible once an option has been chosen
            Button(
                onClick = onConfirmClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = 20.dp)
                    .testTag("verificationConfirmButton"),
                enabled = option != null,
                content = {},
            )
        }
    }
}

/**
 * Each call forwards the option even if it is already selected, so the callback can receive the
 * same value repeatedly and must tolerate duplicates.
 */
fun selectDrivingLicense(onOptionSelected: (VerificationOption) -> Unit) {
    onOptionSelected(VerificationOption.DRIVING_LICENSE)
}

/**
 * Mirrors selectDrivingLicense for NATIONAL_ID, with the same repeated-call behaviour.
 */
fun selectNationalId(onOptionSelected: (VerificationOption) -> Unit) {
    onOptionSelected(VerificationOption.NATIONAL_ID)
}

/**
 * The same onClick goes to both the whole row and the radio button, so tapping the label or the
 * circle reaches the same callback.
 */
@Composable
fun VerificationOptionRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
        )

        // The 12 dp start padding keeps the label clear of the radio button inside the full-width
        // row.
        Text(
            text = text,
            modifier = Modifier.padding(start = 12.dp),
            color = AppTheme.colorScheme.textPrimary,
            style = AppTheme.typography.label15Medium,
        )
    }
}
