package app.coroutines;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the main dispatcher that MainDispatcherHolder provides; an unmarked CoroutineDispatcher is the IO one.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MainDispatcher {
}
