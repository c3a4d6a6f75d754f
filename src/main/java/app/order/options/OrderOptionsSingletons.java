/*
 * Builds three prebuilt Compose lambdas for order options. Two of them draw a rounded icon with no
 * content description, using the return icon and the schedule icon. The third renders
 * renderOrderOptions with a true flag and a fixed text. Each static field wraps its static method
 * under a key that is repeated in that method's trace call. Only the two icon lambdas have
 * instance getters.
 */
package app.order.options;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ScheduleKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valdetia.common.presentation.text.UiString;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Static fields and methods carry all the behaviour; INSTANCE is needed only to call the two
 * getters.
 */
public final class OrderOptionsSingletons {
    public static final OrderOptionsSingletons INSTANCE = new OrderOptionsSingletons();

    public static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-327472912, false,
            (Function2) (composer, changed) -> icon((Composer) composer, (Integer) changed));

    public static Function2 scheduleIconLambda = ComposableLambdaKt.composableLambdaInstance(291935079, false,
            (Function2) (composer, changed) -> scheduleIcon((Composer) composer, (Integer) changed));

    public static Function2 optionsInfoLambda = ComposableLambdaKt.composableLambdaInstance(-1095355205, false,
            (Function2) (composer, changed) -> optionsInfo((Composer) composer, (Integer) changed));

    /**
     * The body runs unless bits 0 and 1 of changed read exactly 2. Otherwise the group is skipped
     * and its earlier output is kept.
     */
    public static final Unit scheduleIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(291935079, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$OrderOptionsKt.lambda$291935079.<anonymous> (OrderOptions.kt:51)");
            }
            // 12 marks the modifier and tint as defaults. The content description is passed
            // explicitly as null, so the icon carries no description.
            IconKt.Icon_ww6aTOc(ScheduleKt.getSchedule(Icons.Rounded.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the order options with a true flag and fixed text wrapped in a UiString. The
     * trailing 4 leaves the third parameter at its default.
     */
    public static final Unit optionsInfo(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1095355205, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$OrderOptionsKt.lambda$-1095355205.<anonymous> (OrderOptions.kt:67)");
            }
            OrderOptionsKt.renderOrderOptions(true, UiString.INSTANCE.fromText("۱۰ دقیقه"), null, composer, 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same skip rule and icon settings as scheduleIcon, but it draws the return icon from
     * Icons.Rounded.
     */
    public static final Unit icon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-327472912, changed, -1, "com.valdetia.order.common.presentation.ComposableSingletons$OrderOptionsKt.lambda$-327472912.<anonymous> (OrderOptions.kt:34)");
            }
            IconKt.Icon_ww6aTOc(ReturnIconKt.getReturnIcon(Icons.Rounded.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Exposes the return-icon lambda.
     */
    public final Function2 getIconLambda() {
        return iconLambda;
    }

    /**
     * Exposes the schedule-icon lambda; optionsInfoLambda has no getter and is reached only
     * statically.
     */
    public final Function2 getScheduleIconLambda() {
        return scheduleIconLambda;
    }
}
