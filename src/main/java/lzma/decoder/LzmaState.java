/*
 * Holds a state number kept in 0 to 11 by reset and the update methods; values below 7 count as
 * literal states.
 */
package lzma.decoder;

public final class LzmaState {

    public int state;

    public int getState() {
        return state;
    }

    public boolean isLiteral() {
        return state < 0x07;
    }

    public void reset() {
        state = 0;
    }

    /**
     * After a literal, 0 to 3 become 0, 4 to 9 lose 3, and 10 or 11 lose 6, so 11 becomes 5.
     */
    public void updateAfterLiteral() {
        if (state <= 3) {
            state = 0;
        } else if (state <= 9) {
            state -= 3;
        } else {
            state -= 6;
        }
    }

    public void updateAfterMatch() {
        state = (state < 7 ? 8 : 11);
    }

    public void updateAfterRep() {
        state = (state < 7 ? 7 : 10);
    }

    public void updateAfterShortRep() {
        state = (state < 7 ? 9 : 11);
    }
}
