/*
 * Builds two reusable Compose content lambdas once, in the static initializer: one draws a
 * back-arrow icon, and the other renders TopBackButton with a click action that does nothing. Both
 * follow the same pattern: they run only when the composer says they must, wrap the work in trace
 * events only while tracing is on, and otherwise skip to the end of the group.
 */
package com.valdetia.fenvolio.presentation.screen.component;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowBackIosKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme.AppTheme;

public final class TopBackButtonComposables {

    public static final TopBackButtonComposables instance;
    public static Function2 iconLambda;
    public static Function2 backButtonLambda;

    static {
        TopBackButtonComposables topBackButtonComposables = new TopBackButtonComposables();
        instance = topBackButtonComposables;
        iconLambda = ComposableLambdaKt.composableLambdaInstance(590809526, false, (Function2<Composer, Integer, Unit>) (composer, number) -> {
            // The low bits of number carry change state; when the composer decides nothing needs
            // drawing, the else branch skips to the end of the group.
            if (composer.shouldExecute((number & 3) != 2, number & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    // The trace key matches the lambda instance key, so trace events line up with
                    // this lambda.
                    ComposerKt.traceEventStart(590809526, number, -1, "com.valdetia.fenvolio.presentation.screen.component.ComposableSingletons$TopBackButtonKt.lambda$590809526.<anonymous> (TopBackButton.kt:17)");
                }
                // Draws a mirrored rounded arrow with the content description Back, tinted with
                // the theme icon colour read through the composer.
                IconKt.Icon_ww6aTOc(ArrowBackIosKt.getArrowBackIos(Icons.AutoMirrored.Rounded.INSTANCE), "Back", null, AppTheme.instance.getColorScheme(composer, AppTheme.stable).getIconColor(), composer, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
        backButtonLambda = ComposableLambdaKt.composableLambdaInstance(1434240385, false, (Function2<Composer, Integer, Unit>) (composer, number) -> {
            if (composer.shouldExecute((number & 3) != 2, number & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1434240385, number, -1, "com.valdetia.fenvolio.presentation.screen.component.ComposableSingletons$TopBackButtonKt.lambda$1434240385.<anonymous> (TopBackButton.kt:29)");
                }
                // The click action is stored in the composition on the first run, while the slot
                // still holds Empty, so later recompositions reuse the same function object.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    final Function0 noArgAction = TopBackButtonComposables::onBackClick;
                    rememberedValue = noArgAction;
                    composer.updateRememberedValue(rememberedValue);
                }
                TopBackButtonKt.TopBackButton((Function0) rememberedValue, null, composer, 6, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }

    // No-op back action used by the back button singleton.
    public static final Unit onBackClick() {
        return Unit.INSTANCE;
    }

    /**
     * Returns the icon lambda field, which is public and mutable, so any reassignment shows up
     * here.
     */
    public final Function2 getIconLambda() {
        return iconLambda;
    }
}
