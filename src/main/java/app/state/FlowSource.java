/*
 * Declares one method, flow, that supplies a Kotlin coroutine Flow.
 */
package app.state;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource {
    Flow flow();
}
