package com.dorridex.bikerapp.presentation.ticketing.categorylist;

/**
 * Hilt_TicketCategoryFragment casts its component to this type to inject the TicketCategoryFragment.
 */
public interface TicketCategoryComponent {
    void injectTicketCategoryFragment(TicketCategoryFragment ticketCategoryFragment);
}
