/*
 * Links the ticket inbox fragment to the base view-model and declares nothing beyond the
 * constructor.
 */
package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.fragment.TicketInboxFragment;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class TicketInboxFragmentVM extends BaseViewModel<TicketInboxFragment> {

    public TicketInboxFragmentVM(TicketInboxFragment view) {
        super(view);
    }
}
