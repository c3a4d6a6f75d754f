package com.dorridex.bikerapp.presentation.ticketing.subcategorylist;

/**
 * Hilt_TicketSubCategoryFragment casts its component to this type to inject the TicketSubCategoryFragment.
 */
public interface TicketSubCategoryFragmentComponent {
    void injectTicketSubCategoryFragment(TicketSubCategoryFragment ticketSubCategoryFragment);
}
