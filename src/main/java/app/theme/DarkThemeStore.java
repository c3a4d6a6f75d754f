package app.theme;

import com.valdetia.design.theme.DarkThemeConfig;

import kotlinx.coroutines.flow.Flow;

public interface DarkThemeStore {

    /**
     * The config is exposed as a Flow; load and save each take a trailing continuation argument.
     */
    Flow getStream();

    Object loadConfig(kotlin.coroutines.Continuation continuation);

    Object saveConfig(DarkThemeConfig darkThemeConfig, kotlin.coroutines.Continuation continuation);
}
