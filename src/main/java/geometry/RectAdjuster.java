/*
 * Contract for moving one rectangle edge by an offset and putting it back with reset.
 */
package geometry;

public interface RectAdjuster {
    void adjust(int offset);

    void reset();
}
