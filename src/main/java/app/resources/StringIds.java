/*
 * Copies three Android string resource ids from the app's generated R class into static int fields
 * so other code can refer to them here.
 */
package app.resources;

import com.valdetia.biker.R;

public abstract class StringIds {
	public static int label_refuse_and_exit_app = R.string.label_refuse_and_exit_app;
	public static int get_application = R.string.get_application;
	public static int message_update_to_version_x = R.string.message_update_to_version_x;
}
