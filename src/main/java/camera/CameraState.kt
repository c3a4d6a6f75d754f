package camera

import androidx.lifecycle.LiveData
import com.dorridex.bikerapp.data.model.response.Terminal

/** What a map screen's camera follows: one terminal, the whole order, or the biker. */
sealed class CameraState {
    data class TerminalState(val terminal: Terminal) : CameraState()
    object OverviewState : CameraState()
    object MyLocationState : CameraState()
    object StayMyLocationState : CameraState()
}

/** Asks a map screen's view model to make its camera follow something else ([CameraState]). */
sealed class CameraStateEvent {
    data class TerminalEvent(val terminal: Terminal) : CameraStateEvent()
    object OverviewEvent : CameraStateEvent()
    object MyLocationEvent : CameraStateEvent()
    object StayMyLocationEvent : CameraStateEvent()
}

/**
 * A view model whose camera state the screen's events change; [boundablePoints] are the
 * latitudes and longitudes the camera is to fit in that state.
 */
interface CameraBehaviorListener {
    val boundablePoints: LiveData<Pair<ArrayList<Double>, ArrayList<Double>>?>

    fun onCameraBehaviorChanged(onCameraStateEvent: CameraStateEvent)
}
