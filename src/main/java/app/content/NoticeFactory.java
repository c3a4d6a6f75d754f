/*
 * Assembles a CashOutConfig from a short title, a true flag, a bold HTML caption and the
 * eligible-bank info from InfoFactory. Each call rebuilds that info and its bank list.
 */
package app.content;

public final class NoticeFactory {
    public static final NoticeFactory instance = new NoticeFactory();

    public final CashOutConfig create() {
        var text = "\u062a\u0633\u0648\u06cc\u0647 \u062f\u0631 \u0644\u062d\u0638\u0647";
        var caption = "<b>\u062a\u0646\u0647\u0627 \u06cc\u06a9\u0628\u0627\u0631 \u062f\u0631 \u0631\u0648\u0632 \u0627\u0645\u06a9\u0627\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f.</b>";
        return new CashOutConfig(text, true, caption, InfoFactory.instance.create());
    }
}
