/*
 * Finds the last value an arithmetic progression reaches without passing end. The modulo helpers
 * return non-negative remainders, and differenceModulo combines them.
 */
package ranges;

public abstract class Progressions {
    public static final long differenceModuloLong(long value, long other, long step) {
        long mod = modLong(value, step);
        long otherMod = modLong(other, step);
        // The difference of two remainders can be negative, so it is reduced a second time.
        return modLong(mod - otherMod, step);
    }

    public static final int differenceModulo(int value, int other, int step) {
        int mod = mod(value, step);
        int otherMod = mod(other, step);
        return mod(mod - otherMod, step);
    }

    public static final int progressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // For start=1, end=9 and step=3, differenceModulo gives mod(0-1,3)=2, so the result is
            // 9-2=7, the last value of the sequence 1, 4, 7.
            return start < end ? end - differenceModulo(end, start, step) : end;
        } else if (step < 0) {
            return start > end ? end + differenceModulo(start, end, -step) : end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static final long progressionLastElementLong(long start, long end, long step) {
        if (step > 0L) {
            return start < end ? end - differenceModuloLong(end, start, step) : end;
        } else if (step < 0L) {
            return start > end ? end + differenceModuloLong(start, end, -step) : end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    public static final int mod(int value, int other) {
        int remainder = value % other;
        // Java's % keeps the sign of the dividend. Adding other moves a negative remainder into
        // the range [0, other) when other is positive, so mod(-1,3) is 2.
        return remainder >= 0 ? remainder : remainder + other;
    }

    public static final long modLong(long value, long other) {
        long remainder = value % other;
        return remainder >= 0L ? remainder : remainder + other;
    }
}
