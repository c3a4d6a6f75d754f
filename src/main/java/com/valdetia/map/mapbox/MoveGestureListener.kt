package com.valdetia.map.mapbox

import com.mapbox.maps.plugin.gestures.OnMoveListener

import com.mapbox.android.gestures.MoveGestureDetector as MoveDetector

// Listener that updates the loading state when a move gesture begins and ends.
internal class MoveGestureListener(val state: MapViewportController) : OnMoveListener {
  /**
   * Returning false leaves the move for the map to handle.
   */
  override fun onMove(detector: MoveDetector): Boolean = false

  /**
   * Loading stays true for the whole gesture, which shows the selected-location marker.
   */
  override fun onMoveBegin(detector: MoveDetector) {
    state.setLoading(true)
  }

  override fun onMoveEnd(detector: MoveDetector) {
    state.setLoading(false)
  }
}
