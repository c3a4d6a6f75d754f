/*
 * Each composable slot is kept as one lambda value in an object field, so every caller gets the
 * same instance. Each public field only forwards to a private composable. The scope arguments
 * exist only to match the receiver-shaped slot types and are never read. The content entry builds
 * rally data and shows LoyaltyOnboardingScreen with do-nothing handlers.
 */
package com.valdetia.loyalty.presentation.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.onboarding2.RallyConfigs

import app.theme.ValdeTiaTheme

import com.valdetia.common.presentation.component.generalmessaging.GeneralMessagingTheme

// Composable lambdas used by LoyaltyOnboardingScreen: list spacers, the entry button label and a preview.
internal object LoyaltyOnboardingSingletons {
  val contentLambda: @Composable () -> Unit = { content() }

  /**
   * The top and mid spacers draw the same full-width 8dp band in the theme's divider colour. The
   * bottom spacer draws the same band at 24dp.
   */
  val topSpacerLambda: @Composable (LazyItemScope) -> Unit = { topSpacer(it) }

  val midSpacerLambda: @Composable (LazyItemScope) -> Unit = { midSpacer(it) }

  val bottomSpacerLambda: @Composable (LazyItemScope) -> Unit = { bottomSpacer(it) }

  val columnSpacerLambda: @Composable (LazyItemScope) -> Unit = { columnSpacer(it) }

  val buttonLabelLambda: @Composable (RowScope) -> Unit = { buttonLabel(it) }

  @Composable
  private fun topSpacer(
    @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
  ) {
    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(8.dp)
      .background(ValdeTiaTheme.colorScheme.divider))
  }

  @Composable
  private fun midSpacer(
    @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
  ) {
    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(8.dp)
      .background(ValdeTiaTheme.colorScheme.divider))
  }

  @Composable
  private fun bottomSpacer(
    @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
  ) {
    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(24.dp)
      .background(ValdeTiaTheme.colorScheme.divider))
  }

  @Composable
  private fun columnSpacer(
    @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
  ) {
    // Unlike the list spacers, this one has no width or background, so it adds only a plain 24dp
    // vertical gap.
    Spacer(modifier = Modifier.height(24.dp))
  }

  @Composable
  private fun buttonLabel(
    @Suppress("UNUSED_PARAMETER") scope: RowScope,
  ) {
    // One style sets both the label's look and the upper bound for auto-sizing.
    val style = GeneralMessagingTheme.buttonTextStyle
    // StepBased auto-size shrinks the font in steps, from the style's size down to no less than
    // 8sp, until the label fits. maxLines = 1 makes it shrink instead of wrapping onto a second
    // line.
    Text(
      text = "ورود به رالی رانندگان",
      autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = style.fontSize),
      maxLines = 1,
      style = style,
    )
  }

  @Composable
  private fun content() {
    // The config is rebuilt from RallyConfigs on each composition. Events and back presses are
    // ignored.
    val onboardingData = RallyConfigs.INSTANCE.buildRallyConfig()
    LoyaltyOnboardingScreen(
      onboardingData = onboardingData,
      eventSink = { },
      onBackPress = { },
    )
  }
}
