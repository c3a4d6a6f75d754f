/*
 * Keeps two Compose lambdas as static singletons: one draws the back-arrow icon, the other renders
 * TopBackButton with a click action. Each lambda forwards to a static render method that asks the
 * composer whether to run, wraps its work in trace start and end calls while tracing is active,
 * and otherwise skips to the group end.
 */
package com.valdetia.selfdeclaration.presentation.component;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme.AppTheme;

public final class TopBackButtonComposables {
    public static final TopBackButtonComposables INSTANCE = new TopBackButtonComposables();
    /**
     * The key -1788477046 matches the one renderBackIcon passes to traceEventStart; 151187221 on
     * the next line matches the key in renderBackButtonWithAction.
     */
    public static Function2 backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1788477046, false, (Function2) (composer, changed) -> renderBackIcon((Composer) composer, (Integer) changed));
    public static Function2 backClickLambda = ComposableLambdaKt.composableLambdaInstance(151187221, false, (Function2) (composer, changed) -> renderBackButtonWithAction((Composer) composer, (Integer) changed));

    public static final Unit renderBackButtonWithAction(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(151187221, i, -1, "com.valdetia.selfdeclaration.presentation.component.ComposableSingletons$TopBackButtonKt.lambda$151187221.<anonymous> (TopBackButton.kt:31)");
            }
            // On the first composition the slot holds Composer.Companion.getEmpty(), so the click
            // lambda is created and stored there; later recompositions read back the same
            // instance. This gives TopBackButton an unchanged callback instead of a new object on
            // each pass.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> onBackClicked();
                composer.updateRememberedValue(objRememberedValue);
            }
            // Passes the remembered click lambda as the button's action, with null as the second
            // argument.
            TopBackButtonKt.TopBackButton((Function0) objRememberedValue, null, composer, 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit and does nothing else; it is the action stored by renderBackButtonWithAction,
     * so tapping that button has no further effect.
     */
    public static final Unit onBackClicked() {
        return Unit.INSTANCE;
    }

    public static final Unit renderBackIcon(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1788477046, i, -1, "com.valdetia.selfdeclaration.presentation.component.ComposableSingletons$TopBackButtonKt.lambda$-1788477046.<anonymous> (TopBackButton.kt:19)");
            }
            // Draws the auto-mirrored rounded back arrow with content description "Back", tinted
            // with navigationIconColor from the current AppTheme color scheme.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE), "Back", null, AppTheme.INSTANCE.getColorScheme(composer, AppTheme.stable).getNavigationIconColor(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Instance accessor for the shared static backIconLambda.
     */
    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }
}
