/*
 * Holds statically created composable lambdas for an order-status dialog's icon and title and for
 * three dialog previews. Each lambda wraps a static function that takes the Composer and its
 * change bits. Every such function follows one pattern: ask the composer whether to run, open a
 * trace section keyed by the same integer given to composableLambdaInstance, emit content, close
 * the trace, and return Unit so that it fits Function2. The previews build an OrderStatusChange,
 * keep two no-op callbacks in consecutive remembered slots and pass them to
 * OrderStatusChangeDialog. The static fields are created once at class load, so every caller
 * shares one instance of each lambda.
 */
package app.order.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valdetia.common.presentation.text.UiString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class OrderStatusChangeDialogComposables {
    /**
     * Singleton holder; the two getters at the end are its only instance methods, and everything
     * else is static.
     */
    public static final OrderStatusChangeDialogComposables INSTANCE = new OrderStatusChangeDialogComposables();
    /**
     * Each key here matches the trace id inside the wrapped function, for example 1959559609 for
     * the icon. The casts unbox the change bits from Integer to int before the call.
     */
    public static Function2 dialogIconLambda = ComposableLambdaKt.composableLambdaInstance(1959559609, false,
            (Function2) (composer, changed) -> dialogIconContent((Composer) composer, (Integer) changed));
    public static Function2 dialogTitleLambda = ComposableLambdaKt.composableLambdaInstance(902198640, false,
            (Function2) (composer, changed) -> dialogTitleContent((Composer) composer, (Integer) changed));
    /**
     * The three preview lambdas are reached only through these static fields, because no getter
     * exposes them.
     */
    public static Function2 updateDialogPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-1426110978, false,
            (Function2) (composer, changed) -> updateDialogPreview((Composer) composer, (Integer) changed));
    public static Function2 cancelDialogPreviewLambda = ComposableLambdaKt.composableLambdaInstance(1496401071, false,
            (Function2) (composer, changed) -> cancelDialogPreview((Composer) composer, (Integer) changed));
    public static Function2 secondCancelDialogPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-1945024621, false,
            (Function2) (composer, changed) -> secondCancelDialogPreview((Composer) composer, (Integer) changed));

    /**
     * Builds a Cancel(false) status and shows the dialog with no-op callbacks.
     */
    public static final Unit cancelDialogPreview(Composer composer, int changed) {
        // The low two bits of changed equal 2 when no input changed, and then shouldExecute may
        // return false so that the group is skipped. For example, changed = 2 gives (2 & 3) != 2
        // as false, while changed = 0 or 1 makes the first argument true and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A trace section is opened only while tracing is in progress, and the traceEventEnd
            // below uses the same check, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1496401071, changed, -1,
                        "com.valdetia.order.common.presentation.ComposableSingletons$OrderStatusChangeDialogKt.lambda$1496401071.<anonymous> (OrderStatusChangeDialog.kt:166)");
            }
            // A new Cancel is created on each run; because Cancel compares by value, every run
            // still passes an equal status.
            OrderStatusChange.Cancel status = new OrderStatusChange.Cancel(false);
            // Callbacks are remembered once so recompositions reuse the same instances.
            Object rememberedPrimary = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // getEmpty() is the sentinel that a slot returns before anything has been stored, so
            // the lambda is created and stored only on the first pass.
            if (rememberedPrimary == companion.getEmpty()) {
                rememberedPrimary = (Function0) () -> cancelDialogPreviewPrimaryAction();
                composer.updateRememberedValue(rememberedPrimary);
            }
            Function0 primaryAction = (Function0) rememberedPrimary;
            // This second rememberedValue call reads the next slot. The primary and secondary
            // callbacks must be read in this order on every pass, or each would receive the
            // other's stored lambda.
            Object rememberedSecondary = composer.rememberedValue();
            if (rememberedSecondary == companion.getEmpty()) {
                rememberedSecondary = (Function0) () -> cancelDialogPreviewSecondaryAction();
                composer.updateRememberedValue(rememberedSecondary);
            }
            // Passes the status, a fixed "1234" string, both callbacks and UiString.Empty, with
            // nulls for the other optional parameters. The change mask shifts
            // UiString.Empty.stabilityBits left by 21 and ORs in a fixed pattern; the two trailing
            // ints are the callee's change and default masks.
            OrderStatusChangeDialogKt.OrderStatusChangeDialog(status, null, null, "1234", primaryAction,
                    (Function0) rememberedSecondary, null, UiString.Empty.INSTANCE, composer,
                    UiString.Empty.stabilityBits << 21 | 0x36db0, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when nothing changed and skipping is allowed, so the composer keeps what
            // this group emitted last time.
            composer.skipToGroupEnd();
        }
        // Returning Unit lets the function serve as the body of a Function2.
        return Unit.INSTANCE;
    }

    /**
     * No-op primary action for the cancel preview; like every callback in this class, it only
     * returns Unit.
     */
    public static final Unit cancelDialogPreviewPrimaryAction() {
        return Unit.INSTANCE;
    }

    public static final Unit cancelDialogPreviewSecondaryAction() {
        return Unit.INSTANCE;
    }

    /**
     * Shows the dialog icon on its own, using the same run-or-skip and tracing pattern as the
     * previews.
     */
    public static final Unit dialogIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1959559609, changed, -1,
                        "com.valdetia.order.common.presentation.ComposableSingletons$OrderStatusChangeDialogKt.lambda$1959559609.<anonymous> (OrderStatusChangeDialog.kt:43)");
            }
            // The null first argument, together with the trailing 0 and 1, is passed as the
            // callee's argument, change mask and default mask.
            OrderStatusChangeDialogKt.DialogIcon(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as dialogIconContent, but it emits DialogTitle instead.
     */
    public static final Unit dialogTitleContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(902198640, changed, -1,
                        "com.valdetia.order.common.presentation.ComposableSingletons$OrderStatusChangeDialogKt.lambda$902198640.<anonymous> (OrderStatusChangeDialog.kt:56)");
            }
            OrderStatusChangeDialogKt.DialogTitle(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Preview of the dialog for an Update status, built like cancelDialogPreview.
     */
    public static final Unit updateDialogPreview(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1426110978, changed, -1,
                        "com.valdetia.order.common.presentation.ComposableSingletons$OrderStatusChangeDialogKt.lambda$-1426110978.<anonymous> (OrderStatusChangeDialog.kt:150)");
            }
            // Update uses the shared singleton instead of a new instance.
            OrderStatusChange.Update status = OrderStatusChange.Update.INSTANCE;
            Object rememberedPrimary = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedPrimary == companion.getEmpty()) {
                rememberedPrimary = (Function0) () -> updateDialogPreviewPrimaryAction();
                composer.updateRememberedValue(rememberedPrimary);
            }
            Function0 primaryAction = (Function0) rememberedPrimary;
            Object rememberedSecondary = composer.rememberedValue();
            if (rememberedSecondary == companion.getEmpty()) {
                rememberedSecondary = (Function0) () -> updateDialogPreviewSecondaryAction();
                composer.updateRememberedValue(rememberedSecondary);
            }
            // Same call shape as in cancelDialogPreview, except for the status and the fixed part
            // of the change mask.
            OrderStatusChangeDialogKt.OrderStatusChangeDialog(status, null, null, "1234", primaryAction,
                    (Function0) rememberedSecondary, null, UiString.Empty.INSTANCE, composer,
                    UiString.Empty.stabilityBits << 21 | 0x36db6, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit updateDialogPreviewPrimaryAction() {
        return Unit.INSTANCE;
    }

    public static final Unit updateDialogPreviewSecondaryAction() {
        return Unit.INSTANCE;
    }

    /**
     * Shows the same Cancel(false) dialog as cancelDialogPreview, under its own key and with its
     * own callbacks.
     */
    public static final Unit secondCancelDialogPreview(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1945024621, changed, -1,
                        "com.valdetia.order.common.presentation.ComposableSingletons$OrderStatusChangeDialogKt.lambda$-1945024621.<anonymous> (OrderStatusChangeDialog.kt:182)");
            }
            // A Cancel equal to the one in cancelDialogPreview, so both previews pass the same
            // status value.
            OrderStatusChange.Cancel status = new OrderStatusChange.Cancel(false);
            Object rememberedPrimary = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedPrimary == companion.getEmpty()) {
                rememberedPrimary = (Function0) () -> secondCancelDialogPreviewPrimaryAction();
                composer.updateRememberedValue(rememberedPrimary);
            }
            Function0 primaryAction = (Function0) rememberedPrimary;
            Object rememberedSecondary = composer.rememberedValue();
            if (rememberedSecondary == companion.getEmpty()) {
                rememberedSecondary = (Function0) () -> secondCancelDialogPreviewSecondaryAction();
                composer.updateRememberedValue(rememberedSecondary);
            }
            // Arguments and masks are the same as in cancelDialogPreview; only the remembered
            // callbacks differ.
            OrderStatusChangeDialogKt.OrderStatusChangeDialog(status, null, null, "1234", primaryAction,
                    (Function0) rememberedSecondary, null, UiString.Empty.INSTANCE, composer,
                    UiString.Empty.stabilityBits << 21 | 0x36db0, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op callbacks kept separate from the first cancel preview's, so each preview remembers its
     * own lambdas.
     */
    public static final Unit secondCancelDialogPreviewPrimaryAction() {
        return Unit.INSTANCE;
    }

    public static final Unit secondCancelDialogPreviewSecondaryAction() {
        return Unit.INSTANCE;
    }

    /**
     * Only the icon and title lambdas have instance getters, and both return the shared static
     * instance.
     */
    public final Function2 getDialogIconLambda() {
        return dialogIconLambda;
    }

    public final Function2 getDialogTitleLambda() {
        return dialogTitleLambda;
    }
}
