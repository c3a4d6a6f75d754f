/*
 * Draws a small rounded surface in the theme's hint colours and fills it with the shared
 * pending-message text block. The composable runs inside a restart group. It works out whether its
 * modifier changed, skips its body when allowed, and otherwise draws the surface. It then
 * registers a restart lambda that re-runs it later with the same arguments.
 */
package app.delivery.components;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import theme.AppTheme;

public abstract class PendingDeliveryHintKt {

    public static final void PendingDeliveryHint(final Modifier modifier, Composer $composer, final int changed, final int i) {
        Composer $composer2;
        int $changed;
        Composer $composer3 = $composer.startRestartGroup(679666041);
        Modifier modifier2 = modifier;
        // bit 0 of the defaults mask: no modifier was passed by the caller
        if ((i & 1) != 0) {
            // Setting 6 marks the default modifier as static, so the composer never compares it.
            $changed = changed | 6;
            $composer2 = $composer3;
        } else {
            // Zero in these bits means the caller gave no change info. The composer then compares
            // the modifier itself, giving 4 if it changed and 2 if it is the same.
            if ((changed & 6) == 0) {
                $changed = changed | ($composer3.changed(modifier) ? 4 : 2);
            } else {
                $changed = changed;
            }
            $composer2 = $composer3;
        }
        if ($composer2.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if ((i & 1) != 0) {
                // The default is filled in only when the body runs; a skipped pass keeps the null.
                modifier2 = Modifier.Companion_2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(679666041, $changed, -1, "com.parcelhub.delivery.proceed.components.PendingDeliveryHint (PendingDeliveryHint.kt:14)");
            }
            AppTheme theme = AppTheme.INSTANCE;
            int $changed$iv$iv = AppTheme.$stable;
            // The value 14 passes through the modifier's change bits. 12582912 marks the content
            // lambda as static. 112 sets bits 4 to 6, so the two 0.0f values and the null take
            // Surface's defaults.
            SurfaceKt.Surface_T9BRK9s(modifier2, theme.getShapes($composer2, $changed$iv$iv).getSmall(), theme.getColorScheme($composer2, $changed$iv$iv).getHintContainer(), theme.getColorScheme($composer2, $changed$iv$iv).getOnHintContainer(), 0.0f, 0.0f, null, ComposableSingletons.INSTANCE.getLambda$1097688894$app_productionRelease(), $composer2, ($changed & 14) | 12582912, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A null scope means no restart is needed, so nothing is registered.
        if (endRestartGroup != null) {
            final Modifier scopeModifier = modifier2;
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> PendingDeliveryHint$lambda$0(scopeModifier, changed, i, scopeComposer, scopeChanged));
        }
    }

    public static final Unit PendingDeliveryHint$lambda$0(Modifier $modifier, int $changed, int $default, Composer $composer, int i) {
        // Adding bit 1 forces the restart to re-run instead of skipping. The defaults mask is
        // kept, so an omitted modifier stays defaulted.
        PendingDeliveryHint($modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
