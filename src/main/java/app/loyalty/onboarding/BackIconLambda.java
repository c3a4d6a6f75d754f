/*
 * Holds six composable lambdas that each render a fixed piece of onboarding UI: a back-arrow icon,
 * an empty body, a page section, a primary and a secondary item row, and a tab row, with the last
 * four filled from RallyConfigs. Each static field wraps one static method with
 * composableLambdaInstance under a fixed key. The method it wraps passes the same key to
 * traceEventStart. Every method follows one pattern: ask the composer whether to run, emit its
 * content between the trace start and end, or else skip to the group end.
 */
package app.loyalty.onboarding;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.onboarding2.OnboardingItem;
import app.onboarding2.RallyConfigs;
import app.theme.AppTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Singleton holder with a private constructor, so INSTANCE is the only object; the lambdas
 * themselves are static and need no instance.
 */
public final class BackIconLambda {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    /**
     * Each key given here must match the key its method passes to traceEventStart; the false
     * argument creates the lambda as untracked.
     */
    public static Function2 backIconLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -174675756,
                    false,
                    (Function2<Composer, Integer, Unit>) BackIconLambda::backIcon
            );

    public static Function2 emptyLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    498580978,
                    false,
                    (Function2<Composer, Integer, Unit>)
                            BackIconLambda::emptyComposable
            );

    public static Function2 onboardingCardLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    2008300014,
                    false,
                    (Function2<Composer, Integer, Unit>) BackIconLambda::onboardingCard
            );

    public static Function2 secondaryItemLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    637524472,
                    false,
                    (Function2<Composer, Integer, Unit>) BackIconLambda::secondaryItem
            );

    public static Function2 primaryItemLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    1626760667,
                    false,
                    (Function2<Composer, Integer, Unit>) BackIconLambda::primaryItem
            );

    public static Function2 itemListLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    1703672440,
                    false,
                    (Function2<Composer, Integer, Unit>) BackIconLambda::itemList
            );

    private BackIconLambda() {}

    /**
     * Only the back icon and empty lambdas have instance getters; the other four are read directly
     * as static fields.
     */
    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final Function2 getEmptyLambda() {
        return emptyLambda;
    }

    // Selection callback that does nothing.
    public static final Unit ignoreSelection(int index) {
        // The index is ignored; returning Unit lets this method serve as the body of the Function1
        // that itemList remembers.
        return Unit.INSTANCE;
    }

    /**
     * Draws the auto-mirrored rounded back arrow with the content description Back, tinted with
     * the icon color from the theme's color scheme read through this composer.
     */
    public static final Unit backIcon(Composer composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2; for example
        // changed 2 gives 2 & 3 = 2 and 2 & 1 = 0, so the composer may skip, and the else branch
        // then calls skipToGroupEnd so the group is still consumed.
        if (composer.shouldExecute( (changed & 3) != 2,  changed & 1)) {
            // Trace start and end are each guarded by the same isTraceInProgress check, so an
            // event is only opened when one will also be closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -174675756,
                         changed,
                        -1,
                        "com.valdetia.loyalty.presentation.ui.component.ComposableSingletons"
                                + "$OnboardingComponentsKt.lambda$-174675756.<anonymous> (OnboardingComponents.kt:99)"
                );
            }

            IconKt.Icon_ww6aTOc(
                    ArrowBackKt.getArrowBack(Icons.AutoMirrored.Rounded.INSTANCE),
                    "Back",
                    null,
                    AppTheme.INSTANCE.getColorScheme(composer, AppTheme.$stable).getIconColor(),
                     composer,
                    48,
                    4
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
             composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits no UI; when it runs it only opens and closes its trace event, giving callers a content
     * lambda that draws nothing.
     */
    public static final Unit emptyComposable(Composer composer, int changed) {
        if (composer.shouldExecute( (changed & 3) != 2,  changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        498580978,
                         changed,
                        -1,
                        "com.valdetia.loyalty.presentation.ui.component.ComposableSingletons"
                                + "$OnboardingComponentsKt.lambda$498580978.<anonymous> (OnboardingComponents.kt:195)"
                );
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
             composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Renders an OnboardingPageSection from rally rules that are built again on every execution
     * rather than cached.
     */
    public static final Unit onboardingCard(Composer composer, int changed) {
        if (composer.shouldExecute( (changed & 3) != 2,  changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        2008300014,
                         changed,
                        -1,
                        "com.valdetia.loyalty.presentation.ui.component.ComposableSingletons"
                                + "$OnboardingComponentsKt.lambda$2008300014.<anonymous> (OnboardingComponents.kt:418)"
                );
            }

            OnboardingComponentsKt.OnboardingPageSection(
                    RallyConfigs.INSTANCE.buildRallyRules(),
                    null,
                     composer,
                    0,
                    2
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
             composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the first item of freshly built rally rules with the flag set to false; primaryItem is
     * identical except that it passes true.
     */
    public static final Unit secondaryItem(Composer composer, int changed) {
        if (composer.shouldExecute( (changed & 3) != 2,  changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        637524472,
                         changed,
                        -1,
                        "com.valdetia.loyalty.presentation.ui.component.ComposableSingletons"
                                + "$OnboardingComponentsKt.lambda$637524472.<anonymous> (OnboardingComponents.kt:428)"
                );
            }

            OnboardingComponentsKt.OnboardingItemRow(
                    (OnboardingItem) RallyConfigs.INSTANCE.buildRallyRules().getItems().get(0),
                    false,
                    null,
                     composer,
                    48,
                    4
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
             composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static final Unit primaryItem(Composer composer, int changed) {
        if (composer.shouldExecute( (changed & 3) != 2,  changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1626760667,
                         changed,
                        -1,
                        "com.valdetia.loyalty.presentation.ui.component.ComposableSingletons"
                                + "$OnboardingComponentsKt.lambda$1626760667.<anonymous> (OnboardingComponents.kt:439)"
                );
            }

            // Same first item as secondaryItem, with the flag set to true.
            OnboardingComponentsKt.OnboardingItemRow(
                    (OnboardingItem) RallyConfigs.INSTANCE.buildRallyRules().getItems().get(0),
                    true,
                    null,
                     composer,
                    48,
                    4
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
             composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Renders an OnboardingTabRow from the tabs of a freshly built rally config, with a callback
     * that ignores selections.
     */
    public static final Unit itemList(Composer composer, int changed) {
        if (composer.shouldExecute( (changed & 3) != 2,  changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1703672440,
                         changed,
                        -1,
                        "com.valdetia.loyalty.presentation.ui.component.ComposableSingletons"
                                + "$OnboardingComponentsKt.lambda$1703672440.<anonymous> (OnboardingComponents.kt:450)"
                );
            }

            List items = RallyConfigs.INSTANCE.buildRallyConfig().getTabs();

            // On the first composition rememberedValue returns the Empty marker, so the no-op
            // callback is created once and stored; later recompositions read back that same
            // instance, keeping the argument equal between runs.
            Object callback = composer.rememberedValue();
            if (callback == Composer.Companion.getEmpty()) {
                callback = (Function1<Integer, Unit>) index -> ignoreSelection(index);
                 composer.updateRememberedValue(callback);
            }

            OnboardingComponentsKt.OnboardingTabRow(
                    items,
                    0,
                    (Function1) callback,
                    null,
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
}
