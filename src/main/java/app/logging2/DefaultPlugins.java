package app.logging2;

import kotlin.collections.v;

public final class DefaultPlugins extends CompositeLogger {
    public static final DefaultPlugins instance = new DefaultPlugins();

    /**
     * The default set holds exactly one logger, a ConsoleLogger, passed to CompositeLogger.
     */
    public DefaultPlugins() {
        super(v.t(new Logger[]{new ConsoleLogger()}));
    }
}
