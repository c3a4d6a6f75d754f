/*
 * Renders the quality-control top app bar from a QualityControlUiState: an empty title, a
 * navigation button that appears only in some states, and a customer-support text action. The
 * composable owns no state. Both clicks go to the callbacks the caller passes in.
 */
package com.valdetia.qualitycontrol.presentation.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.valdetia.qualitycontrol.presentation.presenter.QualityControlUiState
import com.valdetia.qualitycontrol.presentation.presenter.ScreenState
import com.valdetia.qualitycontrol.presentation.presenter.isSkipRuleActive

@Composable
fun QualityControlTopBar(
    uiState: QualityControlUiState,
    onBackIconClick: () -> Unit,
    onCustomerSupportClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            // The navigation icon is shown only while a step is active or the rule can be skipped
            if (uiState.isSkipRuleActive() || uiState.screenState is ScreenState.StepState) {
                // The testTag lets UI tests find this button. Both icon variants share the tag and
                // the onBackIconClick callback.
                IconButton(
                    onClick = onBackIconClick,
                    modifier = Modifier.testTag("backButton")
                ) {
                    // isSkipRuleActive already excludes StepState, so reaching this point means
                    // either a step is active, which gives the back arrow, or a skippable rule
                    // applies outside a step, which gives Close. For example, an IntroState whose
                    // rule is CanBeSkipped shows Close.
                    Icon(
                        imageVector = when (uiState.screenState) {
                            is ScreenState.StepState -> Icons.AutoMirrored.Rounded.ArrowBack
                            else -> Icons.Rounded.Close
                        },
                        contentDescription = "Navigate up"
                    )
                }
            }
        },
        actions = {
            app.design.component.textButton(
                onClick = onCustomerSupportClick,
                content = {
                    Text("تماس با پشتیبانی")
                }
            )
        }
    )
}
