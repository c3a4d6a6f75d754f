/*
 * Exposes selected drawable resource IDs as static fields, so other code can reference them
 * through this class rather than through R directly.
 */
package app.resources2;

public abstract class DrawableRes {

    public static int ic_coin = R.drawable.ic_coin;
    public static int ic_white_coin = R.drawable.ic_white_coin;
    public static int ic_loyalty_topbar_logo = R.drawable.ic_loyalty_topbar_logo;
    public static int img_guide = R.drawable.img_guide;
    public static int img_loyalty_onboarding = R.drawable.img_loyalty_onboarding;

}
