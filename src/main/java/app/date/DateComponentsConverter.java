package app.date;

public interface DateComponentsConverter {
    /**
     * Splits the given date into year, month number and day of month.
     */
    DateComponents convert(qu.m_2 date);
}
