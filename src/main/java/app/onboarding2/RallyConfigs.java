/*
 * Builds fixed onboarding content as plain objects. buildRallyConfig gathers the pages returned by
 * buildScoringRules, buildRallyRules and buildRallyLevels into one OnboardingData with a title, a
 * description, a null third argument and the page list. Nothing is computed or cached, and each
 * call creates new objects. The pages carry indices 0, 1 and 2 in list order, and only the last
 * one passes true as its boolean argument.
 */
package app.onboarding2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static onboarding content for the drivers' rally.
 */
public final class RallyConfigs {

    /**
     * Shared entry point; the class has no fields, so no state carries over between calls.
     */
    public static final RallyConfigs INSTANCE = new RallyConfigs();

    /**
     * The order of this list matches each page's own index (0, 1, 2), so keep the two in step when
     * adding or reordering pages.
     */
    public final OnboardingData buildRallyConfig() {
        List onboardingPage = CollectionsKt.listOf(
                buildScoringRules(),
                buildRallyRules(),
                buildRallyLevels()
        );
        return new OnboardingData(
                "رالی رانندگان نوابار شروع شد!",
                "یک مسابقه هیجان\u200cانگیز دو هفته\u200cای که با هر سفارش امتیاز و سکه می\u200cگیری و رتبه\u200cات در یکی از پنج سطح مشخص می\u200cشه. هرچه سطح بالاتری باشی، جوایز باارزش\u200cتری در انتظارت هست.",
                null,
                onboardingPage
        );
    }

    public final OnboardingPage buildScoringRules() {
        // Item indices start at 0 and follow list order. Each item takes a title, a text and a
        // null last argument.
        List pageItems = CollectionsKt.listOf(
                new OnboardingItem(0, "دریافت امتیاز", "به ازای هر ۱,۰۰۰ تومان از مبلغ سفارش، ۱ امتیاز می گیری.", null),
                new OnboardingItem(1, "دریافت سکه", "به ازای هر ۱۰,۰۰۰ تومان ۱ سکه دریافت می کنی.", null)
        );
        return new OnboardingPage(
                0,
                "محاسبه امتیاز و سکه",
                "نحوه ی محاسبه ی امتیاز و سکه",
                false,
                pageItems
        );
    }

    public final OnboardingPage buildRallyRules() {
        // Unlike the other pages, these items pass an empty string as their title.
        List pageItems = CollectionsKt.listOf(
                new OnboardingItem(0, "", "هر لیگ دو هفته ای تموم که بشه، امتیازها و سکه ها صفر میشن.", null),
                new OnboardingItem(1, "", "سطح جدیدت بر اساس امتیازی که تو سطح قبلی گرفتی مشخص میشه.", null),
                new OnboardingItem(2, "", "برای ماندن در سطح فعلی، باید طی دو هفته حداقل امتیاز مورد نیاز اون سطح رو بگیری.", null),
                new OnboardingItem(3, "", "برای ارتقا به سطح بالاتر، باید حداقل امتیاز مورد نیاز سطح مورد نظر رو بگیری.", null),
                new OnboardingItem(4, "", "سکه ها فقط در همون دوره قابل استفاده ان و برای گرفتن جوایز سطح فعلیت کاربرد دارن.", null)
        );
        return new OnboardingPage(
                1,
                "قوانین رالی",
                "قوانین رالی رانندگان",
                false,
                pageItems
        );
    }

    public final OnboardingPage buildRallyLevels() {
        // The ranges in these texts leave no gaps: each lower bound is one above the previous
        // upper bound (499 then 500, 1499 then 1500), and the last level has no upper bound.
        List pageItems = CollectionsKt.listOf(
                new OnboardingItem(0, "سطح پایه", "اگر امتیازت بین ۰ تا ۴۹۹ باشه، در سطح پایه قرار می گیری.", null),
                new OnboardingItem(1, "سطح برنز", "اگر امتیازت بین ۵۰۰ تا ۱۴۹۹ باشه، در سطح برنز قرار می گیری.", null),
                new OnboardingItem(2, "سطح نقره ای", "اگر امتیازت بین ۱۵۰۰ تا ۲۹۹۹ باشه، در سطح نقره ای قرار می گیری.", null),
                new OnboardingItem(3, "سطح طلایی", "اگر امتیازت بین ۳۰۰۰ تا ۴۹۹۹ باشه، در سطح طلایی قرار می گیری.", null),
                new OnboardingItem(4, "سطح الماس", "اگر امتیازت ۵۰۰۰ و بالاتر باشه، در سطح الماس قرار می گیری.", null)
        );
        // Only this last page passes true here; the other two pages pass false.
        return new OnboardingPage(
                2,
                "سطح های رالی",
                "سطح های رالی رانندگان",
                true,
                pageItems
        );
    }
}
