package app.state;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import qualitycontrol.QualityControlRequest;

import app.model3.Id;

import kotlin.coroutines.Continuation;

/**
 * Only submitQualityControl suspends. The other changes are synchronous, and state is read through
 * the StateFlow or the inherited flow().
 */
public interface SettingsStore extends FlowSource {
    boolean contains(Id id);

    StateFlow getSettingsState();

    void remove(Id id);

    void replaceAll(List list);

    void setEnabled(boolean z, Id id);

    Object submitQualityControl(QualityControlRequest qualityControlRequest, Continuation continuation);
}
