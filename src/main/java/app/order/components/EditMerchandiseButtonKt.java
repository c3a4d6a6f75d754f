package app.order.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.EditKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.theme.AppTheme;

import shared.Unit;

/**
 * A composable function for the edit icon used to modify merchandise-related invoices.
 */
public abstract class EditMerchandiseButtonKt {

    /**
     * EditMerchandiseButton composable.
     *
     * @param modifier The modifier to be applied to the button.
     */
    public static final void EditMerchandiseButton(Modifier modifier, Composer $composer, final int $changed, final int $default) {
        // Builds the changed flags for the modifier parameter before deciding whether to skip.
        int i;
        Composer $composer2 = $composer.startRestartGroup(1441745356);
        // Bit 0 of $default means the caller omitted modifier.
        int i3 = $default & 1;
        if (i3 != 0) {
            // An omitted modifier is treated as static, so it is never compared.
            i = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Only compare when the caller did not already supply flags: 4 means changed, 2 means
            // same.
            i = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Skips the body only when the modifier is unchanged and skipping is allowed.
        if ($composer2.shouldExecute((i & 3) != 2, i & 1)) {
            if (i3 != 0) {
                // Falls back to the empty modifier when the argument was omitted.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1441745356, i, -1, "com.valdetia.order.common.presentation.components.EditMerchandiseButton (EditMerchandiseButton.kt:11)");
            }
            // The shift moves the modifier's flags into the slot for Icon's third argument. 48
            // marks the constant description as static.
            IconKt.Icon_ww6aTOc(EditKt.getEdit(Icons.Rounded.INSTANCE), "Edit Merchandise Invoice", modifier, AppTheme.INSTANCE.getColorScheme($composer2, AppTheme.$stable).getIconColor(), $composer2, (i << 6) & 896 | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the previous output of this group when the body is skipped.
            $composer2.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // The value is null when nothing in the body can trigger a restart. In that case no
        // recompose callback is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changedFlags) -> {
                Unit EditMerchandiseButton$lambda$0;
                EditMerchandiseButton$lambda$0 = EditMerchandiseButtonKt.EditMerchandiseButton$lambda$0(modifier2, $changed, $default, composer, ((Integer) changedFlags).intValue());
                return EditMerchandiseButton$lambda$0;
            });
        }
    }

    public static final Unit EditMerchandiseButton$lambda$0(Modifier $modifier, int $changed, int $default, Composer $composer, int $force) {
        // Setting bit 0 forces the re-run to execute instead of skipping.
        EditMerchandiseButton($modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
