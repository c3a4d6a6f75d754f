package com.dorridex.bikerapp.presentation.fenvolio

/**
 * The panel states of AddFenvoLioView: the ones it reports through its last UI visibility
 * (Idle, Selecting, Loading, and the host's Hidden, Visible, Closed) and the ones its host hands to
 * onViewStateChange (Favorites, Browsing, BackPressed, Collapsed).
 */
enum class ViewState {
    Idle, Selecting, Loading, Favorites, Browsing, Hidden, Visible, Closed, BackPressed, Collapsed
}
