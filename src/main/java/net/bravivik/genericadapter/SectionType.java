package net.bravivik.genericadapter;

/**
 * Codes run from 1 to 31 in declaration order, so each code equals ordinal() + 1. For example,
 * BankView is 21.
 */
public enum SectionType {
	TerminalItemsHeaderView(1),
	TicketDetailListItemView(2),
	BanRecordListItemView(3),
	PaddingView(4),
	LineView(5),
	NewsListItemView(6),
	OfferListItemView(7),
	DividerItemView(8),
	TerminalView(9),
	TicketCategoryListItemView(10),
	TerminalItemView(11),
	TransactionListItemView(12),
	MainMenuItem(13),
	TicketSubCategoryListItemView(14),
	TestItemView(15),
	NoteListItemView(16),
	NavigationButtonView(17),
	SupportItemView(18),
	BannerView(19),
	BlockRecordListItemView(20),
	BankView(21),
	TicketListItemView(22),
	NotificationListItemView(23),
	TicketNoteListItemView(24),
	OrderHistoryListItemView(25),
	NavigationAppItemView(26),
	IncomeItemView(27),
	ShimmerView(28),
	MapView(29),
	PriceListItemView(30),
	DeliverProblemOptionView(31);

	private final int value;

	SectionType(int val) {
		value = val;
	}

	/**
	 * Does a linear scan over values() and returns null for an unknown code, such as 0 or 32.
	 */
	public static SectionType fromValue(int val) {
		SectionType[] types = values();
		int count = types.length;

		for (int index = 0; index < count; ++index) {
			SectionType e = types[index];
			if (e.value == val) {
				return e;
			}
		}

		return null;
	}

	/**
	 * This overloads equals with an int argument and does not override Object.equals. It returns
	 * false for unknown codes.
	 */
	public boolean equals(int val) {
		return this == fromValue(val);
	}

	public int getValue() {
		return value;
	}
}
