/*
 * Holds the shared composable lambdas for the survey banner. The icon lambda draws a rounded close
 * icon labelled "Not Interested". The banner lambda renders SurveyBanner with the default banner
 * model and click handlers that do nothing. Both lambdas are created once as static fields, and
 * each forwards to a static body method. That method runs only when the composer decides to
 * execute and otherwise skips to the group end. The banner body keeps its two click callbacks in
 * remembered slots, so the same instances survive recomposition.
 */
package com.valdetia.survey.presentation.screen.notice;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valdetia.survey.presentation.presenter.notice.NoticeUiModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SurveyBannerComposableSingletons {
    /**
     * Single shared instance, used to reach the instance getter at the end of the class.
     */
    public static final SurveyBannerComposableSingletons instance = new SurveyBannerComposableSingletons();

    /**
     * Built once at class load; the lambda casts its untyped arguments to Composer and Integer
     * before calling the body method.
     */
    public static Function2 notInterestedIconLambda = ComposableLambdaKt.composableLambdaInstance(1307279482, false,
            (Function2) (given0, given1) -> lambdaNotInterestedIcon((Composer) given0, (Integer) given1));

    public static Function2 bannerLambda = ComposableLambdaKt.composableLambdaInstance(-1235957198, false,
            (Function2) (given0, given1) -> lambdaSurveyBannerContent((Composer) given0, (Integer) given1));

    public static Unit lambdaNotInterestedIcon(Composer composer, int i) {
        return notInterestedIcon(composer, i);
    }

    public static Unit lambdaSurveyBannerContent(Composer composer, int i) {
        return surveyBannerContent(composer, i);
    }

    public static final Unit notInterestedIcon(Composer composer, int i) {
        // Runs the body unless i's low two bits equal 2 and the composer allows skipping; a
        // skipped call keeps the earlier output through skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1307279482, i, -1, "com.valdetia.survey.presentation.screen.notice.ComposableSingletons$SurveyBannerKt.lambda$1307279482.<anonymous> (SurveyBanner.kt:122)");
            }

            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.Rounded.INSTANCE), "Not Interested", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit surveyBannerContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1235957198, i, -1, "com.valdetia.survey.presentation.screen.notice.ComposableSingletons$SurveyBannerKt.lambda$-1235957198.<anonymous> (SurveyBanner.kt:136)");
            }
            NoticeUiModel.BannerUiModel bannerModel = SurveyBannerKt.defaultBannerModel();

            // On first composition the slot holds the Empty marker, so the handler is created and
            // stored; later recompositions get back the same instance. The two remember slots are
            // read in a fixed order, so swapping the blocks would give each handler the other's
            // slot.
            Object remembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
                remembered = (Function0) () -> onNotInterestedClick();
                composer.updateRememberedValue(remembered);
            }

            Function0 notInterestedAction = (Function0) remembered;


            remembered = composer.rememberedValue();
            if (remembered == companion.getEmpty()) {
                remembered = (Function0) () -> onPrimaryClick();
                composer.updateRememberedValue(remembered);
            }

            Function0 primaryAction = (Function0) remembered;
            // Draws the banner from the default model, with both remembered handlers passed as the
            // click actions.
            SurveyBannerKt.SurveyBanner(bannerModel, true, notInterestedAction, primaryAction, null, composer, 3504, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit, so tapping Not Interested in this banner content has no
     * effect.
     */
    public static final Unit onNotInterestedClick() {
        return Unit.INSTANCE;
    }

    public static final Unit onPrimaryClick() {
        return Unit.INSTANCE;
    }

    /**
     * Only the icon lambda has an instance getter; bannerLambda is read through its static field.
     */
    public final Function2 getNotInterestedIconLambda() {
        return notInterestedIconLambda;
    }
}
