/*
 * Wraps the Material 3 filled, outlined and text buttons so each can show a loading indicator in
 * place of its content. Each public function disables the underlying button while loading is true
 * and sets a minimum height from ButtonTokens. It then hands the content slot to a private helper,
 * which shows either a centered indicator tinted with the content color or the caller's content
 * run in the button's RowScope. During loading the filled and text variants copy their enabled
 * colors into the disabled slots, but the outlined variant does not.
 */
package app.design.component

import androidx.compose.foundation.BorderStroke
import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button as m3Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton as m3OutlinedButton
import androidx.compose.material3.TextButton as m3TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = ButtonTokens.shape(),
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) {
    // While loading the button is disabled, so the disabled colors mirror the enabled ones.
    val customColors = if (loading) {
        // ButtonColors takes container, content, disabled container and disabled content in that
        // order. Passing the enabled pair twice means the forced disable while loading changes no
        // colors, even when enabled is also false.
        ButtonColors(
            colors.containerColor,
            colors.contentColor,
            colors.containerColor,
            colors.contentColor
        )
    } else {
        colors
    }
    // The button is disabled when enabled is false or loading is true, so clicks are ignored
    // during loading; defaultMinSize sets only a height floor.
    m3Button(
        onClick,
        modifier.defaultMinSize(
            minHeight = ButtonTokens.minHeight()
        ),
        enabled = enabled && !loading,
        shape = shape,
        colors = customColors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = {
            buttonContent(loading, content, colors, this)
        }
    )
}

/**
 * The RowScope arrives as a parameter because this helper is not itself an extension on RowScope.
 */
@Composable
private fun buttonContent(
    loading: Boolean,
    content: @Composable RowScope.() -> Unit,
    colors: ButtonColors,
    scope: RowScope
) {
    if (loading) {
        Box(contentAlignment = Alignment.Center) {
            LoadingIndicator(color = colors.contentColor)
        }
    } else {
        // Runs the content as an extension on the button's row scope, so RowScope modifiers such
        // as weight still apply inside it.
        content.invoke(scope)
    }
}

/**
 * The default border depends on enabled but not on loading. When enabled is true its brush becomes
 * a solid brush of colors.contentColor, so an enabled button that is loading keeps that border
 * while disabled. Passing border explicitly skips this default.
 */
@Composable
fun outlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = ButtonTokens.shape(),
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = ButtonDefaults.outlinedButtonBorder(enabled).let { if (enabled) { it.copy(brush = SolidColor(colors.contentColor)) } else it },
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) {
    // colors pass through unchanged, so while loading this button shows the disabled colors from
    // colors, unlike Button and textButton.
    m3OutlinedButton(
        onClick,
        modifier.defaultMinSize(
            minHeight = ButtonTokens.minHeight()
        ),
        enabled = enabled && !loading,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = {
            outlinedButtonContent(loading, content, colors, this)
        }
    )
}

@Composable
private fun outlinedButtonContent(
    loading: Boolean,
    content: @Composable RowScope.() -> Unit,
    colors: ButtonColors,
    scope: RowScope,
) {
    if (loading) {
        Box(contentAlignment = Alignment.Center) {
            LoadingIndicator(color = colors.contentColor)
        }
    } else {
        content.invoke(scope)
    }
}

/**
 * Same flow as Button with text-button color defaults; here loading comes after border, so
 * positional callers see a different parameter order.
 */
@Composable
fun textButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonTokens.shape(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    loading: Boolean = false,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit
) {
    // While loading the button is disabled, so the disabled colors mirror the enabled ones.
    val customColors = if (loading) {
        // Mirrors the enabled colors into the disabled slots, for the same reason as in Button.
        ButtonColors(
            colors.containerColor,
            colors.contentColor,
            colors.containerColor,
            colors.contentColor
        )
    } else {
        colors
    }
    m3TextButton(
        onClick,
        modifier.defaultMinSize(
            minHeight = ButtonTokens.minHeight()
        ),
        enabled = enabled && !loading,
        shape = shape,
        colors = customColors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = {
            textButtonContent(loading, content, colors, this)
        }
    )
}

@Composable
private fun textButtonContent(
    loading: Boolean,
    content: @Composable RowScope.() -> Unit,
    colors: ButtonColors,
    scope: RowScope,
) {
    if (loading) {
        Box(contentAlignment = Alignment.Center) {
            // The indicator takes the caller's contentColor, which for default text-button colors
            // has no filled container behind it.
            LoadingIndicator(color = colors.contentColor)
        }
    } else {
        content.invoke(scope)
    }
}
