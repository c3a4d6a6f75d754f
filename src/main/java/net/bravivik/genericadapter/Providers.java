// Generated-style companion of GenericRecyclerAdapter (what net.bravivik genericadapter's processor writes beside it): one factory interface per row view the adapter can build.
package net.bravivik.genericadapter;

import android.content.Context;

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

public final class Providers {

    private Providers() {
    }

    public interface BanRecordListItemViewProvider {
        BanRecordListItemView provide(Context context);
    }

    public interface BankViewProvider {
        BankView provide(Context context);
    }

    public interface BannerViewProvider {
        BannerView provide(Context context);
    }

    public interface BlockRecordListItemViewProvider {
        BlockRecordListItemView provide(Context context);
    }

    public interface DividerItemViewProvider {
        DividerItemView provide(Context context);
    }

    public interface IncomeItemViewProvider {
        IncomeItemView provide(Context context);
    }

    public interface LineViewProvider {
        LineView provide(Context context);
    }

    public interface MainMenuItemProvider {
        MainMenuItem provide(Context context);
    }

    public interface PriceListItemViewProvider {
        com.valdetia.biker.view.customWidget.PriceListItemView provide(Context context);
    }

    public interface DeliverProblemOptionViewProvider {
        com.valdetia.biker.view.adapterCell.DeliverProblemOptionView provide(Context context);
    }

    public interface MapViewProvider {
        com.valdetia.biker.view.customWidget.MapView provide(Context context);
    }

    public interface NavigationAppItemViewProvider {
        NavigationAppItemView provide(Context context);
    }

    public interface NavigationButtonViewProvider {
        NavigationButtonView provide(Context context);
    }

    public interface NewsListItemViewProvider {
        NewsListItemView provide(Context context);
    }

    public interface NoteListItemViewProvider {
        NoteListItemView provide(Context context);
    }

    public interface NotificationListItemViewProvider {
        NotificationListItemView provide(Context context);
    }

    public interface OfferListItemViewProvider {
        OfferListItemView provide(Context context);
    }

    public interface OrderHistoryListItemViewProvider {
        OrderHistoryListItemView provide(Context context);
    }

    public interface PaddingViewProvider {
        PaddingView provide(Context context);
    }

    public interface ShimmerViewProvider {
        ShimmerView provide(Context context);
    }

    public interface SupportItemViewProvider {
        SupportItemView provide(Context context);
    }

    public interface TerminalItemViewProvider {
        TerminalItemView provide(Context context);
    }

    public interface TerminalItemsHeaderViewProvider {
        TerminalItemsHeaderView provide(Context context);
    }

    public interface TerminalViewProvider {
        TerminalView provide(Context context);
    }

    public interface TestItemViewProvider {
        TestItemView provide(Context context);
    }

    public interface TicketCategoryListItemViewProvider {
        TicketCategoryListItemView provide(Context context);
    }

    public interface TicketDetailListItemViewProvider {
        TicketDetailListItemView provide(Context context);
    }

    public interface TicketListItemViewProvider {
        TicketListItemView provide(Context context);
    }

    public interface TicketNoteListItemViewProvider {
        TicketNoteListItemView provide(Context context);
    }

    public interface TicketSubCategoryListItemViewProvider {
        TicketSubCategoryListItemView provide(Context context);
    }

    public interface TransactionListItemViewProvider {
        TransactionListItemView provide(Context context);
    }
}
