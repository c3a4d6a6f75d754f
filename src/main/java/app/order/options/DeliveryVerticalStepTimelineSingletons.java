/*
 * Builds a set of prebuilt Compose lambdas. Each lambda either draws a whole
 * DeliveryVerticalStepTimeline or supplies the content for one step of such a timeline. Each
 * static field wraps one static method through ComposableLambdaKt.composableLambdaInstance. The
 * whole-timeline methods pass a per-step lambda from another field of this class, and some also
 * pass an int-to-boolean predicate kept in a composer remember slot. The per-step methods forward
 * the step index to BasicStepContentForward or TerminalIcon.numberedDropOffTerminalIcon, or show
 * fixed text. The static fields are set when the class loads, so every per-step lambda exists
 * before any timeline body can read it.
 */
package app.order.options;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import app.order.components.TerminalIcon;

import kotlin.Unit;

/**
 * The content lives entirely in static members; INSTANCE exists so callers can reach the one
 * instance getter at the bottom.
 */
public final class DeliveryVerticalStepTimelineSingletons {
    public static final DeliveryVerticalStepTimelineSingletons INSTANCE = new DeliveryVerticalStepTimelineSingletons();

    /**
     * Each field wraps its static method with a fixed key and tracking turned off. The same key is
     * passed to traceEventStart inside that method, so change both together. This one is read only
     * through getTimelineStepLambda.
     */
    public static Function3 timelineStepLambda = ComposableLambdaKt.composableLambdaInstance(1903220430, false,
            (Function3) (step, composer, changed) -> timelineStep((Integer) step, (Composer) composer, (Integer) changed));

    /**
     * Per-step content for the timeline drawn by timelineCaption.
     */
    public static Function3 stepLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1876497017, false,
            (Function3) (step, composer, changed) -> stepLabel((Integer) step, (Composer) composer, (Integer) changed));

    /**
     * Whole-timeline lambda with no step parameter, only composer and changed flags.
     */
    public static Function2 timelineCaptionLambda = ComposableLambdaKt.composableLambdaInstance(-941138599, false,
            (Function2) (composer, changed) -> timelineCaption((Composer) composer, (Integer) changed));

    /**
     * Per-step content used by labelledTimeline.
     */
    public static Function3 timelineLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1619422508, false,
            (Function3) (step, composer, changed) -> timelineLabel((Integer) step, (Composer) composer, (Integer) changed));

    public static Function2 labelledTimelineLambda = ComposableLambdaKt.composableLambdaInstance(350412994, false,
            (Function2) (composer, changed) -> labelledTimeline((Composer) composer, (Integer) changed));

    /**
     * Per-step content used by timelineSteps.
     */
    public static Function3 timelineStepIconLambda = ComposableLambdaKt.composableLambdaInstance(-1193238938, false,
            (Function3) (step, composer, changed) -> timelineStepIcon((Integer) step, (Composer) composer, (Integer) changed));

    public static Function2 timelineStepsLambda = ComposableLambdaKt.composableLambdaInstance(575413844, false,
            (Function2) (composer, changed) -> timelineSteps((Composer) composer, (Integer) changed));

    /**
     * Per-step content used by timelineInfo.
     */
    public static Function3 timelineSlotLambda = ComposableLambdaKt.composableLambdaInstance(-1927953552, false,
            (Function3) (step, composer, changed) -> timelineSlot((Integer) step, (Composer) composer, (Integer) changed));

    public static Function2 timelineInfoLambda = ComposableLambdaKt.composableLambdaInstance(1235288030, false,
            (Function2) (composer, changed) -> timelineInfo((Composer) composer, (Integer) changed));

    /**
     * Per-step content used by timelineOption.
     */
    public static Function3 timelineDescLambda = ComposableLambdaKt.composableLambdaInstance(-1205919902, false,
            (Function3) (step, composer, changed) -> timelineDesc((Integer) step, (Composer) composer, (Integer) changed));

    public static Function2 timelineOptionLambda = ComposableLambdaKt.composableLambdaInstance(1483532724, false,
            (Function2) (composer, changed) -> timelineOption((Composer) composer, (Integer) changed));

    /**
     * Per-step content used by timelineFooter, so every step it serves shows the same fixed text.
     */
    public static Function3 timelineTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1179901343, false,
            (Function3) (step, composer, changed) -> timelineTitle((Integer) step, (Composer) composer, (Integer) changed));

    public static Function2 timelineFooterLambda = ComposableLambdaKt.composableLambdaInstance(1141288499, false,
            (Function2) (composer, changed) -> timelineFooter((Composer) composer, (Integer) changed));

    /**
     * Draws a timeline with leading argument 4, a remembered predicate that is true only for step
     * 0, and timelineStepIconLambda as the content for each step.
     */
    public static final Unit timelineSteps(Composer composer, int changed) {
        // With no parameters of its own, only bits 0 and 1 of changed matter. The body can be
        // skipped only when those bits read exactly 2; otherwise shouldExecute runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(575413844, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$575413844.<anonymous> (DeliveryVerticalStepTimeline.kt:134)");
            }
            // The step predicate is remembered so it is created only once per composition
            Object rememberedValue = composer.rememberedValue();
            // Empty means this slot has never been filled, so the lambda is built on the first
            // composition only. Later recompositions get back the same instance, and the argument
            // compares equal each time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) step -> timelineStepsPredicate((Integer) step);
                composer.updateRememberedValue(rememberedValue);
            }
            // The last two ints differ from the unfiltered calls: 94 versus 126 differ only in 32
            // (bit 5), and the sixth argument, the predicate, is the one now supplied. The flags
            // value 12779526 likewise differs from 12582918, so a change to the argument list must
            // update both numbers.
            DeliveryVerticalStepTimelineKt.DeliveryVerticalStepTimeline(4, null, null, 0.0f, 0L, (Function1) rememberedValue, null, timelineStepIconLambda, composer, 12779526, 94);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reuses the previous output of this group instead of drawing again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only step 0 gives true; for example, steps 1, 2 and 3 all give false.
     */
    public static final boolean timelineStepsPredicate(int step) {
        return step == 0;
    }

    /**
     * Ignores the step value and draws the same fixed text for every step. Only bits 0 and 4 of
     * changed decide whether to skip, because the mask is 17 and the target is 16.
     */
    public static final Unit timelineTitle(int step, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1179901343, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$-1179901343.<anonymous> (DeliveryVerticalStepTimeline.kt:180)");
            }
            // The literal contains a newline, so it always shows as two lines; 262142 marks all
            // the trailing optional parameters as defaults.
            TextKt.Text_Nvy7gAk("توضیحات مرحله\nچند خط", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * When the caller left the step's bits (mask 6) unset, composer.changed(step) fills them: 4 if
     * the value differs from the last composition, 2 if it is the same. Worked case: with bit 4
     * set and bit 0 clear, an unchanged step gives 16|2 = 18, and masking with 19 gives 18, so the
     * body may be skipped. A changed step adds 4, which lies outside the mask, so the result
     * cannot reach 18 and the body runs.
     */
    public static final Unit timelineStepIcon(int step, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(step) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1193238938, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$-1193238938.<anonymous> (DeliveryVerticalStepTimeline.kt:138)");
            }
            // changed & 14 keeps bits 1 to 3, which are the step's slot, so the callee gets the
            // same changed or unchanged verdict. The trailing 2 leaves the second parameter at its
            // default.
            DeliveryVerticalStepTimelineKt.BasicStepContentForward(step, null, composer, changed & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same step-check pattern and forwarding as timelineStepIcon; it serves timelineOption.
     */
    public static final Unit timelineDesc(int step, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(step) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1205919902, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$-1205919902.<anonymous> (DeliveryVerticalStepTimeline.kt:166)");
            }
            DeliveryVerticalStepTimelineKt.BasicStepContentForward(step, null, composer, changed & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same step-check pattern and forwarding; it serves labelledTimeline.
     */
    public static final Unit timelineLabel(int step, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(step) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1619422508, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$-1619422508.<anonymous> (DeliveryVerticalStepTimeline.kt:124)");
            }
            DeliveryVerticalStepTimelineKt.BasicStepContentForward(step, null, composer, changed & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same step-check pattern and forwarding; it serves timelineCaption.
     */
    public static final Unit stepLabel(int step, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(step) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1876497017, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$-1876497017.<anonymous> (DeliveryVerticalStepTimeline.kt:111)");
            }
            DeliveryVerticalStepTimelineKt.BasicStepContentForward(step, null, composer, changed & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same step-check pattern and forwarding; it serves timelineInfo.
     */
    public static final Unit timelineSlot(int step, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(step) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1927953552, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$-1927953552.<anonymous> (DeliveryVerticalStepTimeline.kt:152)");
            }
            DeliveryVerticalStepTimelineKt.BasicStepContentForward(step, null, composer, changed & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a timeline with leading argument 1, no predicate and stepLabelLambda. The 126 default
     * mask leaves the other optional arguments at their defaults.
     */
    public static final Unit timelineCaption(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-941138599, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$-941138599.<anonymous> (DeliveryVerticalStepTimeline.kt:108)");
            }
            DeliveryVerticalStepTimelineKt.DeliveryVerticalStepTimeline(1, null, null, 0.0f, 0L, null, null, stepLabelLambda, composer, 12582918, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as timelineSteps, but the predicate is true only for step 3 and each step shows
     * timelineTitle's fixed text.
     */
    public static final Unit timelineFooter(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1141288499, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$1141288499.<anonymous> (DeliveryVerticalStepTimeline.kt:176)");
            }
            // The predicate is remembered in this group's own slot, so it is built once and stays
            // the same instance across recompositions.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) step -> timelineFooterPredicate((Integer) step);
                composer.updateRememberedValue(rememberedValue);
            }
            DeliveryVerticalStepTimelineKt.DeliveryVerticalStepTimeline(4, null, null, 0.0f, 0L, (Function1) rememberedValue, null, timelineTitleLambda, composer, 12779526, 94);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only step 3 gives true; steps 0, 1 and 2 give false.
     */
    public static final boolean timelineFooterPredicate(int step) {
        return step == 3;
    }

    /**
     * Timeline with leading argument 4, a predicate that accepts steps 1 and 2, and
     * timelineSlotLambda as the content for each step.
     */
    public static final Unit timelineInfo(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1235288030, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$1235288030.<anonymous> (DeliveryVerticalStepTimeline.kt:148)");
            }
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) step -> timelineInfoPredicate((Integer) step);
                composer.updateRememberedValue(rememberedValue);
            }
            DeliveryVerticalStepTimelineKt.DeliveryVerticalStepTimeline(4, null, null, 0.0f, 0L, (Function1) rememberedValue, null, timelineSlotLambda, composer, 12779526, 94);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a new two-element list and boxes step on every call. Worked case: steps 1 and 2 give
     * true, while 0 and 3 give false.
     */
    public static final boolean timelineInfoPredicate(int step) {
        return CollectionsKt.listOf(new Integer[]{1, 2}).contains(Integer.valueOf(step));
    }

    /**
     * Timeline with leading argument 4, a predicate that accepts only step 3, and
     * timelineDescLambda as the content for each step.
     */
    public static final Unit timelineOption(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1483532724, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$1483532724.<anonymous> (DeliveryVerticalStepTimeline.kt:162)");
            }
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) step -> timelineOptionPredicate((Integer) step);
                composer.updateRememberedValue(rememberedValue);
            }
            DeliveryVerticalStepTimelineKt.DeliveryVerticalStepTimeline(4, null, null, 0.0f, 0L, (Function1) rememberedValue, null, timelineDescLambda, composer, 12779526, 94);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Gives the same result as timelineFooterPredicate: true only when step is 3.
     */
    public static final boolean timelineOptionPredicate(int step) {
        return step == 3;
    }

    /**
     * Draws the numbered drop-off terminal icon for the given step index. It uses the same
     * step-check pattern as the other per-step methods and forwards the step's bits with changed &
     * 14.
     */
    public static final Unit timelineStep(int step, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            changed |= composer.changed(step) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1903220430, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$1903220430.<anonymous> (DeliveryVerticalStepTimeline.kt:37)");
            }
            TerminalIcon.numberedDropOffTerminalIcon(step, null, composer, changed & 14, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a timeline with leading argument 4, no predicate and timelineLabelLambda. It uses the
     * same 126 default mask as timelineCaption.
     */
    public static final Unit labelledTimeline(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(350412994, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$DeliveryVerticalStepTimelineKt.lambda$350412994.<anonymous> (DeliveryVerticalStepTimeline.kt:121)");
            }
            DeliveryVerticalStepTimelineKt.DeliveryVerticalStepTimeline(4, null, null, 0.0f, 0L, null, null, timelineLabelLambda, composer, 12582918, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The only getter in this class, so timelineStepLambda is the one field reachable through
     * INSTANCE rather than by static access.
     */
    public final Function3 getTimelineStepLambda() {
        return timelineStepLambda;
    }
}
