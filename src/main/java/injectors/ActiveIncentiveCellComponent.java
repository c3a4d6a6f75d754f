package injectors;

import com.dorridex.bikerapp.presentation.incentive.upcoming.adapter.ActiveIncentiveCell;

/**
 * Hilt_ActiveIncentiveCell casts its component to this type to inject the ActiveIncentiveCell.
 */
public interface ActiveIncentiveCellComponent {
    void injectActiveIncentiveCell(ActiveIncentiveCell activeIncentiveCell);
}
