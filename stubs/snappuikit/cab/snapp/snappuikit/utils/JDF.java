// Stand-in for cab.snapp.snappuikit.utils.JDF (Snapp UI kit, not on the registry): today's date in the Iranian (Solar Hijri) calendar.
package cab.snapp.snappuikit.utils;

import java.util.Calendar;

public class JDF {
    private final int iranianYear;
    private final int iranianMonth;
    private final int iranianDay;

    /** Today, in the device's time zone. */
    public JDF() {
        this(Calendar.getInstance());
    }

    JDF(Calendar gregorian) {
        int[] date = toIranian(gregorian.get(Calendar.YEAR), gregorian.get(Calendar.MONTH) + 1, gregorian.get(Calendar.DAY_OF_MONTH));
        iranianYear = date[0];
        iranianMonth = date[1];
        iranianDay = date[2];
    }

    public int getIranianYear() {
        return iranianYear;
    }

    /** 1 (Farvardin) to 12 (Esfand). */
    public int getIranianMonth() {
        return iranianMonth;
    }

    public int getIranianDay() {
        return iranianDay;
    }

    /**
     * Days since a fixed epoch for the Gregorian date, then counted forward from 1 Farvardin of the
     * Iranian year it falls in. Leap years follow the 33-year cycle (years whose remainder mod 33
     * is 1, 5, 9, 13, 17, 22, 26 or 30 have 366 days), which matches the astronomical calendar
     * for 1178-1633 AP.
     */
    static int[] toIranian(int gy, int gm, int gd) {
        long days = gregorianDayNumber(gy, gm, gd);
        int jy = gy - 621;
        long nowruz = nowruzDayNumber(jy);
        if (days < nowruz) {
            jy--;
            nowruz = nowruzDayNumber(jy);
        }
        int dayOfYear = (int) (days - nowruz);
        int jm;
        int jd;
        if (dayOfYear < 186) {
            jm = dayOfYear / 31 + 1;
            jd = dayOfYear % 31 + 1;
        } else {
            int rest = dayOfYear - 186;
            jm = Math.min(12, rest / 30 + 7);
            jd = rest - (jm - 7) * 30 + 1;
        }
        return new int[]{jy, jm, jd};
    }

    private static boolean isIranianLeap(int jy) {
        int r = Math.floorMod(jy, 33);
        return r == 1 || r == 5 || r == 9 || r == 13 || r == 17 || r == 22 || r == 26 || r == 30;
    }

    /** Day number of 1 Farvardin of year jy: 1 Farvardin 1400 fell on 21 March 2021. */
    private static long nowruzDayNumber(int jy) {
        long day = gregorianDayNumber(2021, 3, 21);
        if (jy >= 1400) {
            for (int y = 1400; y < jy; y++) {
                day += isIranianLeap(y) ? 366 : 365;
            }
        } else {
            for (int y = jy; y < 1400; y++) {
                day -= isIranianLeap(y) ? 366 : 365;
            }
        }
        return day;
    }

    /** Days since 1 March of year 0 in the proleptic Gregorian calendar. */
    private static long gregorianDayNumber(int y, int m, int d) {
        if (m <= 2) {
            y--;
            m += 12;
        }
        return 365L * y + Math.floorDiv(y, 4) - Math.floorDiv(y, 100) + Math.floorDiv(y, 400) + (153 * (m - 3) + 2) / 5 + d - 1;
    }
}
