package settings.common;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Holds the settings app bar lambdas, created once at class load so every composition shares the
 * same instances.
 */
public final class SettingsAppBarSingletons {
    public static final SettingsAppBarSingletons INSTANCE = new SettingsAppBarSingletons();

    public static Function2 backIcon;
    public static Function2 titleLambda;

    static {
        // Each numeric key equals the one its content method passes to traceEventStart. Keep them
        // in step when editing.
        backIcon = ComposableLambdaKt.composableLambdaInstance(-836798302, false,
                (Function2) (composer, changed) -> backIconContent((Composer) composer, (Integer) changed));
        titleLambda = ComposableLambdaKt.composableLambdaInstance(1258267744, false,
                (Function2) (composer, changed) -> settingsTitle((Composer) composer, (Integer) changed));
    }

    public final Function2 getBackIcon() {
        return backIcon;
    }

    public static final Unit settingsTitle(Composer composer, int changed) {
        // The body runs unless (changed & 3) == 2. Otherwise skipToGroupEnd keeps the previously
        // emitted content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1258267744, changed, -1,
                        "com.valdetia.settings.common.ComposableSingletons$SettingsTopAppBarKt.lambda$1258267744.<anonymous> (SettingsTopAppBar.kt:45)");
            }

            // The no-op handler is created once and stored in the composition, so recompositions
            // pass the same instance to SettingsTopAppBar.
            Object tmp = composer.rememberedValue();
            if (tmp == Composer.Companion_2.getEmpty()) {
                tmp = (Function0) () -> noOp();
                composer.updateRememberedValue(tmp);
            }

            SettingsTopAppBarKt.SettingsTopAppBar("تنظیمات اپلیکیشن", (Function0) tmp, null, composer,
                    54, 4);

            // This is guarded by the same check as the start above, so trace start and end always
            // pair up.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    public static final Unit backIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-836798302, changed, -1,
                        "com.valdetia.settings.common.ComposableSingletons$SettingsTopAppBarKt.lambda$-836798302.<anonymous> (SettingsTopAppBar.kt:32)");
            }

            IconKt.Icon_ww6aTOc(
                    ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE),
                    "Back", null, 0L, composer, 48, 12);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
