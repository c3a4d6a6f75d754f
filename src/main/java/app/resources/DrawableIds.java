package app.resources;

public abstract class DrawableIds {
	/**
	 * This field is static but not final, so it can be reassigned at runtime.
	 */
	public static int rocket = 2131231190;
}
