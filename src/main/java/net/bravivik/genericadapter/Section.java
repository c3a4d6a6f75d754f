/*
 * Wraps one payload object in a Section that carries a SectionType tag and an optional extra
 * object, so that unlike items can sit together in one ArrayList<Section>. Each SectionType
 * constant has four static factories named after it: a single-value form, a Collection form, and a
 * variant of each that also takes the extra object. Each form without the extra object passes null
 * for it. The Collection forms build a new ArrayList with one Section per element, in iteration
 * order. The payload is held as Object, so the tag returned by getType() is the only record of
 * which cast getData() allows.
 */
package net.bravivik.genericadapter;

import android.util.Pair;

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

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Instances are plain mutable holders with no equals or hashCode override, so two Sections
 * wrapping the same payload compare by identity, not by content.
 */
public class Section {
	/**
	 * Holds a reference to the caller's payload, not a copy, so later changes to that object show
	 * through this Section. Its runtime class follows from which factory built it; for example,
	 * BankView stores a BankModel and PaddingView stores a Float. It may be null, since no factory
	 * checks its argument.
	 */
	Object data;
	/**
	 * An optional second value passed through unchanged. It is null whenever a factory without the
	 * extraObject parameter is used. The Collection factories give the same reference to every
	 * Section they build.
	 */
	Object extraObject;
	/**
	 * Decides how the payload is read. Several tags share one payload class, so the class of data
	 * alone cannot tell them apart.
	 */
	SectionType type;

	/**
	 * Package-private, so code outside net.bravivik.genericadapter can only create Sections
	 * through the static factories, which pair each tag with its matching payload class. No
	 * argument is checked; a null type is stored as given.
	 */
	Section(SectionType type, Object data, Object extraObject) {
		this.type = type;
		this.data = data;
		this.extraObject = extraObject;
	}

	/**
	 * Delegates to the two-argument overload with a null extra object. A bare null literal matches
	 * both this method and BankView(Collection<BankModel>), so a call passing a null payload must
	 * cast it to pick an overload.
	 */
	public static Section BankView(BankModel val) {
		return BankView(val, null);
	}

	public static Section BannerView(BannerModel val) {
		return BannerView(val, null);
	}

	/**
	 * Void has no usable instance, so the only value that can be passed here is null, and the
	 * resulting divider Section always has null data. For the same reason, DividerItemView(null)
	 * is ambiguous with the Collection overload and needs a (Void) cast.
	 */
	public static Section DividerItemView(Void val) {
		return DividerItemView(val, null);
	}

	/**
	 * The tag is fixed as SectionType.BankView, which is code 21, whatever the runtime value of
	 * val.
	 */
	public static Section BankView(BankModel val, Object extraObject) {
		return new Section(SectionType.BankView, val, extraObject);
	}

	public static Section BannerView(BannerModel val, Object extraObject) {
		return new Section(SectionType.BannerView, val, extraObject);
	}

	public static Section DividerItemView(Void val, Object extraObject) {
		return new Section(SectionType.DividerItemView, val, extraObject);
	}

	/**
	 * BlockSummaryRecord is also the payload of BlockRecordListItemView. The same record wrapped
	 * by both factories differs only in its tag.
	 */
	public static Section BanRecordListItemView(BlockSummaryRecord val) {
		return BanRecordListItemView(val, null);
	}

	public static Section BanRecordListItemView(BlockSummaryRecord val,
			Object extraObject) {
		return new Section(SectionType.BanRecordListItemView, val, extraObject);
	}

	/**
	 * Takes the same payload class as BanRecordListItemView, so any code that reads the record
	 * must branch on getType(), not on instanceof, to tell the two apart.
	 */
	public static Section BlockRecordListItemView(BlockSummaryRecord val) {
		return BlockRecordListItemView(val, null);
	}

	public static Section BlockRecordListItemView(BlockSummaryRecord val,
			Object extraObject) {
		return new Section(SectionType.BlockRecordListItemView, val,
				extraObject);
	}

	/**
	 * IncomeResult is imported from a different package root than the other model classes, but it
	 * is wrapped the same way as the others.
	 */
	public static Section IncomeItemView(IncomeResult val) {
		return IncomeItemView(val, null);
	}

	public static Section IncomeItemView(IncomeResult val, Object extraObject) {
		return new Section(SectionType.IncomeItemView, val, extraObject);
	}

	/**
	 * String is the payload of three tags: LineView, NoteListItemView and TestItemView. A String
	 * passed here is stored unchanged. A bare null literal is ambiguous with
	 * LineView(Collection<String>), because String does not implement Collection.
	 */
	public static Section LineView(String val) {
		return LineView(val, null);
	}

	public static Section LineView(String val, Object extraObject) {
		return new Section(SectionType.LineView, val, extraObject);
	}

	public static Section MainMenuItem(MenuItemModel val) {
		return MainMenuItem(val, null);
	}

	public static Section MainMenuItem(MenuItemModel val, Object extraObject) {
		return new Section(SectionType.MainMenuItem, val, extraObject);
	}

	/**
	 * NavigationAppInfo is also the payload of MapView, so these two tags can wrap identical
	 * objects.
	 */
	public static Section NavigationAppItemView(NavigationAppInfo val) {
		return NavigationAppItemView(val, null);
	}

	public static Section NavigationAppItemView(NavigationAppInfo val,
			Object extraObject) {
		return new Section(SectionType.NavigationAppItemView, val, extraObject);
	}

	/**
	 * Terminal is shared with TerminalView. This factory and TerminalView(Terminal) produce
	 * Sections that differ only in the type field.
	 */
	public static Section NavigationButtonView(Terminal val) {
		return NavigationButtonView(val, null);
	}

	public static Section NavigationButtonView(Terminal val, Object extraObject) {
		return new Section(SectionType.NavigationButtonView, val, extraObject);
	}

	public static Section NewsListItemView(News val) {
		return NewsListItemView(val, null);
	}

	public static Section NewsListItemView(News val, Object extraObject) {
		return new Section(SectionType.NewsListItemView, val, extraObject);
	}

	/**
	 * Same payload class as LineView and TestItemView. Only the tag NoteListItemView separates a
	 * note row from those two.
	 */
	public static Section NoteListItemView(String val) {
		return NoteListItemView(val, null);
	}

	public static Section NoteListItemView(String val, Object extraObject) {
		return new Section(SectionType.NoteListItemView, val, extraObject);
	}

	public static Section NotificationListItemView(ServerNotification val) {
		return NotificationListItemView(val, null);
	}

	public static Section NotificationListItemView(ServerNotification val, Object extraObject) {
		return new Section(SectionType.NotificationListItemView, val, extraObject);
	}
	public static Section OfferListItemView(Offer val) {
		return OfferListItemView(val, null);
	}

	public static Section OfferListItemView(Offer val, Object extraObject) {
		return new Section(SectionType.OfferListItemView, val, extraObject);
	}

	public static Section OrderHistoryListItemView(OrderDetailResponse val) {
		return OrderHistoryListItemView(val, null);
	}

	public static Section OrderHistoryListItemView(OrderDetailResponse val,
			Object extraObject) {
		return new Section(SectionType.OrderHistoryListItemView, val,
				extraObject);
	}

	/**
	 * The boxed Float is stored as given, and null is allowed. Nothing here converts the value
	 * into any unit; that is left to whatever reads getData().
	 */
	public static Section PaddingView(Float val) {
		return PaddingView(val, null);
	}

	public static Section PaddingView(Float val, Object extraObject) {
		return new Section(SectionType.PaddingView, val, extraObject);
	}

	/**
	 * Integer payloads are shared with SupportItemView. ShimmerView(5) and SupportItemView(5) hold
	 * equal data and differ only in their tag.
	 */
	public static Section ShimmerView(Integer val) {
		return ShimmerView(val, null);
	}

	public static Section ShimmerView(Integer val, Object extraObject) {
		return new Section(SectionType.ShimmerView, val, extraObject);
	}

	public static Section SupportItemView(Integer val) {
		return SupportItemView(val, null);
	}

	public static Section SupportItemView(Integer val, Object extraObject) {
		return new Section(SectionType.SupportItemView, val, extraObject);
	}

	public static Section TerminalItemView(PickedUpDroppedOffItems val) {
		return TerminalItemView(val, null);
	}

	public static Section TerminalItemView(PickedUpDroppedOffItems val,
			Object extraObject) {
		return new Section(SectionType.TerminalItemView, val, extraObject);
	}

	/**
	 * The payload is an android.util.Pair whose first is a String and whose second is an ArrayList
	 * of PickedUpDroppedOffItems. The Pair and its list are stored by reference, so later changes
	 * to that list appear in the Section.
	 */
	public static Section TerminalItemsHeaderView(Pair<String, ArrayList<PickedUpDroppedOffItems>> val) {
		return TerminalItemsHeaderView(val, null);
	}

	public static Section TerminalItemsHeaderView(Pair<String, ArrayList<PickedUpDroppedOffItems>> val, Object extraObject) {
		return new Section(SectionType.TerminalItemsHeaderView, val, extraObject);
	}

	/**
	 * Builds the same kind of Section as NavigationButtonView except for the tag, which is
	 * SectionType.TerminalView.
	 */
	public static Section TerminalView(Terminal val) {
		return TerminalView(val, null);
	}

	public static Section TerminalView(Terminal val, Object extraObject) {
		return new Section(SectionType.TerminalView, val, extraObject);
	}

	public static Section TestItemView(String val) {
		return TestItemView(val, null);
	}

	public static Section TestItemView(String val, Object extraObject) {
		return new Section(SectionType.TestItemView, val, extraObject);
	}

	public static Section TicketCategoryListItemView(TicketCategory val) {
		return TicketCategoryListItemView(val, null);
	}

	public static Section TicketCategoryListItemView(TicketCategory val,
			Object extraObject) {
		return new Section(SectionType.TicketCategoryListItemView, val,
				extraObject);
	}

	/**
	 * Ticket is shared with TicketListItemView. Wrapping one Ticket with both factories yields two
	 * distinct Sections, tagged 2 and 22 respectively.
	 */
	public static Section TicketDetailListItemView(Ticket val) {
		return TicketDetailListItemView(val, null);
	}

	public static Section TicketDetailListItemView(Ticket val,
			Object extraObject) {
		return new Section(SectionType.TicketDetailListItemView, val,
				extraObject);
	}

	public static Section TicketListItemView(Ticket val) {
		return TicketListItemView(val, null);
	}

	public static Section TicketListItemView(Ticket val, Object extraObject) {
		return new Section(SectionType.TicketListItemView, val, extraObject);
	}

	/**
	 * Like the other single-value forms, this delegates so that the tag assignment lives in one
	 * place, the two-argument overload.
	 */
	public static Section TicketNoteListItemView(TicketNote val) {
		return TicketNoteListItemView(val, null);
	}

	public static Section TicketNoteListItemView(TicketNote val,
			Object extraObject) {
		return new Section(SectionType.TicketNoteListItemView, val, extraObject);
	}

	public static Section TicketSubCategoryListItemView(TicketSubCategory val) {
		return TicketSubCategoryListItemView(val, null);
	}

	public static Section TicketSubCategoryListItemView(TicketSubCategory val,
			Object extraObject) {
		return new Section(SectionType.TicketSubCategoryListItemView, val,
				extraObject);
	}

	public static Section TransactionListItemView(TransactionItem val) {
		return TransactionListItemView(val, null);
	}

	public static Section TransactionListItemView(TransactionItem val,
			Object extraObject) {
		return new Section(SectionType.TransactionListItemView, val,
				extraObject);
	}

	/**
	 * Each Collection overload without an extra object forwards null as the extra object, exactly
	 * as the single-value forms do. The result is therefore the same as calling the single-value
	 * factory once per element.
	 */
	public static ArrayList<Section> BankView(Collection<BankModel> vals) {
		return BankView(vals, null);
	}

	public static ArrayList<Section> BannerView(Collection<BannerModel> vals) {
		return BannerView(vals, null);
	}

	public static ArrayList<Section> DividerItemView(Collection<Void> vals) {
		return DividerItemView(vals, null);
	}

	/**
	 * Iterates vals once and appends one Section per element, so the output size equals
	 * vals.size() and the output order is the iterator's order. For a List of [bankA, bankB] with
	 * extra "x", the result is [Section(BankView, bankA, "x"), Section(BankView, bankB, "x")]. For
	 * a HashSet the order is whatever the set yields.
	 */
	public static ArrayList<Section> BankView(Collection<BankModel> vals,
			Object extraObject) {
		// A new ArrayList is created on every call. The caller owns it and may add Sections of
		// other types to it, for instance through addAll, to build a mixed list.
		ArrayList<Section> wordList = new ArrayList<Section>();
		// vals is dereferenced without a null check, so a null collection throws
		// NullPointerException here. An empty collection skips the loop and returns an empty list.
		Iterator<BankModel> iterator = vals.iterator();
		while (iterator.hasNext()) {
			// Null elements are not filtered out; each becomes a Section with null data. All
			// Sections built in this loop share the one extraObject reference.
			wordList.add(new Section(SectionType.BankView, iterator.next(),
					extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> BannerView(Collection<BannerModel> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<BannerModel> iterator = vals.iterator();
		while (iterator.hasNext()) {
			// Elements are wrapped in the same order the collection's iterator returns them, with
			// no sorting or de-duplication. A banner that appears twice yields two Sections
			// referring to one object.
			wordList.add(new Section(SectionType.BannerView, iterator.next(),
					extraObject));
		}
		return wordList;
	}

	/**
	 * Since every element of a Collection<Void> is null, this produces N divider Sections with
	 * null data. For example, Collections.nCopies(3, (Void) null) yields three dividers.
	 */
	public static ArrayList<Section> DividerItemView(Collection<Void> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<Void> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.DividerItemView, iterator
					.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> BanRecordListItemView(
			Collection<BlockSummaryRecord> vals) {
		return BanRecordListItemView(vals, null);
	}

	public static ArrayList<Section> BanRecordListItemView(
			Collection<BlockSummaryRecord> vals, Object extraObject) {
		// The same loop pattern as BankView, with the tag fixed as BanRecordListItemView. Passing
		// the same records to BlockRecordListItemView would give the same data under a different
		// tag.
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<BlockSummaryRecord> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.BanRecordListItemView,
					iterator.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> BlockRecordListItemView(
			Collection<BlockSummaryRecord> vals) {
		return BlockRecordListItemView(vals, null);
	}

	public static ArrayList<Section> BlockRecordListItemView(
			Collection<BlockSummaryRecord> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<BlockSummaryRecord> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.BlockRecordListItemView,
					iterator.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> IncomeItemView(Collection<IncomeResult> vals) {
		return IncomeItemView(vals, null);
	}

	public static ArrayList<Section> IncomeItemView(
			Collection<IncomeResult> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<IncomeResult> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.IncomeItemView,
					iterator.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> LineView(Collection<String> vals) {
		return LineView(vals, null);
	}

	/**
	 * Each String in vals becomes one LineView Section. An empty string is kept as its own row,
	 * since nothing here inspects the text.
	 */
	public static ArrayList<Section> LineView(Collection<String> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<String> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.LineView, iterator.next(),
					extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> MainMenuItem(Collection<MenuItemModel> vals) {
		return MainMenuItem(vals, null);
	}

	public static ArrayList<Section> MainMenuItem(
			Collection<MenuItemModel> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<MenuItemModel> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.MainMenuItem,
					iterator.next(), extraObject));
		}
		return wordList;
	}

	/**
	 * This payload class is referenced by its fully qualified name instead of an import, but it is
	 * wrapped the same way as the others, under SectionType.PriceListItemView (code 30).
	 */
	public static Section PriceListItemView(com.valdetia.biker.model.IncreaseCreditOption val) {
		return PriceListItemView(val, null);
	}

	public static Section PriceListItemView(com.valdetia.biker.model.IncreaseCreditOption val, Object extraObject) {
		return new Section(SectionType.PriceListItemView, val, extraObject);
	}

	public static ArrayList<Section> PriceListItemView(Collection<com.valdetia.biker.model.IncreaseCreditOption> vals) {
		return PriceListItemView(vals, null);
	}

	/**
	 * Follows the shared Collection pattern: a fresh list, one Section per element in iterator
	 * order, and the same extraObject on each.
	 */
	public static ArrayList<Section> PriceListItemView(Collection<com.valdetia.biker.model.IncreaseCreditOption> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<com.valdetia.biker.model.IncreaseCreditOption> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.PriceListItemView, iterator.next(),
					extraObject));
		}
		return wordList;
	}

	public static Section DeliverProblemOptionView(com.valdetia.biker.model.DeliverProblemOption val) {
		return DeliverProblemOptionView(val, null);
	}

	public static Section DeliverProblemOptionView(com.valdetia.biker.model.DeliverProblemOption val, Object extraObject) {
		return new Section(SectionType.DeliverProblemOptionView, val, extraObject);
	}

	public static ArrayList<Section> DeliverProblemOptionView(Collection<com.valdetia.biker.model.DeliverProblemOption> vals) {
		return DeliverProblemOptionView(vals, null);
	}

	/**
	 * Same pattern, tagged DeliverProblemOptionView, the last SectionType constant (code 31).
	 */
	public static ArrayList<Section> DeliverProblemOptionView(Collection<com.valdetia.biker.model.DeliverProblemOption> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<com.valdetia.biker.model.DeliverProblemOption> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.DeliverProblemOptionView, iterator.next(),
					extraObject));
		}
		return wordList;
	}

	/**
	 * Accepts the same NavigationAppInfo as NavigationAppItemView. The choice of factory, not the
	 * payload, determines whether getType() later reports MapView or NavigationAppItemView.
	 */
	public static Section MapView(NavigationAppInfo val) {
		return MapView(val, null);
	}

	public static Section MapView(NavigationAppInfo val, Object extraObject) {
		return new Section(SectionType.MapView, val, extraObject);
	}

	public static ArrayList<Section> MapView(Collection<NavigationAppInfo> vals) {
		return MapView(vals, null);
	}

	/**
	 * Converts each NavigationAppInfo into a MapView Section. Passing the same collection to
	 * NavigationAppItemView would produce a parallel list that differs only in its tags.
	 */
	public static ArrayList<Section> MapView(Collection<NavigationAppInfo> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<NavigationAppInfo> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.MapView, iterator.next(),
					extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> NavigationAppItemView(
			Collection<NavigationAppInfo> vals) {
		return NavigationAppItemView(vals, null);
	}

	public static ArrayList<Section> NavigationAppItemView(
			Collection<NavigationAppInfo> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<NavigationAppInfo> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.NavigationAppItemView,
					iterator.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> NavigationButtonView(
			Collection<Terminal> vals) {
		return NavigationButtonView(vals, null);
	}

	public static ArrayList<Section> NavigationButtonView(
			Collection<Terminal> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<Terminal> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.NavigationButtonView, iterator
					.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> NewsListItemView(Collection<News> vals) {
		return NewsListItemView(vals, null);
	}

	public static ArrayList<Section> NewsListItemView(Collection<News> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<News> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.NewsListItemView, iterator
					.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> NoteListItemView(Collection<String> vals) {
		return NoteListItemView(vals, null);
	}

	public static ArrayList<Section> NoteListItemView(Collection<String> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<String> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.NoteListItemView, iterator
					.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> NotificationListItemView(Collection<ServerNotification> vals) {
		return NotificationListItemView(vals, null);
	}

	public static ArrayList<Section> NotificationListItemView(Collection<ServerNotification> vals, Object extraObject) {
		// The only difference from the other Collection factories is the inferred generic type of
		// the list; the behaviour is identical.
		ArrayList<Section> wordList = new ArrayList<>();
		Iterator<ServerNotification> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.NotificationListItemView, iterator
					.next(), extraObject));
		}
		return wordList;
	}
	public static ArrayList<Section> OfferListItemView(Collection<Offer> vals) {
		return OfferListItemView(vals, null);
	}

	public static ArrayList<Section> OfferListItemView(Collection<Offer> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<Offer> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.OfferListItemView, iterator
					.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> OrderHistoryListItemView(
			Collection<OrderDetailResponse> vals) {
		return OrderHistoryListItemView(vals, null);
	}

	public static ArrayList<Section> OrderHistoryListItemView(
			Collection<OrderDetailResponse> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<OrderDetailResponse> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.OrderHistoryListItemView,
					iterator.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> PaddingView(Collection<Float> vals) {
		return PaddingView(vals, null);
	}

	/**
	 * Boxed Floats are wrapped one per Section; a null entry gives a PaddingView whose data is
	 * null.
	 */
	public static ArrayList<Section> PaddingView(Collection<Float> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<Float> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.PaddingView, iterator.next(),
					extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> ShimmerView(Collection<Integer> vals) {
		return ShimmerView(vals, null);
	}

	/**
	 * Each Integer in vals yields one ShimmerView Section, so a list of three Integers gives three
	 * Sections, whatever their values.
	 */
	public static ArrayList<Section> ShimmerView(Collection<Integer> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<Integer> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.ShimmerView, iterator.next(),
					extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> SupportItemView(Collection<Integer> vals) {
		return SupportItemView(vals, null);
	}

	/**
	 * Shares its element type with ShimmerView, so the list built here is distinguished from a
	 * ShimmerView list only by the tag on each Section.
	 */
	public static ArrayList<Section> SupportItemView(Collection<Integer> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<Integer> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.SupportItemView, iterator
					.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> TerminalItemView(
			Collection<PickedUpDroppedOffItems> vals) {
		return TerminalItemView(vals, null);
	}

	public static ArrayList<Section> TerminalItemView(
			Collection<PickedUpDroppedOffItems> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<PickedUpDroppedOffItems> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.TerminalItemView, iterator
					.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> TerminalItemsHeaderView(Collection<Pair<String, ArrayList<PickedUpDroppedOffItems>>> vals) {
		return TerminalItemsHeaderView(vals, null);
	}

	/**
	 * Each Pair becomes one header Section. The Pairs, and the lists inside them, are not copied.
	 */
	public static ArrayList<Section> TerminalItemsHeaderView(Collection<Pair<String, ArrayList<PickedUpDroppedOffItems>>> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<Pair<String, ArrayList<PickedUpDroppedOffItems>>> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.TerminalItemsHeaderView, iterator
					.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> TerminalView(Collection<Terminal> vals) {
		return TerminalView(vals, null);
	}

	public static ArrayList<Section> TerminalView(Collection<Terminal> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<Terminal> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.TerminalView, iterator.next(),
					extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> TestItemView(Collection<String> vals) {
		return TestItemView(vals, null);
	}

	public static ArrayList<Section> TestItemView(Collection<String> vals,
			Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<String> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.TestItemView, iterator.next(),
					extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> TicketCategoryListItemView(
			Collection<TicketCategory> vals) {
		return TicketCategoryListItemView(vals, null);
	}

	public static ArrayList<Section> TicketCategoryListItemView(
			Collection<TicketCategory> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<TicketCategory> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.TicketCategoryListItemView,
					iterator.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> TicketDetailListItemView(
			Collection<Ticket> vals) {
		return TicketDetailListItemView(vals, null);
	}

	/**
	 * The same Ticket objects passed here and to TicketListItemView would give two lists whose
	 * Sections hold identical data under different tags.
	 */
	public static ArrayList<Section> TicketDetailListItemView(
			Collection<Ticket> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<Ticket> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.TicketDetailListItemView,
					iterator.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> TicketListItemView(Collection<Ticket> vals) {
		return TicketListItemView(vals, null);
	}

	public static ArrayList<Section> TicketListItemView(
			Collection<Ticket> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<Ticket> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.TicketListItemView, iterator
					.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> TicketNoteListItemView(
			Collection<TicketNote> vals) {
		return TicketNoteListItemView(vals, null);
	}

	public static ArrayList<Section> TicketNoteListItemView(
			Collection<TicketNote> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<TicketNote> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.TicketNoteListItemView,
					iterator.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> TicketSubCategoryListItemView(
			Collection<TicketSubCategory> vals) {
		return TicketSubCategoryListItemView(vals, null);
	}

	public static ArrayList<Section> TicketSubCategoryListItemView(
			Collection<TicketSubCategory> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<TicketSubCategory> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.TicketSubCategoryListItemView,
					iterator.next(), extraObject));
		}
		return wordList;
	}

	public static ArrayList<Section> TransactionListItemView(
			Collection<TransactionItem> vals) {
		return TransactionListItemView(vals, null);
	}

	/**
	 * Builds TransactionListItemView Sections with the same ordering, null and shared-extra rules
	 * as every other Collection factory.
	 */
	public static ArrayList<Section> TransactionListItemView(
			Collection<TransactionItem> vals, Object extraObject) {
		ArrayList<Section> wordList = new ArrayList<Section>();
		Iterator<TransactionItem> iterator = vals.iterator();
		while (iterator.hasNext()) {
			wordList.add(new Section(SectionType.TransactionListItemView,
					iterator.next(), extraObject));
		}
		return wordList;
	}

	/**
	 * Returns the stored reference as Object; the caller must cast it to the payload class that
	 * matches getType(). The result may be null, for example for any DividerItemView Section.
	 */
	public Object getData() {
		return data;
	}

	/**
	 * Null unless a factory taking extraObject was used or setExtraObject was called.
	 */
	public Object getExtraObject() {
		return extraObject;
	}

	/**
	 * The tag used to decide how getData() should be cast. It can be changed later with setType.
	 */
	public SectionType getType() {
		return type;
	}

	/**
	 * Accepts any Object with no check against the current type, so a caller can store a payload
	 * that no longer matches the tag. Consistency between the two is the caller's responsibility.
	 */
	public void setData(Object data) {
		this.data = data;
	}

	/**
	 * Replaces the extra object on this Section only. Sections built by the same Collection
	 * factory call still share the old reference.
	 */
	public void setExtraObject(Object extraObject) {
		this.extraObject = extraObject;
	}

	/**
	 * Changes only the tag and leaves data as it is. Switching, for instance, from LineView to
	 * NoteListItemView keeps a valid String payload, but switching to BankView leaves a String
	 * where a BankModel would be expected.
	 */
	public void setType(SectionType type) {
		this.type = type;
	}

}
