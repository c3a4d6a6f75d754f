/*
 * Shows one ticket, passed as a serialized argument, as a header followed by a timeline of notes.
 * onViewCreated leaves the screen when the ticket or its incident id is missing.
 * onTicketNotesLoading shows placeholder rows. onTicketNotesResult rebuilds the list in this
 * order: ticket header, a title note made from the ticket, the fetched notes, and a footer only
 * while the ticket is active.
 */
package com.valdetia.biker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.FragmentTicketDetailBinding;
import com.valdetia.biker.model.response.Ticket;
import com.valdetia.biker.model.response.TicketNote;
import com.valdetia.biker.model.response.TicketNotesResponse;
import com.valdetia.biker.view.adapterCell.TicketDetailListItemView;
import com.valdetia.biker.viewmodel.fragment.TicketDetailFragmentVM;

import java.util.List;

import net.bravivik.genericadapter.Section;

public class TicketDetailFragment extends BaseFragment<FragmentTicketDetailBinding, TicketDetailFragmentVM> {

    private AppGenericAdapter adapter = new AppGenericAdapter();

    @Nullable
    public Ticket getExtraTicket() {
        if (getArguments() != null) {
            return (Ticket) getArguments().getSerializable("EXTRA_TICKET");
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_ticket_detail);

        binding.ticketDetailToolbar.setNavigationOnClickListener(view -> navController().navigateUp());

        Context context = binding.getRoot().getContext();
        // The provider ignores its own context parameter and uses the root view's context captured
        // above. It hands each cell the nav controller so the cell can navigate.
        adapter.setTicketDetailListItemViewProvider(c -> new TicketDetailListItemView(context, navController()));
        binding.rvTicketDetail.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTicketDetail.setAdapter(adapter);
        return binding.getRoot();
    }

    public void onTicketNotesLoading() {
        adapter.showShimmer(10, R.drawable.shimmer_order);
    }

    public void onTicketNotesResult(TicketNotesResponse response) {
        // Clearing first makes every result rebuild the list rather than append to the previous
        // one.
        adapter.clearData();
        // The ticket must be non-null here, because isActive() is called on it directly.
        Ticket ticket = getExtraTicket();
        boolean isActive = ticket.isActive();
        adapter.addSection(Section.TicketDetailListItemView(ticket));

        List<TicketNote> notes = null;
        if (null != response && null != response.getData()) {
            notes = response.getData().getValue();
        }
        TicketNote titleNote = TicketNote.createTitleNote(ticket);
        // The title note closes the timeline only when there are no notes and the ticket is
        // inactive. An active ticket always ends with the footer instead.
        titleNote.setLast((notes == null || notes.isEmpty()) && !ticket.isActive());
        adapter.addSection(Section.TicketNoteListItemView(titleNote));

        if (null != notes && !notes.isEmpty()) {
            // For an inactive ticket, the flag goes on the final fetched note, changing the
            // response's list in place.
            if (!isActive) notes.get(notes.size() - 1).setLast(true);
            adapter.addSections(Section.TicketNoteListItemView(notes));
        }

        if (isActive) adapter.addSection(Section.TicketNoteListItemView(TicketNote.createFooter()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Ticket ticket = getExtraTicket();
        // A missing ticket or an empty incident id sends the user back up.
        if (ticket == null || TextUtils.isEmpty(ticket.getIncidentid())) {
            navController().navigateUp();
        }
    }

    @Override
    protected TicketDetailFragmentVM provideViewModel() {
        return new TicketDetailFragmentVM(this);
    }
}
