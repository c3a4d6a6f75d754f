/*
 * Exposes the rocket drawable resource id from the generated R class as a static int field.
 */
package app.resources;

import com.valdetia.biker.R;

public abstract class DrawableIds {
	public static int rocket = R.drawable.rocket;
}
