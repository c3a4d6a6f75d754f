package settings.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Holds the settings app bar lambdas, created once at class load so every composition shares the
 * same instances.
 */
object SettingsAppBarSingletons {

    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back")
    }

    val titleLambda: @Composable () -> Unit = {
        // The no-op handler keeps the preview free of navigation.
        SettingsTopAppBar("تنظیمات اپلیکیشن", ::noOp)
    }

    fun noOp() = Unit
}
