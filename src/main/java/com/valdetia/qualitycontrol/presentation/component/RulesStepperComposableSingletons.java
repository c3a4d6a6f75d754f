/*
 * Keeps three Compose lambdas as static singletons, built once when the class loads: a
 * completed-step check icon and two stepper renderings fed sample items. Each lambda only casts
 * its arguments and forwards them to a static render method. Every render method follows the same
 * order: it asks the composer whether to run, opens a trace event only while tracing is active,
 * does its drawing, closes the trace, and otherwise skips to the group end. Keeping the lambdas in
 * static fields means callers share one instance instead of creating a new one on each
 * composition.
 */
package com.valdetia.qualitycontrol.presentation.component;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DoneKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.sample.SampleDataFactory;

import theme.AppTheme;

public final class RulesStepperComposableSingletons {

    public static final RulesStepperComposableSingletons INSTANCE = new RulesStepperComposableSingletons();

    /**
     * The key passed here, -80485531, is the same key renderDoneIcon passes to traceEventStart, so
     * both refer to the same group.
     */
    public static Function2 doneIconLambda = ComposableLambdaKt.composableLambdaInstance(-80485531, false, (Function2) (composer, changed) -> renderDoneIcon((Composer) composer, (Integer) changed));

    public static Function2 stepper3Lambda = ComposableLambdaKt.composableLambdaInstance(1694705643, false, (Function2) (composer, changed) -> renderStepper3((Composer) composer, (Integer) changed));

    public static Function2 stepper5Lambda = ComposableLambdaKt.composableLambdaInstance(-922879497, false, (Function2) (composer, changed) -> renderStepper5((Composer) composer, (Integer) changed));

    public static final Unit renderStepper3(Composer composer, int i) {
        // The first argument is false only when the low two bits of i equal 2, for example i = 2
        // gives 2 & 3 = 2, while i = 0 or 1 gives true; the composer then decides whether to run
        // the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1694705643, i, -1, "com.valdetia.qualitycontrol.presentation.component.ComposableSingletons$RulesStepperKt.lambda$1694705643.<anonymous> (RulesStepper.kt:210)");
            }
            // Renders the stepper with three sample items, 1 as the second argument and null as
            // the third; the trailing numbers are passed through as they stand.
            RulesStepperKt.RulesStepper(SampleDataFactory.INSTANCE.createSampleItems(3), 1, null, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when shouldExecute returns false; skipping lets the composer keep the
            // earlier output for this group without running the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderDoneIcon(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-80485531, i, -1, "com.valdetia.qualitycontrol.presentation.component.ComposableSingletons$RulesStepperKt.lambda$-80485531.<anonymous> (RulesStepper.kt:88)");
            }
            // Draws the rounded Done icon with content description "Completed Step", tinted with
            // completedStepIconColor from the current AppTheme color scheme.
            IconKt.Icon_ww6aTOc(DoneKt.getDone(Icons.Rounded.INSTANCE), "Completed Step", null, AppTheme.INSTANCE.getColorScheme(composer, AppTheme.stable).getCompletedStepIconColor(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderStepper5(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-922879497, i, -1, "com.valdetia.qualitycontrol.presentation.component.ComposableSingletons$RulesStepperKt.lambda$-922879497.<anonymous> (RulesStepper.kt:221)");
            }
            // Same call as renderStepper3, but with five sample items and 5 as the second
            // argument.
            RulesStepperKt.RulesStepper(SampleDataFactory.INSTANCE.createSampleItems(5), 5, null, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Instance accessor that returns the shared static doneIconLambda, the same object reachable
     * through INSTANCE.
     */
    public final Function2 getDoneIconLambda() {
        return doneIconLambda;
    }
}
