package hilt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

import preconditions.Preconditions;

public final class CreationExtrasHolder {
    public CreationExtras extras;
    public SavedStateHandle savedStateHandle;
    public final boolean fromComponentActivity;

    public CreationExtrasHolder(CreationExtras extras) {
        // Fixed at construction: true only when the first extras were non-null. clearExtras and
        // setExtras never change it.
        this.fromComponentActivity = extras != null;
        this.extras = extras;
    }

    /**
     * Clear the reference to extras.
     */
    public void clearExtras() {
        extras = null;
    }

    /**
     * Returns true when neither a {@link SavedStateHandle} nor {@link CreationExtras} are held.
     */
    public boolean isEmpty() {
        // True after clearExtras as long as no SavedStateHandle has been set.
        return savedStateHandle == null && extras == null;
    }

    /**
     * Replaces the {@link CreationExtras} unless a {@link SavedStateHandle} is already held.
     * Only allowed when the holder was created with non-null extras.
     */
    public void setExtras(CreationExtras extras) {
        Preconditions.c(
                fromComponentActivity,
                "setExtras should only be called for an Activity that extends ComponentActivity");
        if (savedStateHandle != null) return;
        this.extras = extras;
    }
}
