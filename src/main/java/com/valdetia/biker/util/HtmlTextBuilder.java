/*
 * Builds an HTML string in a StringBuilder through chained calls, each appending a coloured text
 * run, a line break, a link or an image. build returns everything collected so far and can be
 * called more than once.
 */
package com.valdetia.biker.util;

import java.util.Locale;

public class HtmlTextBuilder {
    private StringBuilder html;

    public static final int FLAG_TEXT_REGULAR = 0b0;
    public static final int FLAG_TEXT_BOLD = 0b1;
    public static final int FLAG_TEXT_SMALL = 0b10000;
    public static final int FLAG_TEXT_BIG = 0b100000000;

    public HtmlTextBuilder() {
        html = new StringBuilder();
    }

    /**
     * Removes one flag per call and adds its tags outside the ones already added, until flags is
     * zero. For BOLD|SMALL (0b10001) small is handled first, giving <small><b>text</b></small>.
     * Bits other than the three known flags are dropped by the last branch.
     */
    private String wrapText(int flags, String begin, String end, String text) {
        if (flags == FLAG_TEXT_REGULAR) return begin + text + end;
        else if ((flags & FLAG_TEXT_SMALL) == FLAG_TEXT_SMALL) {
            return wrapText(flags & (~FLAG_TEXT_SMALL), begin + "<small>",
                    "</small>" + end, text);
        } else if ((flags & FLAG_TEXT_BIG) == FLAG_TEXT_BIG) {
            return wrapText(flags & (~FLAG_TEXT_BIG), begin + "<big>",
                    "</big>" + end, text);
        } else if ((flags & FLAG_TEXT_BOLD) == FLAG_TEXT_BOLD) {
            return wrapText(flags & (~FLAG_TEXT_BOLD), begin + "<b>",
                    "</b>" + end, text);
        } else return wrapText(FLAG_TEXT_REGULAR, begin, end, text);
    }

    public HtmlTextBuilder append(String text, String color, int flags) {
        text = wrapText(flags, "", "", text);
        // Locale.US keeps the formatting independent of the device locale.
        html.append(String.format(Locale.US,
                "<font color='%s'>%s</font>", color, text));
        return this;
    }

    public HtmlTextBuilder appendLine() {
        html.append("<br>");
        return this;
    }

    public HtmlTextBuilder appendLink(String url, String text, String color) {
        html.append(String.format(Locale.US,
                "<a href='%s'><font color='%s'>%s</font></a>", url, color, text));
        return this;
    }

    public HtmlTextBuilder appendImage(String url) {
        html.append(String.format(Locale.US, "<img src='%s'>", url));
        return this;
    }

    public String build() {
        return html.toString();
    }
}
