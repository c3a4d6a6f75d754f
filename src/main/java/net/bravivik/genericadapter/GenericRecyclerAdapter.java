/*
 * Drives a RecyclerView from a list of Section objects, one row per section: each section's
 * SectionType picks the row's view class, and its data object is handed to that view.
 * getItemViewType turns a section's type into an int through getValue. onCreateViewHolder turns
 * that int back with SectionType.fromValue and builds the matching holder. onBindViewHolder
 * repeats the same mapping to cast the holder and the section data, then calls the view's onBind
 * with the data, the position and the section's extra object. For each type an optional provider
 * can supply the view; when none is set, a default view is constructed from the parent's context.
 * Every method that changes the section list is synchronized on the adapter and sends a
 * RecyclerView change notification after editing the list.
 */
package net.bravivik.genericadapter;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.bikerapp.data.model.BankModel;
import com.valdetia.biker.model.MenuItemModel;
import com.valdetia.biker.model.NavigationAppInfo;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.model.news.News;
import com.valdetia.biker.model.response.BannerModel;
import com.valdetia.biker.model.response.BlockSummaryRecord;
import com.dorridex.bikerapp.data.model.response.IncomeResult;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.PickedUpDroppedOffItems;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.model.response.Ticket;
import com.valdetia.biker.model.response.TicketCategory;
import com.valdetia.biker.model.response.TicketNote;
import com.valdetia.biker.model.response.TicketSubCategory;
import com.valdetia.biker.model.response.TransactionItem;
import com.valdetia.biker.view.BannerView;
import com.valdetia.biker.view.DividerItemView;
import com.valdetia.biker.view.IncomeItemView;
import com.valdetia.biker.view.NavigationAppItemView;
import com.dorridex.bikerapp.common.view.PaddingView;
import com.valdetia.biker.view.TerminalItemView;
import com.valdetia.biker.view.TerminalItemsHeaderView;
import com.valdetia.biker.view.TestItemView;
import com.valdetia.biker.view.adapterCell.BanRecordListItemView;
import com.valdetia.biker.view.adapterCell.BankView;
import com.valdetia.biker.view.adapterCell.BlockRecordListItemView;
import com.valdetia.biker.view.adapterCell.LineView;
import com.valdetia.biker.view.adapterCell.MainMenuItem;
import com.valdetia.biker.view.adapterCell.NavigationButtonView;
import com.valdetia.biker.view.adapterCell.NewsListItemView;
import com.valdetia.biker.view.adapterCell.NoteListItemView;
import com.valdetia.biker.view.adapterCell.OfferListItemView;
import com.valdetia.biker.view.adapterCell.OrderHistoryListItemView;
import com.valdetia.biker.view.adapterCell.ShimmerView;
import com.valdetia.biker.view.adapterCell.TerminalView;
import com.valdetia.biker.view.adapterCell.TicketCategoryListItemView;
import com.valdetia.biker.view.adapterCell.TicketDetailListItemView;
import com.valdetia.biker.view.adapterCell.TicketListItemView;
import com.valdetia.biker.view.adapterCell.TicketNoteListItemView;
import com.valdetia.biker.view.adapterCell.TicketSubCategoryListItemView;
import com.valdetia.biker.view.adapterCell.TransactionListItemView;
import com.valdetia.biker.view.customWidget.NotificationListItemView;
import com.valdetia.biker.view.profile.SupportItemView;

import java.util.ArrayList;

/**
 * The holder type is the base RecyclerView.ViewHolder so one adapter can return holders of many
 * unrelated classes. onBindViewHolder recovers the concrete holder class by casting according to
 * the row's view type.
 */
public class GenericRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, with one Section per adapter position. clearSectionsWithType and setSections
     * swap in a different list object rather than editing this one, so a list passed in earlier
     * stops being the adapter's list after either call.
     */
    protected ArrayList<Section> sections;

    /**
     * Optional per-type view factories, each null until its setter runs. onCreateViewHolder checks
     * the factory for the requested type and falls back to constructing the default view class
     * with the parent's context when it is null.
     */
    private Providers.TerminalItemsHeaderViewProvider terminalItemsHeaderViewProvider;
    private Providers.IncomeItemViewProvider incomeItemViewProvider;
    private Providers.ShimmerViewProvider shimmerViewProvider;
    private Providers.PaddingViewProvider paddingViewProvider;
    private Providers.LineViewProvider lineViewProvider;
    private Providers.NewsListItemViewProvider newsListItemViewProvider;
    private Providers.OfferListItemViewProvider offerListItemViewProvider;
    private Providers.DividerItemViewProvider dividerItemViewProvider;
    private Providers.TerminalViewProvider terminalViewProvider;
    private Providers.NavigationButtonViewProvider navigationButtonViewProvider;
    private Providers.TransactionListItemViewProvider transactionListItemViewProvider;
    private Providers.MainMenuItemProvider mainMenuItemProvider;
    private Providers.TicketSubCategoryListItemViewProvider ticketSubCategoryListItemViewProvider;
    private Providers.TestItemViewProvider testItemViewProvider;
    private Providers.NoteListItemViewProvider noteListItemViewProvider;
    private Providers.TicketCategoryListItemViewProvider ticketCategoryListItemViewProvider;
    private Providers.TerminalItemViewProvider terminalItemViewProvider;
    private Providers.TicketListItemViewProvider ticketListItemViewProvider;
    private Providers.NotificationListItemViewProvider notificationListItemViewProvider;
    private Providers.SupportItemViewProvider supportItemViewProvider;
    private Providers.BlockRecordListItemViewProvider blockRecordListItemViewProvider;
    private Providers.TicketNoteListItemViewProvider ticketNoteListItemViewProvider;
    private Providers.BankViewProvider bankViewProvider;
    private Providers.BanRecordListItemViewProvider banRecordListItemViewProvider;
    private Providers.TicketDetailListItemViewProvider ticketDetailListItemViewProvider;
    private Providers.BannerViewProvider bannerViewProvider;
    private Providers.OrderHistoryListItemViewProvider orderHistoryListItemViewProvider;
    private Providers.NavigationAppItemViewProvider navigationAppItemViewProvider;
    private Providers.MapViewProvider mapViewProvider;
    private Providers.DeliverProblemOptionViewProvider deliverProblemOptionViewProvider;
    private Providers.PriceListItemViewProvider priceListItemViewProvider;

    /**
     * Starts with an empty list, so getItemCount reports 0 until sections are added.
     */
    public GenericRecyclerAdapter() {
        this(new ArrayList<Section>());
    }

    /**
     * Keeps the given list itself rather than a copy. Changes the caller later makes directly to
     * that list reach the adapter without any change notification.
     */
    public GenericRecyclerAdapter(ArrayList<Section> sections) {
        this.sections = sections;
    }

    /**
     * Inserts at index position and announces one inserted item there. Example: with sections [a,
     * b, c], addSection(x, 1) gives [a, x, b, c], and RecyclerView moves b and c from rows 1 and 2
     * to rows 2 and 3. A position below 0 or above the current size makes ArrayList.add throw
     * before any notification is sent.
     */
    public synchronized void addSection(Section section, int position) {
        this.sections.add(position, section);

        this.notifyItemRangeInserted(position, 1);
    }

    /**
     * Appends at the end and reports the new last index. Example: a list of three sections becomes
     * four, and item 3 is reported as inserted.
     */
    public synchronized void addSection(Section section) {
        this.sections.add(section);

        this.notifyItemInserted(this.sections.size() - 1);
    }

    /**
     * Appends every given section in order, then asks for a full refresh instead of a ranged
     * insert. All visible rows are rebound, even when the added list is empty.
     */
    public synchronized void addSections(ArrayList<Section> sections) {
        this.sections.addAll(sections);

        this.notifyDataSetChanged();
    }

    /**
     * Empties the current list in place and refreshes, leaving getItemCount at 0.
     */
    public synchronized void clearData() {
        this.sections.clear();
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of every section whose type differs from sectionType, keeping their
     * relative order, then swaps it in and refreshes every row. Example: types [Line, News, Line,
     * Padding] cleared of Line leave [News, Padding]. The != test compares identity, which for the
     * enum constants of SectionType is the same as equality.
     */
    public synchronized void clearSectionsWithType(SectionType sectionType) {
        ArrayList<Section> newSections = new ArrayList<>();

        for (Section sec : this.sections) {
            if (sec.getType() != sectionType) {
                newSections.add(sec);
            }
        }

        this.sections = newSections;
        notifyDataSetChanged();
    }

    /**
     * There is one row per section, so the row count is the list size.
     */
    @Override
    public synchronized int getItemCount() {
        return this.sections.size();
    }

    /**
     * Maps a row to the int value of its section's SectionType. onCreateViewHolder converts that
     * int back with SectionType.fromValue, so getValue and fromValue must round-trip for every
     * type in use. A position at or past the end of the list yields -1.
     */
    @Override
    public synchronized int getItemViewType(int position) {
        if (this.sections != null && this.sections.size() >= 0) {
            if (position < this.sections.size()) {
                return this.sections.get(position).getType().getValue();
            }

            return -1;
        }

        return -1;
    }

    /**
     * Binds one row by casting both the holder and the section data to the classes tied to the
     * row's type, then passing data, position and extra object to the view's onBind. The holder
     * cast works because onCreateViewHolder built the holder from the same type value. The data
     * cast throws ClassCastException when a section carries data of a class its type does not
     * expect.
     */
    @Override
    public synchronized void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read before the bounds check. For a position past the end it is -1, and the
        // return below stops it before the switch.
        int viewType = getItemViewType(position);

        // A position at or past the list size returns here without touching the holder.
        if (position < 0 || position >= this.sections.size()) {
            return;
        }

        Section section = this.sections.get(position);
        switch (SectionType.fromValue(viewType)) {
            // The header view takes a raw android.util.Pair, so the types of the pair's elements
            // are not checked here and must match what the view reads.
            case TerminalItemsHeaderView:
                ((TerminalItemsHeaderViewHolder) holder).view.onBind((Pair) section.getData(), position, section.getExtraObject());
                break;
            case IncomeItemView:
                ((IncomeItemViewHolder) holder).view.onBind((IncomeResult) section.getData(), position, section.getExtraObject());
                break;
            // Shimmer rows expect Integer data, while padding rows below expect a Float.
            case ShimmerView:
                ((ShimmerViewHolder) holder).view.onBind((Integer) section.getData(), position, section.getExtraObject());
                break;
            case PaddingView:
                ((PaddingViewHolder) holder).view.onBind((Float) section.getData(), position, section.getExtraObject());
                break;
            case LineView:
                ((LineViewHolder) holder).view.onBind((String) section.getData(), position, section.getExtraObject());
                break;
            case NewsListItemView:
                ((NewsListItemViewHolder) holder).view.onBind((News) section.getData(), position, section.getExtraObject());
                break;
            case OfferListItemView:
                ((OfferListItemViewHolder) holder).view.onBind((Offer) section.getData(), position, section.getExtraObject());
                break;
            // A cast to Void succeeds only for null, so a divider section's data must be null.
            case DividerItemView:
                ((DividerItemViewHolder) holder).view.onBind((Void) section.getData(), position, section.getExtraObject());
                break;
            case TerminalView:
                ((TerminalViewHolder) holder).view.onBind((Terminal) section.getData(), position, section.getExtraObject());
                break;
            // Navigation button rows bind the same Terminal data class as TerminalView rows.
            case NavigationButtonView:
                ((NavigationButtonViewHolder) holder).view.onBind((Terminal) section.getData(), position, section.getExtraObject());
                break;
            case TransactionListItemView:
                ((TransactionListItemViewHolder) holder).view.onBind((TransactionItem) section.getData(), position, section.getExtraObject());
                break;
            case MainMenuItem:
                ((MainMenuItemHolder) holder).view.onBind((MenuItemModel) section.getData(), position, section.getExtraObject());
                break;
            case TicketSubCategoryListItemView:
                ((TicketSubCategoryListItemViewHolder) holder).view.onBind((TicketSubCategory) section.getData(), position, section.getExtraObject());
                break;
            // Test rows, like note and line rows, take a plain String.
            case TestItemView:
                ((TestItemViewHolder) holder).view.onBind((String) section.getData(), position, section.getExtraObject());
                break;
            case NoteListItemView:
                ((NoteListItemViewHolder) holder).view.onBind((String) section.getData(), position, section.getExtraObject());
                break;
            case TicketCategoryListItemView:
                ((TicketCategoryListItemViewHolder) holder).view.onBind((TicketCategory) section.getData(), position, section.getExtraObject());
                break;
            case TerminalItemView:
                ((TerminalItemViewHolder) holder).view.onBind((PickedUpDroppedOffItems) section.getData(), position, section.getExtraObject());
                break;
            case TicketListItemView:
                ((TicketListItemViewHolder) holder).view.onBind((Ticket) section.getData(), position, section.getExtraObject());
                break;
            case NotificationListItemView:
                ((NotificationListItemViewHolder) holder).view.onBind((ServerNotification) section.getData(), position, section.getExtraObject());
                break;
            // Support rows take an Integer, the same data class as shimmer rows.
            case SupportItemView:
                ((SupportItemViewHolder) holder).view.onBind((Integer) section.getData(), position, section.getExtraObject());
                break;
            case BlockRecordListItemView:
                ((BlockRecordListItemViewHolder) holder).view.onBind((BlockSummaryRecord) section.getData(), position, section.getExtraObject());
                break;
            case TicketNoteListItemView:
                ((TicketNoteListItemViewHolder) holder).view.onBind((TicketNote) section.getData(), position, section.getExtraObject());
                break;
            case BankView:
                ((BankViewHolder) holder).view.onBind((BankModel) section.getData(), position, section.getExtraObject());
                break;
            // Ban record rows share the BlockSummaryRecord data class with block record rows; only
            // the view that draws it differs.
            case BanRecordListItemView:
                ((BanRecordListItemViewHolder) holder).view.onBind((BlockSummaryRecord) section.getData(), position, section.getExtraObject());
                break;
            // Ticket detail rows take the same Ticket data as ticket list rows.
            case TicketDetailListItemView:
                ((TicketDetailListItemViewHolder) holder).view.onBind((Ticket) section.getData(), position, section.getExtraObject());
                break;
            case BannerView:
                ((BannerViewHolder) holder).view.onBind((BannerModel) section.getData(), position, section.getExtraObject());
                break;
            case OrderHistoryListItemView:
                ((OrderHistoryListItemViewHolder) holder).view.onBind((OrderDetailResponse) section.getData(), position, section.getExtraObject());
                break;
            case NavigationAppItemView:
                ((NavigationAppItemViewHolder) holder).view.onBind((NavigationAppInfo) section.getData(), position, section.getExtraObject());
                break;
            // Map rows receive a NavigationAppInfo, the same data class as navigation app rows.
            case MapView:
                ((MapViewHolder) holder).view.onBind((NavigationAppInfo) section.getData(), position, section.getExtraObject());
                break;
            // This case and the next name their data classes by full package path instead of
            // through imports.
            case DeliverProblemOptionView:
                ((DeliverProblemOptionViewHolder) holder).view.onBind((com.valdetia.biker.model.DeliverProblemOption) section.getData(), position, section.getExtraObject());
                break;
            case PriceListItemView:
                ((PriceListItemViewHolder) holder).view.onBind((com.valdetia.biker.model.IncreaseCreditOption) section.getData(), position, section.getExtraObject());
                break;
        }
    }

    /**
     * Creates a holder for a type value by converting it with SectionType.fromValue. For each
     * handled type, the registered provider supplies the view from the parent's context when
     * present; otherwise the default view class is built with that context. Each provider's result
     * goes straight into the holder constructor, so it has that holder's exact view class, and the
     * holder class then decides the cast in onBindViewHolder.
     */
    @NonNull
    @Override
    public synchronized RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (SectionType.fromValue(viewType)) {
            case TerminalItemsHeaderView:
                if (terminalItemsHeaderViewProvider != null) {
                    return new TerminalItemsHeaderViewHolder(terminalItemsHeaderViewProvider.provide(parent.getContext()));
                } else {
                    return new TerminalItemsHeaderViewHolder(new TerminalItemsHeaderView(parent.getContext()));
                }
            case IncomeItemView:
                if (incomeItemViewProvider != null) {
                    return new IncomeItemViewHolder(incomeItemViewProvider.provide(parent.getContext()));
                } else {
                    return new IncomeItemViewHolder(new IncomeItemView(parent.getContext()));
                }
            case ShimmerView:
                if (shimmerViewProvider != null) {
                    return new ShimmerViewHolder(shimmerViewProvider.provide(parent.getContext()));
                } else {
                    return new ShimmerViewHolder(new ShimmerView(parent.getContext()));
                }
            case PaddingView:
                if (paddingViewProvider != null) {
                    return new PaddingViewHolder(paddingViewProvider.provide(parent.getContext()));
                } else {
                    return new PaddingViewHolder(new PaddingView(parent.getContext()));
                }
            case LineView:
                if (lineViewProvider != null) {
                    return new LineViewHolder(lineViewProvider.provide(parent.getContext()));
                } else {
                    return new LineViewHolder(new LineView(parent.getContext()));
                }
            case NewsListItemView:
                if (newsListItemViewProvider != null) {
                    return new NewsListItemViewHolder(newsListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new NewsListItemViewHolder(new NewsListItemView(parent.getContext()));
                }
            case OfferListItemView:
                if (offerListItemViewProvider != null) {
                    return new OfferListItemViewHolder(offerListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new OfferListItemViewHolder(new OfferListItemView(parent.getContext()));
                }
            case DividerItemView:
                if (dividerItemViewProvider != null) {
                    return new DividerItemViewHolder(dividerItemViewProvider.provide(parent.getContext()));
                } else {
                    return new DividerItemViewHolder(new DividerItemView(parent.getContext()));
                }
            case TerminalView:
                if (terminalViewProvider != null) {
                    return new TerminalViewHolder(terminalViewProvider.provide(parent.getContext()));
                } else {
                    return new TerminalViewHolder(new TerminalView(parent.getContext()));
                }
            case NavigationButtonView:
                if (navigationButtonViewProvider != null) {
                    return new NavigationButtonViewHolder(navigationButtonViewProvider.provide(parent.getContext()));
                } else {
                    return new NavigationButtonViewHolder(new NavigationButtonView(parent.getContext()));
                }
            case TransactionListItemView:
                if (transactionListItemViewProvider != null) {
                    return new TransactionListItemViewHolder(transactionListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new TransactionListItemViewHolder(new TransactionListItemView(parent.getContext()));
                }
            case MainMenuItem:
                if (mainMenuItemProvider != null) {
                    return new MainMenuItemHolder(mainMenuItemProvider.provide(parent.getContext()));
                } else {
                    return new MainMenuItemHolder(new MainMenuItem(parent.getContext()));
                }
            case TicketSubCategoryListItemView:
                if (ticketSubCategoryListItemViewProvider != null) {
                    return new TicketSubCategoryListItemViewHolder(ticketSubCategoryListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new TicketSubCategoryListItemViewHolder(new TicketSubCategoryListItemView(parent.getContext()));
                }
            case TestItemView:
                if (testItemViewProvider != null) {
                    return new TestItemViewHolder(testItemViewProvider.provide(parent.getContext()));
                } else {
                    return new TestItemViewHolder(new TestItemView(parent.getContext()));
                }
            case NoteListItemView:
                if (noteListItemViewProvider != null) {
                    return new NoteListItemViewHolder(noteListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new NoteListItemViewHolder(new NoteListItemView(parent.getContext()));
                }
            case TicketCategoryListItemView:
                if (ticketCategoryListItemViewProvider != null) {
                    return new TicketCategoryListItemViewHolder(ticketCategoryListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new TicketCategoryListItemViewHolder(new TicketCategoryListItemView(parent.getContext()));
                }
            case TerminalItemView:
                if (terminalItemViewProvider != null) {
                    return new TerminalItemViewHolder(terminalItemViewProvider.provide(parent.getContext()));
                } else {
                    return new TerminalItemViewHolder(new TerminalItemView(parent.getContext()));
                }
            case TicketListItemView:
                if (ticketListItemViewProvider != null) {
                    return new TicketListItemViewHolder(ticketListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new TicketListItemViewHolder(new TicketListItemView(parent.getContext()));
                }
            case NotificationListItemView:
                if (notificationListItemViewProvider != null) {
                    return new NotificationListItemViewHolder(notificationListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new NotificationListItemViewHolder(new NotificationListItemView(parent.getContext()));
                }
            case SupportItemView:
                if (supportItemViewProvider != null) {
                    return new SupportItemViewHolder(supportItemViewProvider.provide(parent.getContext()));
                } else {
                    return new SupportItemViewHolder(new SupportItemView(parent.getContext()));
                }
            case BlockRecordListItemView:
                if (blockRecordListItemViewProvider != null) {
                    return new BlockRecordListItemViewHolder(blockRecordListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new BlockRecordListItemViewHolder(new BlockRecordListItemView(parent.getContext()));
                }
            case TicketNoteListItemView:
                if (ticketNoteListItemViewProvider != null) {
                    return new TicketNoteListItemViewHolder(ticketNoteListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new TicketNoteListItemViewHolder(new TicketNoteListItemView(parent.getContext()));
                }
            case BankView:
                if (bankViewProvider != null) {
                    return new BankViewHolder(bankViewProvider.provide(parent.getContext()));
                } else {
                    return new BankViewHolder(new BankView(parent.getContext()));
                }
            case BanRecordListItemView:
                if (banRecordListItemViewProvider != null) {
                    return new BanRecordListItemViewHolder(banRecordListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new BanRecordListItemViewHolder(new BanRecordListItemView(parent.getContext()));
                }
            case TicketDetailListItemView:
                if (ticketDetailListItemViewProvider != null) {
                    return new TicketDetailListItemViewHolder(ticketDetailListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new TicketDetailListItemViewHolder(new TicketDetailListItemView(parent.getContext()));
                }
            case BannerView:
                if (bannerViewProvider != null) {
                    return new BannerViewHolder(bannerViewProvider.provide(parent.getContext()));
                } else {
                    return new BannerViewHolder(new BannerView(parent.getContext()));
                }
            case OrderHistoryListItemView:
                if (orderHistoryListItemViewProvider != null) {
                    return new OrderHistoryListItemViewHolder(orderHistoryListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new OrderHistoryListItemViewHolder(new OrderHistoryListItemView(parent.getContext()));
                }
            case NavigationAppItemView:
                if (navigationAppItemViewProvider != null) {
                    return new NavigationAppItemViewHolder(navigationAppItemViewProvider.provide(parent.getContext()));
                } else {
                    return new NavigationAppItemViewHolder(new NavigationAppItemView(parent.getContext()));
                }
            // The default views for map, deliver-problem and price rows are named by full class
            // path, with the same class their holders declare.
            case MapView:
                if (mapViewProvider != null) {
                    return new MapViewHolder(mapViewProvider.provide(parent.getContext()));
                } else {
                    return new MapViewHolder(new com.valdetia.biker.view.customWidget.MapView(parent.getContext()));
                }
            case DeliverProblemOptionView:
                if (deliverProblemOptionViewProvider != null) {
                    return new DeliverProblemOptionViewHolder(deliverProblemOptionViewProvider.provide(parent.getContext()));
                } else {
                    return new DeliverProblemOptionViewHolder(new com.valdetia.biker.view.adapterCell.DeliverProblemOptionView(parent.getContext()));
                }
            case PriceListItemView:
                if (priceListItemViewProvider != null) {
                    return new PriceListItemViewHolder(priceListItemViewProvider.provide(parent.getContext()));
                } else {
                    return new PriceListItemViewHolder(new com.valdetia.biker.view.customWidget.PriceListItemView(parent.getContext()));
                }
        }

        return null;
    }

    /**
     * Replaces the section at position and announces a change to that one row, so RecyclerView
     * rebinds it. If the new section's type differs, RecyclerView asks getItemViewType again and
     * may switch to a holder of another class. ArrayList.set throws for positions outside
     * 0..size-1 before any notification.
     */
    public synchronized void setSection(Section s, int position) {
        this.sections.set(position, s);

        this.notifyItemChanged(position);
    }

    /**
     * Provider setters take no lock and send no notification. A new provider is used only by later
     * onCreateViewHolder calls; views already created keep their current view objects.
     */
    public void setSupportItemViewProvider(Providers.SupportItemViewProvider supportItemViewProvider) {
        this.supportItemViewProvider = supportItemViewProvider;
    }

    /**
     * Swaps in the caller's list as is, without copying, and refreshes every row. The previous
     * list is no longer referenced by the adapter.
     */
    public synchronized void setSections(ArrayList<Section> sections) {
        this.sections = sections;

        this.notifyDataSetChanged();
    }

    /**
     * A padding view from this provider receives Float data in onBind.
     */
    public void setPaddingViewProvider(Providers.PaddingViewProvider paddingViewProvider) {
        this.paddingViewProvider = paddingViewProvider;
    }

    /**
     * A line view from this provider receives String data in onBind.
     */
    public void setLineViewProvider(Providers.LineViewProvider lineViewProvider) {
        this.lineViewProvider = lineViewProvider;
    }

    public void setNewsListItemViewProvider(Providers.NewsListItemViewProvider newsListItemViewProvider) {
        this.newsListItemViewProvider = newsListItemViewProvider;
    }

    public void setNoteListItemViewProvider(Providers.NoteListItemViewProvider noteListItemViewProvider) {
        this.noteListItemViewProvider = noteListItemViewProvider;
    }

    public void setNotificationListItemViewProvider(Providers.NotificationListItemViewProvider notificationListItemViewProvider) {
        this.notificationListItemViewProvider = notificationListItemViewProvider;
    }

    public void setDividerItemViewProvider(Providers.DividerItemViewProvider dividerItemViewProvider) {
        this.dividerItemViewProvider = dividerItemViewProvider;
    }

    public void setOfferListItemViewProvider(Providers.OfferListItemViewProvider offerListItemViewProvider) {
        this.offerListItemViewProvider = offerListItemViewProvider;
    }

    public void setNavigationButtonViewProvider(Providers.NavigationButtonViewProvider navigationButtonViewProvider) {
        this.navigationButtonViewProvider = navigationButtonViewProvider;
    }

    public void setTerminalViewProvider(Providers.TerminalViewProvider terminalViewProvider) {
        this.terminalViewProvider = terminalViewProvider;
    }

    public void setTransactionListItemViewProvider(Providers.TransactionListItemViewProvider transactionListItemViewProvider) {
        this.transactionListItemViewProvider = transactionListItemViewProvider;
    }

    public void setMainMenuItemProvider(Providers.MainMenuItemProvider mainMenuItemProvider) {
        this.mainMenuItemProvider = mainMenuItemProvider;
    }

    public void setTicketSubCategoryListItemViewProvider(Providers.TicketSubCategoryListItemViewProvider ticketSubCategoryListItemViewProvider) {
        this.ticketSubCategoryListItemViewProvider = ticketSubCategoryListItemViewProvider;
    }

    public void setTestItemViewProvider(Providers.TestItemViewProvider testItemViewProvider) {
        this.testItemViewProvider = testItemViewProvider;
    }

    public void setTicketCategoryListItemViewProvider(Providers.TicketCategoryListItemViewProvider ticketCategoryListItemViewProvider) {
        this.ticketCategoryListItemViewProvider = ticketCategoryListItemViewProvider;
    }

    public void setTerminalItemViewProvider(Providers.TerminalItemViewProvider terminalItemViewProvider) {
        this.terminalItemViewProvider = terminalItemViewProvider;
    }

    public void setTicketListItemViewProvider(Providers.TicketListItemViewProvider ticketListItemViewProvider) {
        this.ticketListItemViewProvider = ticketListItemViewProvider;
    }

    public void setShimmerViewProvider(Providers.ShimmerViewProvider shimmerViewProvider) {
        this.shimmerViewProvider = shimmerViewProvider;
    }

    public void setIncomeItemViewProvider(Providers.IncomeItemViewProvider incomeItemViewProvider) {
        this.incomeItemViewProvider = incomeItemViewProvider;
    }

    public void setBlockRecordListItemViewProvider(Providers.BlockRecordListItemViewProvider blockRecordListItemViewProvider) {
        this.blockRecordListItemViewProvider = blockRecordListItemViewProvider;
    }

    public void setTicketNoteListItemViewProvider(Providers.TicketNoteListItemViewProvider ticketNoteListItemViewProvider) {
        this.ticketNoteListItemViewProvider = ticketNoteListItemViewProvider;
    }

    public void setBankViewProvider(Providers.BankViewProvider bankViewProvider) {
        this.bankViewProvider = bankViewProvider;
    }

    public void setBanRecordListItemViewProvider(Providers.BanRecordListItemViewProvider banRecordListItemViewProvider) {
        this.banRecordListItemViewProvider = banRecordListItemViewProvider;
    }

    public void setTicketDetailListItemViewProvider(Providers.TicketDetailListItemViewProvider ticketDetailListItemViewProvider) {
        this.ticketDetailListItemViewProvider = ticketDetailListItemViewProvider;
    }

    public void setBannerViewProvider(Providers.BannerViewProvider bannerViewProvider) {
        this.bannerViewProvider = bannerViewProvider;
    }

    public void setTerminalItemsHeaderViewProvider(Providers.TerminalItemsHeaderViewProvider terminalItemsHeaderViewProvider) {
        this.terminalItemsHeaderViewProvider = terminalItemsHeaderViewProvider;
    }

    public void setOrderHistoryListItemViewProvider(Providers.OrderHistoryListItemViewProvider orderHistoryListItemViewProvider) {
        this.orderHistoryListItemViewProvider = orderHistoryListItemViewProvider;
    }

    public void setNavigationAppItemViewProvider(Providers.NavigationAppItemViewProvider navigationAppItemViewProvider) {
        this.navigationAppItemViewProvider = navigationAppItemViewProvider;
    }

    public void setMapViewProvider(Providers.MapViewProvider mapViewProvider) {
        this.mapViewProvider = mapViewProvider;
    }

    public void setDeliverProblemOptionViewProvider(Providers.DeliverProblemOptionViewProvider deliverProblemOptionViewProvider) {
        this.deliverProblemOptionViewProvider = deliverProblemOptionViewProvider;
    }

    /**
     * A price view from this provider receives IncreaseCreditOption data in onBind.
     */
    public void setPriceListItemViewProvider(Providers.PriceListItemViewProvider priceListItemViewProvider) {
        this.priceListItemViewProvider = priceListItemViewProvider;
    }

    /**
     * Holder for main menu rows, bound with MenuItemModel data. The holder keeps the view twice:
     * once as itemView through super, and once in a typed field that onBindViewHolder reaches
     * without a second cast.
     */
    public static class MainMenuItemHolder extends RecyclerView.ViewHolder {

        /**
         * Same object as itemView. The field is package-private so the adapter reads it directly.
         */
        MainMenuItem view;

        /**
         * The constructor is package-private, so holders of this kind can only be created from
         * within this package.
         */
        MainMenuItemHolder(MainMenuItem orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }

    /**
     * Holder for notification rows, bound with ServerNotification data, which are built by the
     * provider or from NotificationListItemView.
     */
    public static class NotificationListItemViewHolder extends RecyclerView.ViewHolder {

        NotificationListItemView view;

        NotificationListItemViewHolder(NotificationListItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }

    /**
     * Holder for income rows. onBindViewHolder hands its view an IncomeResult.
     */
    public static class IncomeItemViewHolder extends RecyclerView.ViewHolder {

        IncomeItemView view;

        IncomeItemViewHolder(IncomeItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }

    /**
     * Holder for support rows. Its view receives the section's Integer data.
     */
    public static class SupportItemViewHolder extends RecyclerView.ViewHolder {

        SupportItemView view;

        SupportItemViewHolder(SupportItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }


    /**
     * Holder for note rows. Its view receives String data.
     */
    public static class NoteListItemViewHolder extends RecyclerView.ViewHolder {

        NoteListItemView view;

        NoteListItemViewHolder(NoteListItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }

    /**
     * Holder for ticket note rows, bound with TicketNote data.
     */
    public static class TicketNoteListItemViewHolder extends RecyclerView.ViewHolder {

        TicketNoteListItemView view;

        TicketNoteListItemViewHolder(TicketNoteListItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }

    /**
     * Holder for price rows. The view class is the customWidget PriceListItemView, named in full,
     * and it is bound with IncreaseCreditOption data.
     */
    public static class PriceListItemViewHolder extends RecyclerView.ViewHolder {

        com.valdetia.biker.view.customWidget.PriceListItemView view;

        PriceListItemViewHolder(com.valdetia.biker.view.customWidget.PriceListItemView priceListItemView) {
            super(priceListItemView);
            this.view = priceListItemView;
        }
    }

    /**
     * Holder for deliver-problem rows. The view is the adapterCell DeliverProblemOptionView and is
     * bound with DeliverProblemOption data.
     */
    public static class DeliverProblemOptionViewHolder extends RecyclerView.ViewHolder {

        com.valdetia.biker.view.adapterCell.DeliverProblemOptionView view;

        DeliverProblemOptionViewHolder(com.valdetia.biker.view.adapterCell.DeliverProblemOptionView deliverProblemOptionView) {
            super(deliverProblemOptionView);
            this.view = deliverProblemOptionView;
        }
    }

    /**
     * Holder for map rows. The view is the customWidget MapView, named in full, and receives
     * NavigationAppInfo data.
     */
    public static class MapViewHolder extends RecyclerView.ViewHolder {

        com.valdetia.biker.view.customWidget.MapView view;

        MapViewHolder(com.valdetia.biker.view.customWidget.MapView mapView) {
            super(mapView);
            this.view = mapView;
        }
    }

    /**
     * Holder for navigation app rows, bound with NavigationAppInfo data like map rows.
     */
    public static class NavigationAppItemViewHolder extends RecyclerView.ViewHolder {

        NavigationAppItemView view;

        NavigationAppItemViewHolder(NavigationAppItemView navigationAppItemView) {
            super(navigationAppItemView);
            this.view = navigationAppItemView;
        }
    }

    /**
     * Holder for order history rows. Its view receives an OrderDetailResponse.
     */
    public static class OrderHistoryListItemViewHolder extends RecyclerView.ViewHolder {

        OrderHistoryListItemView view;

        OrderHistoryListItemViewHolder(OrderHistoryListItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }


    /**
     * Holder for bank rows, bound with BankModel data.
     */
    public static class BankViewHolder extends RecyclerView.ViewHolder {

        BankView view;

        BankViewHolder(BankView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }


    /**
     * Holder for ban record rows. Its view receives a BlockSummaryRecord.
     */
    public static class BanRecordListItemViewHolder extends RecyclerView.ViewHolder {

        BanRecordListItemView view;

        BanRecordListItemViewHolder(BanRecordListItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }

    /**
     * Holder for ticket detail rows, bound with Ticket data.
     */
    public static class TicketDetailListItemViewHolder extends RecyclerView.ViewHolder {

        TicketDetailListItemView view;

        TicketDetailListItemViewHolder(TicketDetailListItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }

    /**
     * Holder for terminal header rows. Its view receives the section's raw Pair.
     */
    public static class TerminalItemsHeaderViewHolder extends RecyclerView.ViewHolder {

        TerminalItemsHeaderView view;

        TerminalItemsHeaderViewHolder(TerminalItemsHeaderView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }

    /**
     * Holder for banner rows, bound with BannerModel data.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        BannerView view;

        BannerViewHolder(BannerView bannerViewModel) {
            super(bannerViewModel);
            this.view = bannerViewModel;
        }
    }

    /**
     * Holder for block record rows. Its view receives a BlockSummaryRecord, as ban record rows do.
     */
    public static class BlockRecordListItemViewHolder extends RecyclerView.ViewHolder {

        BlockRecordListItemView view;

        BlockRecordListItemViewHolder(BlockRecordListItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }

    /**
     * Holder for ticket list rows, bound with Ticket data like ticket detail rows.
     */
    public static class TicketListItemViewHolder extends RecyclerView.ViewHolder {

        TicketListItemView view;

        TicketListItemViewHolder(TicketListItemView ticketListItemView) {
            super(ticketListItemView);
            this.view = ticketListItemView;
        }
    }


    /**
     * Holder for ticket category rows. Its view receives a TicketCategory.
     */
    public static class TicketCategoryListItemViewHolder extends RecyclerView.ViewHolder {

        TicketCategoryListItemView view;

        TicketCategoryListItemViewHolder(TicketCategoryListItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }

    /**
     * Holder for terminal item rows, bound with PickedUpDroppedOffItems data.
     */
    public static class TerminalItemViewHolder extends RecyclerView.ViewHolder {

        TerminalItemView view;

        TerminalItemViewHolder(TerminalItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }


    /**
     * Holder for test rows. Its view receives String data.
     */
    public static class TestItemViewHolder extends RecyclerView.ViewHolder {

        TestItemView view;

        TestItemViewHolder(TestItemView testItemView) {
            super(testItemView);
            this.view = testItemView;
        }
    }

    /**
     * Holder for ticket subcategory rows, bound with TicketSubCategory data.
     */
    public static class TicketSubCategoryListItemViewHolder extends RecyclerView.ViewHolder {

        TicketSubCategoryListItemView view;

        TicketSubCategoryListItemViewHolder(TicketSubCategoryListItemView orderItemViewModel) {
            super(orderItemViewModel);
            this.view = orderItemViewModel;
        }
    }


    /**
     * Holder for transaction rows. Its view receives a TransactionItem.
     */
    public static class TransactionListItemViewHolder extends RecyclerView.ViewHolder {

        TransactionListItemView view;

        TransactionListItemViewHolder(TransactionListItemView transactionListItemView) {
            super(transactionListItemView);
            this.view = transactionListItemView;
        }
    }

    /**
     * Holder for shimmer rows, bound with Integer data.
     */
    public static class ShimmerViewHolder extends RecyclerView.ViewHolder {

        ShimmerView view;

        ShimmerViewHolder(ShimmerView shimmerView) {
            super(shimmerView);
            this.view = shimmerView;
        }
    }

    /**
     * Holder for news rows. Its view receives a News object.
     */
    public static class NewsListItemViewHolder extends RecyclerView.ViewHolder {

        NewsListItemView view;

        NewsListItemViewHolder(NewsListItemView newsListItemView) {
            super(newsListItemView);
            this.view = newsListItemView;
        }
    }

    /**
     * Holder for navigation button rows. Its view receives Terminal data.
     */
    public static class NavigationButtonViewHolder extends RecyclerView.ViewHolder {

        NavigationButtonView view;

        NavigationButtonViewHolder(NavigationButtonView navigationButtonView) {
            super(navigationButtonView);
            this.view = navigationButtonView;
        }
    }

    /**
     * Holder for line rows, bound with String data.
     */
    public static class LineViewHolder extends RecyclerView.ViewHolder {

        LineView view;

        LineViewHolder(LineView lineView) {
            super(lineView);
            this.view = lineView;
        }
    }

    /**
     * Holder for padding rows. Its view receives a Float.
     */
    public static class PaddingViewHolder extends RecyclerView.ViewHolder {

        PaddingView view;

        PaddingViewHolder(PaddingView paddingView) {
            super(paddingView);
            this.view = paddingView;
        }
    }


    /**
     * Holder for terminal rows, bound with Terminal data, the same class that navigation button
     * rows take.
     */
    public static class TerminalViewHolder extends RecyclerView.ViewHolder {

        TerminalView view;

        TerminalViewHolder(TerminalView terminalView) {
            super(terminalView);
            this.view = terminalView;
        }
    }

    /**
     * Holder for offer rows. Its view receives an Offer.
     */
    public static class OfferListItemViewHolder extends RecyclerView.ViewHolder {

        OfferListItemView view;

        OfferListItemViewHolder(OfferListItemView offerListItemView) {
            super(offerListItemView);
            this.view = offerListItemView;
        }
    }

    /**
     * Holder for divider rows. Its view's onBind gets a Void, so the data passed is always null.
     */
    public static class DividerItemViewHolder extends RecyclerView.ViewHolder {

        DividerItemView view;

        DividerItemViewHolder(DividerItemView incomeItemView) {
            super(incomeItemView);
            this.view = incomeItemView;
        }
    }

}
