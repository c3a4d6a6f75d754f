package com.dorridex.bikerapp.presentation.ticketing.ticketdetail;

/**
 * Hilt_TicketDetailFragment casts its component to this type to inject the TicketDetailFragment.
 */
public interface TicketDetailFragment_GeneratedInjector {
    void injectTicketDetailFragment(TicketDetailFragment ticketDetailFragment);
}
