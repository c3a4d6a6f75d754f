/*
 * Draws one row of a menu list, either as the real tappable entry or, while menu.showShimmer is
 * set, as a shimmering skeleton of the same shape. MenuItemHolder checks that flag and calls only
 * one of the other two composables. The real row holds a leading icon, a weighted column with the
 * title and an optional subtitle, and a trailing arrow. If a scope and an index are both given,
 * the leading icon can also register as an intro showcase step.
 */
package com.valdetia.appmenu.presentation.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ValdeTiaTheme
import com.canopas.lib.showcase.IntroShowcaseScope
import com.valdetia.common.presentation.component.TextPlaceholder as PlaceholderBars
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import com.valdetia.common.presentation.text.content
import com.valentinilk.shimmer.shimmer
import dimens.LocalDimensions as LocalDimens

@Composable
fun MenuItemHolder(
    menu: MenuItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    verticalPadding: Dp = LocalDimens.current.xSmall,
    showcaseScope: IntroShowcaseScope? = null,
    showcaseId: Int? = null
) {
    // The shimmer branch drops onClick, verticalPadding and the showcase arguments, so the
    // placeholder is neither clickable nor a showcase target.
    if (menu.showShimmer) {
        MenuItemPlaceholder(modifier = modifier.shimmer())
    } else {
        MenuItem(
            menu = menu,
            onClick = onClick,
            modifier = modifier,
            verticalPadding = verticalPadding,
            showcaseScope = showcaseScope,
            showcaseId = showcaseId
        )
    }
}

@Composable
fun MenuItem(
    menu: MenuItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    verticalPadding: Dp = LocalDimens.current.xSmall,
    showcaseScope: IntroShowcaseScope? = null,
    showcaseId: Int? = null
) {
    val dimens = LocalDimens.current
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimens.large,
                vertical = verticalPadding
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon becomes a showcase target only when both scope and id are given
        val iconModifier = if (showcaseScope != null && showcaseId != null) {
            // with puts the scope in receiver position, which introShowCaseTarget needs as an
            // extension declared inside IntroShowcaseScope.
            with(showcaseScope) {
                Modifier.introShowCaseTarget(
                    index = showcaseId,
                    style = valdeTiaShowcaseStyle(),
                    content = MenuItemSingletons.showcaseTargetLambda
                )
            }
        } else {
            // Only this branch fixes the icon at 24.dp. The showcase branch adds no size, so the
            // Icon keeps its own default.
            Modifier.size(24.dp)
        }
        Icon(
            imageVector = menu.icon,
            contentDescription = "Menu Item - Icon",
            modifier = iconModifier,
            tint = ValdeTiaTheme.colorScheme.onSurface
        )
        Spacer(Modifier.width(dimens.xSmall))
        // weight(1f) gives this column all the width left after the icons and spacer. This keeps
        // the arrow at the row's end while long text wraps.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = menu.title.content(),
                style = ValdeTiaTheme.legacyTypography.titleMedium
            )
            // With a null subtitle, both the spacer and the second Text are skipped, so the row is
            // shorter.
            menu.subtitle?.let {
                Spacer(Modifier.height(dimens.xxxSmall))
                Text(
                    text = it.content(),
                    color = ValdeTiaTheme.colorScheme.onSurfaceVariant,
                    style = ValdeTiaTheme.legacyTypography.bodyMedium
                )
            }
        }
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
            contentDescription = "Menu Item - More Details",
            tint = ValdeTiaTheme.colorScheme.onSurfaceVariant
        )
    }
}

@Composable
fun MenuItemPlaceholder(
    modifier: Modifier = Modifier
) {
    // The fixed 16.dp padding and top alignment differ from the real row's theme padding and
    // centring, so the two layouts may not line up exactly.
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Neither Icon below sets a tint, so both draw in the outline colour provided here as
        // LocalContentColor.
        CompositionLocalProvider(LocalContentColor provides ValdeTiaTheme.colorScheme.outline) {
            val dimens = LocalDimens.current
            Icon(
                imageVector = Icons.Filled.Circle,
                contentDescription = null
            )
            Spacer(Modifier.width(dimens.xSmall))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first group of bars, 18.dp tall, sits where the title goes. The second sits
                // where the subtitle goes.
                PlaceholderBars(
                    barHeight = 18.dp,
                    lastBarWidth = 90.dp
                )
                Spacer(Modifier.height(dimens.xxxSmall))
                PlaceholderBars(
                    lastBarWidth = 190.dp
                )
            }
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                contentDescription = null
            )
        }
    }
}
