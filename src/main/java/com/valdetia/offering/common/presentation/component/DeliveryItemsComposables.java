/*
 * Keeps two composable lambdas, each created once and held in a static field. One draws the
 * rounded, auto-mirrored list icon with a content description. The other draws
 * DeliveryItemsIconButton with a click handler that does nothing. Each lambda's invoke unboxes the
 * changed flags and calls its render method. That method skips work when the composer allows it
 * and otherwise wraps its content in optional trace events. Only the icon lambda has a getter.
 */
package com.valdetia.offering.common.presentation.component;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ListAltKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeliveryItemsComposables {

    public static final DeliveryItemsComposables INSTANCE = new DeliveryItemsComposables();

    /**
     * Created with tracking off (false), under the same numeric key that renderListAltIcon passes
     * to traceEventStart.
     */
    public static Function2 listAltIconLambda = ComposableLambdaKt.composableLambdaInstance(919581355, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return renderListAltIcon((Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Shares its numeric key with the trace call in renderIconButton.
     */
    public static Function2 iconButtonLambda = ComposableLambdaKt.composableLambdaInstance(-714763906, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return renderIconButton((Composer) composer, ((Integer) changed).intValue());
        }
    });

    public final Function2 getListAltIconLambda() {
        return listAltIconLambda;
    }

    public static final Unit onIconClick() {
        return Unit.INSTANCE;
    }

    public static final Unit renderIconButton(Composer $composer, int $changed) {
        // shouldExecute is asked whether the low two bits of $changed differ from 2; when it
        // answers no, skipToGroupEnd keeps what was emitted before.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // Trace start and end are each guarded by the same check, so no trace call runs while
            // tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-714763906, $changed, -1, "com.valdetia.offering.common.presentation.component.ComposableSingletons$DeliveryItemsIconButtonKt.lambda$-714763906.<anonymous> (DeliveryItemsIconButton.kt:34)");
            }
            // rememberedValue returns the Empty marker only until a value is stored, so the click
            // lambda is built on the first run and the same instance is reused on later
            // recompositions.
            Object rememberedClick = $composer.rememberedValue();
            if (rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> {
                    return onIconClick();
                };
                $composer.updateRememberedValue(rememberedClick);
            }
            DeliveryItemsIconButtonKt.DeliveryItemsIconButton((Function0) rememberedClick, null, $composer, 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit renderListAltIcon(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(919581355, $changed, -1, "com.valdetia.offering.common.presentation.component.ComposableSingletons$DeliveryItemsIconButtonKt.lambda$919581355.<anonymous> (DeliveryItemsIconButton.kt:23)");
            }
            Icons.AutoMirrored.Rounded rounded = Icons.AutoMirrored.Rounded.INSTANCE;
            // Draws the list icon with content description "Delivery Items" and no modifier.
            IconKt.Icon_ww6aTOc(ListAltKt.getListAlt(rounded), "Delivery Items", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
