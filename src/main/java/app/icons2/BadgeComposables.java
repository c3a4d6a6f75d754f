/*
 * Holds two composable lambdas as singletons, each built once at class load under a fixed key. The
 * first draws a 16 dp incentive icon from the Rounded set with the description "Incentive". The
 * second renders BadgeContentList with OfferFactory's default badges. Both bodies ask the composer
 * whether to run, emit trace events only while a trace is in progress, and otherwise skip to the
 * end of their group.
 */
package app.icons2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.domain.model.OfferFactory;

import app.icons.IncentiveIcon;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BadgeComposables {
    public static final BadgeComposables INSTANCE = new BadgeComposables();
    /**
     * The same key is reported to traceEventStart inside the body, and false creates the lambda as
     * untracked.
     */
    public static Function2 lambdaOne = ComposableLambdaKt.composableLambdaInstance(
            1939961523, false,
            (Function2<? super Composer, ? super Integer, Unit>) (composer, i) -> lambdaOne$lambda$0(composer, i));
    public static Function2 lambdaTwo = ComposableLambdaKt.composableLambdaInstance(
            -372468483, false,
            (Function2<? super Composer, ? super Integer, Unit>) (composer, i) -> lambdaTwo$lambda$1(composer, i));

    private BadgeComposables() {
    }

    public final Function2 getLambdaOne() {
        return lambdaOne;
    }

    public static final Unit lambdaOne$lambda$0(Composer composer, int i) {
        // The low two bits of i carry the caller's change state, and 2 there means nothing
        // changed; for example i = 2 gives (2 & 3) != 2 as false, allowing a skip, while i = 0
        // gives true.
        if (composer.shouldExecute(
                (i & 3) != 2,
                i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1939961523, i, -1,
                        "com.valdetia.offering.common.presentation.ComposableSingletons$BadgeContentListKt.lambda$1939961523.<anonymous> (BadgeContentList.kt:66)");
            }
            // The defaults mask 8 sets bit 3, the tint parameter, so tint takes its default value
            // and the 0L passed here is ignored.
            IconKt.Icon_ww6aTOc(
                    IncentiveIcon.getIncentive(Icons.Rounded.INSTANCE),
                    "Incentive",
                    SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)),
                    0L,
                    composer,
                    432,
                    8
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit lambdaTwo$lambda$1(Composer composer, int i) {
        if (composer.shouldExecute(
                (i & 3) != 2,
                i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-372468483, i, -1,
                        "com.valdetia.offering.common.presentation.ComposableSingletons$BadgeContentListKt.lambda$-372468483.<anonymous> (BadgeContentList.kt:89)");
            }
            // The defaults mask 6 sets bits 1 and 2, so both null arguments are replaced by their
            // parameter defaults.
            BadgeContentListKt.BadgeContentList(
                    OfferFactory.createDefaultBadges(),
                    null,
                    null,
                    composer,
                    0,
                    6
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
