/*
 * Holds the adaptive probability tables, the four-entry distance history and the state that a
 * decoder subclass uses, with resetProbs putting all of them back to their start values. Nested
 * LiteralCoder and LenCoder carry the literal and length tables that subclasses extend with
 * decoding logic.
 */
package lzma.decoder;

import rangecoder.RangeCoding;

public abstract class LzmaDecoderBase {

    public final int posMask;

    /**
     * Rows are indexed by state, 0 to 11, and columns by posState; 16 columns fit pb up to 4.
     */
    public final short[][] isMatchProbs = new short[0xC][0x10];

    public final short[] isRepProbs = new short[0xC];

    public final short[] isRep0Probs = new short[0xC];

    public final short[] isRep1Probs = new short[0xC];

    public final short[] isRep2Probs = new short[0xC];

    public final short[][] isRep0LongProbs = new short[0xC][0x10];

    /**
     * One row per lenToPosState result, 0 to 3, so short lengths keep separate distance-slot
     * statistics.
     */
    public final short[][] posSlotProbs = new short[4][0x40];

    /**
     * Entry i serves posSlot i + 4, covering slots 4 to 13; sizes double every second slot.
     */
    public final short[][] posSpecialProbs = new short[][]{
            new short[2],
            new short[2],
            new short[4],
            new short[4],
            new short[8],
            new short[8],
            new short[16],
            new short[16],
            new short[32],
            new short[32]
    };

    public final short[] alignProbs = new short[0x10];

    public final int[] reps = new int[4];

    public final LzmaState state = new LzmaState();

    public LzmaDecoderBase(int pb) {
        // pb 2 gives posMask 3, so positions cycle through four posState columns.
        posMask = (1 << pb) - 1;
    }

    public void resetProbs() {
        reps[0] = 0;
        reps[1] = 0;
        reps[2] = 0;
        reps[3] = 0;
        state.reset();
        for (int i = 0; i < isMatchProbs.length; i++) {
            RangeCoding.initProbs(isMatchProbs[i]);
        }
        RangeCoding.initProbs(isRepProbs);
        RangeCoding.initProbs(isRep0Probs);
        RangeCoding.initProbs(isRep1Probs);
        RangeCoding.initProbs(isRep2Probs);
        for (int i = 0; i < isRep0LongProbs.length; i++) {
            RangeCoding.initProbs(isRep0LongProbs[i]);
        }
        for (int i = 0; i < posSlotProbs.length; i++) {
            RangeCoding.initProbs(posSlotProbs[i]);
        }
        for (int i = 0; i < posSpecialProbs.length; i++) {
            RangeCoding.initProbs(posSpecialProbs[i]);
        }
        RangeCoding.initProbs(alignProbs);
    }

    /**
     * Lengths 2 to 5 map to 0 to 3 and all longer ones to 3; a length below 2 would give a
     * negative row.
     */
    public static final int lenToPosState(int len) {
        if (len < 6) {
            return len - 2;
        }
        return 3;
    }

    public abstract class LiteralCoder {

        public final int literalMask;

        public final int literalBits;

        public LiteralCoder(int lc, int lp) {
            this.literalBits = lc;
            this.literalMask = (1 << lp) - 1;
        }

        public abstract class LiteralProbs {

            /**
             * Plain literals use indexes below 0x100, and matched literals reach up to 0x2FF.
             */
            public final short[] probs = new short[0x300];

            public void reset() {
                RangeCoding.initProbs(probs);
            }
        }

        public final int literalIndex(int prevByte, int pos) {
            // Shift binds looser than minus, so this is prevByte >> (8 - lc); lc 3, lp 1, prevByte
            // 0xA5 and pos 7 give 5 + (1 << 3) = 13.
            return ((prevByte >> 8 - literalBits) + ((pos & literalMask) << literalBits));
        }
    }

    public abstract class LenCoder {

        public final short[] choice = new short[2];

        public final short[][] lowCoder = new short[16][8];

        public final short[][] midCoder = new short[16][8];

        public final short[] highCoder = new short[256];

        public void reset() {
            RangeCoding.initProbs(choice);
            for (int i = 0; i < lowCoder.length; i++) {
                RangeCoding.initProbs(lowCoder[i]);
            }
            for (int i = 0; i < midCoder.length; i++) {
                RangeCoding.initProbs(midCoder[i]);
            }
            RangeCoding.initProbs(highCoder);
        }
    }


}
