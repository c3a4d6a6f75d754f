/*
 * Exposes one drawable resource id in a static, non-final field.
 */
package resources;

public abstract class DrawableIds {
    public static int ic_pending_actions_outline = R.drawable.ic_pending_actions_outline;
}
