/*
 * Immutable holder for a year, month number and day of month. Equality and hashing compare all
 * three fields, so two instances with the same numbers match in sets and maps. No range is
 * checked, so any int is kept as given.
 */
package app.date;

public final class DateComponents {
    public final int year;
    public final int monthNumber;
    public final int dayOfMonth;

    public DateComponents(int year, int monthNumber, int dayOfMonth) {
        this.year = year;
        this.monthNumber = monthNumber;
        this.dayOfMonth = dayOfMonth;
    }

    public final int getDayOfMonth() {
        return dayOfMonth;
    }

    public final int getMonthNumber() {
        return monthNumber;
    }

    public final int getYear() {
        return year;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateComponents)) {
            return false;
        }
        DateComponents that = (DateComponents) o;
        // Fields are compared in the order year, month, day, and the method returns false at the
        // first one that differs.
        if (this.year != that.year) {
            return false;
        }
        if (this.monthNumber != that.monthNumber) {
            return false;
        }
        return this.dayOfMonth == that.dayOfMonth;
    }

    @Override
    public int hashCode() {
        int result = this.year;
        // The 31-multiplier hash mixes all three fields, so year 1, month 2, day 3 gives
        // (1*31+2)*31+3 = 1026.
        return (((result * 31) + this.monthNumber) * 31) + this.dayOfMonth;
    }

    @Override
    public String toString() {
        return "DateComponents(year=" + this.year + ", monthNumber=" + this.monthNumber + ", dayOfMonth=" + this.dayOfMonth + ")";
    }
}
