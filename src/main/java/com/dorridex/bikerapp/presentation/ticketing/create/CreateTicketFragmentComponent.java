package com.dorridex.bikerapp.presentation.ticketing.create;

/**
 * Hilt_CreateTicketFragment casts its component to this type to inject the CreateTicketFragment.
 */
public interface CreateTicketFragmentComponent {
    void injectCreateTicketFragment(CreateTicketFragment createTicketFragment);
}
