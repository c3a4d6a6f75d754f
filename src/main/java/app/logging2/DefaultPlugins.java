/*
 * Shared CompositeLogger that starts with a mutable list holding one ConsoleLogger.
 */
package app.logging2;

import kotlin.collections.CollectionsKt;

public final class DefaultPlugins extends CompositeLogger {
    public static final DefaultPlugins instance = new DefaultPlugins();

    public DefaultPlugins() {
        super(CollectionsKt.mutableListOf(new Logger[]{new ConsoleLogger()}));
    }
}
