/*
 * Builds the InstantCashOutEligibleBanks content by pairing a fixed HTML description with the bank
 * list from ItemCatalog.buildItems. Each create call builds a fresh list of new Bank objects, so
 * no state is shared between results.
 */
package app.content;

public final class InfoFactory {
    public static final InfoFactory instance = new InfoFactory();

    public final InstantCashOutEligibleBanks create() {
        // The text is HTML markup, an h3 heading followed by body text, not plain text.
        var description = "<h3>\u062a\u0633\u0648\u06cc\u0647 \u062d\u0633\u0627\u0628 \u062f\u0631 \u0644\u062d\u0638\u0647</h3>\n\u0627\u06af\u0631 \u062f\u0631 \u06cc\u06a9\u06cc \u0627\u0632 \u0628\u0627\u0646\u06a9\u200c\u0647\u0627\u06cc \u0637\u0631\u0641 \u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0646\u0645\u0648\u0646\u0647 \u067e\u062e\u0634 \u062d\u0633\u0627\u0628 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f\u060c \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u062a\u0633\u0648\u06cc\u0647 \u062d\u0633\u0627\u0628 \u062f\u0631 \u0644\u062d\u0638\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.";
        return new InstantCashOutEligibleBanks(description, ItemCatalog.instance.buildItems());
    }
}
