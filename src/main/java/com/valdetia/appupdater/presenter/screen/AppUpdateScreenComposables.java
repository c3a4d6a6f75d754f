package com.valdetia.appupdater.presenter.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppUpdateScreenComposables {
    public static final AppUpdateScreenComposables INSTANCE = new AppUpdateScreenComposables();
    /**
     * Created once and shared; the key gives this lambda its identity in composition, so keep it
     * stable.
     */
    public static Function2 closeIconComposable =
            ComposableLambdaKt.composableLambdaInstance(-980675002, false, CloseIconContent.INSTANCE);

    public final Function2 getCloseIconComposable() {
        return closeIconComposable;
    }

    public static final class CloseIconContent implements Function2 {
        public static final CloseIconContent INSTANCE = new CloseIconContent();

        public final void invoke(Composer composer, int changed) {
            // When the masked flags equal 2 and the composer is skipping, nothing changed and the
            // icon is left as drawn.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // "Close" is the content description read out by accessibility services.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.Rounded.INSTANCE), "Close", null, 0L, composer, 48, 12);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
