package app.resources;

public abstract class StringIds {
	/**
	 * These fields are static but not final, so code can reassign them.
	 */
	public static int label_refuse_and_exit_app = 2132017796;
	public static int get_application = 2132017362;
	public static int message_update_to_version_x = 2132018280;
}
