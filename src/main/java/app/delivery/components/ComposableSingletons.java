/*
 * Holds two composable content blocks, each built once into a static field with a fixed key so
 * every caller gets the same instance. The first shows the pending-delivery message as padded
 * body-medium text; PendingDeliveryHint fetches it through the accessor and uses it as its Surface
 * content. The second calls PendingDeliveryHint with all defaults. Both bodies follow the same
 * pattern: they skip when nothing changed, and they wrap their work in trace start and end calls.
 */
package app.delivery.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.AppStrings;

import theme.AppTheme;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 lambdaPendingDeliveryHint = ComposableLambdaKt.composableLambdaInstance(-1015190182, false, (Function2<Composer, Integer, Unit>) ComposableSingletons::pendingDeliveryHintContent);

    public static Function2 lambda$1097688894 = ComposableLambdaKt.composableLambdaInstance(1097688894, false, (Function2<Composer, Integer, Unit>) ComposableSingletons::lambda$1097688894$lambda$0);

    /**
     * The accessor hands the shared text block to PendingDeliveryHint, so that block is never
     * rebuilt on recomposition.
     */
    public final Function2 getLambda$1097688894$app_productionRelease() {
        return lambda$1097688894;
    }

    public static final Unit lambda$1097688894$lambda$0(Composer $composer, int i) {
        // When the two low flag bits equal 2, no input changed; the composer may then skip the
        // body and jump to the end of the group.
        if (!$composer.shouldExecute((i & 3) != 2, i & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // The trace start and end calls must stay paired, and both are guarded by the same
            // check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1097688894, i, -1, "com.parcelhub.delivery.proceed.components.ComposableSingletons$PendingDeliveryHintKt.lambda$1097688894.<anonymous> (PendingDeliveryHint.kt:21)");
            }
            // The 8 dp padding sits on the text itself. The final mask tells Text to swap the
            // placeholder 0L, null, 0 and false arguments for its own defaults.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(AppStrings.message_delivery_is_pending, $composer, 0), PaddingKt.padding_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(8)), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getLegacyTypography($composer, AppTheme.$stable).getBodyMedium(), $composer, 48, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit pendingDeliveryHintContent(Composer $composer, int i) {
        if (!$composer.shouldExecute((i & 3) != 2, i & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1015190182, i, -1, "com.parcelhub.delivery.proceed.components.ComposableSingletons$PendingDeliveryHintKt.lambda$-1015190182.<anonymous> (PendingDeliveryHint.kt:33)");
            }
            // The trailing 1 sets the first bit of the defaults mask, so the hint falls back to
            // its default modifier.
            PendingDeliveryHintKt.PendingDeliveryHint(null, $composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
