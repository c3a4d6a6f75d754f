/*
 * Holds ready-made composable lambdas for network access prompts: two button labels, a close icon,
 * a VPN warning and a network error screen, each built from fixed text and empty callbacks.
 * Because each one is a val in a single object, every caller gets the same lambda instance. The
 * OnSurface variants wrap the matching prompt in a full-size Surface with the theme background.
 */
package com.valdetia.biker.presentation.dashboard.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valdetia.common.presentation.StringRes2
import app.config.feature2.NetworkAccessConfig
import app.theme.ValdeTiaTheme

object NetworkAccessPromptSingletons {
  /**
   * The RowScope receiver lets this lambda be passed wherever a row-based content slot, such as a
   * button body, is expected.
   */
  val gotItButtonContent: @Composable RowScope.() -> Unit =
      @Composable
      {
        Text(stringResource(StringRes2.label_got_it))
      }

  val closeIcon: @Composable () -> Unit =
      @Composable
      {
        // The localized close label doubles as the content description, so accessibility services
        // announce the icon by that label.
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = stringResource(StringRes2.label_close),
        )
      }

  val tryAgainButtonContent: @Composable RowScope.() -> Unit =
      @Composable
      {
        Text(stringResource(StringRes2.label_try_again))
      }

  val vpnEnabledPrompt: @Composable () -> Unit =
      @Composable
      {
        // onAcknowledged is empty, so acknowledging this warning has no effect from here.
        VpnWarningContent(
            config = NetworkAccessConfig.VpnWarning(
                "",
                "فیلترشکن روشن است!",
                "برای تجربه بهتر، لطفا فیلترشکن خود را خاموش کنید.",
            ),
            onAcknowledged = {}
        )
      }

  val vpnEnabledPromptOnSurface: @Composable () -> Unit =
      @Composable
      {
        // The same vpnEnabledPrompt instance is passed as content, so the warning is drawn on a
        // surface that fills all available space.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ValdeTiaTheme.colorScheme.background,
            content = vpnEnabledPrompt
        )
      }

  val networkErrorPrompt: @Composable () -> Unit =
      @Composable
      {
        // onRetry and onClose are both empty, so neither retrying nor closing does anything from
        // this prompt.
        VpnBlockingContent(
            config = NetworkAccessConfig.VpnBlocking(
                imageUrl = "",
                title = "مشکل در اتصال به اینترنت!",
                message = "اتصال به اینترنت برقرار نیست، از خاموش بودن فیلترشکن خود مطمئن شوید و دوباره تلاش کنید.",
            ),
            onRetry = {},
            onClose = {}
        )
      }

  val networkErrorPromptOnSurface: @Composable () -> Unit =
      @Composable
      {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ValdeTiaTheme.colorScheme.background,
            content = networkErrorPrompt
        )
      }
}
