/*
 * Decodes LZMA-style symbols from a range decoder into an LZ window while the window reports
 * space. An is-match bit chooses a literal byte or a match whose length and distance end in
 * reps[0] for input.repeat to copy. The reps history and state inherited from LzmaDecoderBase pick
 * the probability slots for each bit and change after every symbol; they carry across decode calls
 * until resetProbs, which the constructor already runs.
 */
package lzma.decoder;

import java.io.IOException;

import lz.LzWindow;
import rangecoder.RangeBitDecoder;

public final class LzmaDecoder extends LzmaDecoderBase {

    public final LzWindow input;
    public final RangeBitDecoder rangeDecoder;
    public final LiteralDecoder literalDecoder;
    public final MatchLenDecoder lenDecoder = new MatchLenDecoder();
    public final MatchLenDecoder repLenDecoder = new MatchLenDecoder();

    public LzmaDecoder(LzWindow input, RangeBitDecoder rangeDecoder, int lc, int lp, int pb) {
        super(pb);
        this.input = input;
        this.rangeDecoder = rangeDecoder;
        literalDecoder = new LiteralDecoder(lc, lp);
        resetProbs();
    }

    @Override
    public void resetProbs() {
        super.resetProbs();
        literalDecoder.reset();
        lenDecoder.reset();
        repLenDecoder.reset();
    }

    public void decode() throws IOException {
        input.repeatPending();
        while (input.hasSpace()) {
            // pb 2 gives posMask 3, so window position 13 uses posState 1 in the per-position
            // tables.
            int posState = input.getPos() & posMask;
            if (rangeDecoder.decodeBit(isMatchProbs[state.getState()], posState) == 0) {
                literalDecoder.decode();
            } else {
                int len;
                if (rangeDecoder.decodeBit(isRepProbs, state.getState()) == 0) {
                    len = decodeMatch(posState);
                } else {
                    len = decodeRep(posState);
                }
                input.repeat(reps[0], len);
            }
        }
        rangeDecoder.normalize();
    }

    public final int decodeMatch(int posState) throws IOException {
        state.updateAfterRep();
        // Push the history down so the old distance becomes reps[1]; the old reps[3] is dropped.
        reps[3] = reps[2];
        reps[2] = reps[1];
        reps[1] = reps[0];

        int len = lenDecoder.decode(posState);
        int posSlot = rangeDecoder.decodeBitTree(posSlotProbs[lenToPosState(len)]);
        if (posSlot < 4) {
            reps[0] = posSlot;
            return len;
        }

        // Above slot 3, the slot's parity and size form the base: posSlot 9 gives numDirectBits 4
        // and (2|1)<<3 = 24, then the 8-entry posSpecialProbs[5] fills the low bits.
        int numDirectBits = (posSlot >> 1);
        reps[0] = (2 | (posSlot & 1)) << (numDirectBits - 1);
        if (posSlot < 14) {
            reps[0] |= rangeDecoder.decodeReverseBitTree(posSpecialProbs[posSlot - 4]);
        } else {
            // posSlot 14 gives base 128, then numDirectBits - 5 = 2 raw bits placed from bit 4 up,
            // with alignProbs ORed into the bits below.
            reps[0] |= rangeDecoder.decodeDirectBits(numDirectBits - 5) << 4;
            reps[0] |= rangeDecoder.decodeReverseBitTree(alignProbs);
        }

        return len;
    }

    public final int decodeRep(int posState) throws IOException {
        // Zero keeps reps[0]; a second zero on isRep0Long is a one-byte repeat, returned without
        // reading a length.
        if (rangeDecoder.decodeBit(isRep0Probs, state.getState()) == 0) {
            if (rangeDecoder.decodeBit(isRep0LongProbs[state.getState()], posState) == 0) {
                state.updateAfterShortRep();
                return 1;
            }
        } else {
            // One or two more bits pick reps[1], reps[2] or reps[3]; it moves to the front and the
            // entries ahead of it shift back one place, so no distance is lost.
            int distance;
            if (rangeDecoder.decodeBit(isRep1Probs, state.getState()) == 0) {
                distance = reps[1];
            } else {
                if (rangeDecoder.decodeBit(isRep2Probs, state.getState()) == 0) {
                    distance = reps[2];
                } else {
                    distance = reps[3];
                    reps[3] = reps[2];
                }
                reps[2] = reps[1];
            }

            reps[1] = reps[0];
            reps[0] = distance;
        }

        state.updateAfterMatch();
        return repLenDecoder.decode(posState);
    }

    public boolean isEndMarker() {
        return reps[0] == -1;
    }

    public class LiteralDecoder extends LiteralCoder {

        public final LiteralSubDecoder[] subDecoders;

        public LiteralDecoder(int lc, int lp) {
            super(lc, lp);
            // One sub-decoder per combination of lc and lp index bits: lc 3 and lp 0 give 8.
            subDecoders = new LiteralSubDecoder[1 << (lc + lp)];
            for (int i = 0; i < subDecoders.length; i++) {
                subDecoders[i] = new LiteralSubDecoder();
            }
        }

        public void reset() {
            for (int i = 0; i < subDecoders.length; i++) {
                subDecoders[i].reset();
            }
        }

        public void decode() throws IOException {
            int index = literalIndex(input.getByte(0), input.getPos());
            subDecoders[index].decode();
        }

        public class LiteralSubDecoder extends LiteralProbs {

            public void decode() throws IOException {
                int symbol = 1;
                // Starting at 1, each bit is appended to the prefix that also indexes probs; eight
                // bits leave symbol in 0x100 to 0x1FF, and the byte cast keeps the low eight.
                if (state.isLiteral()) {
                    do {
                        symbol = (symbol << 1) | rangeDecoder.decodeBit(probs, symbol);
                    } while (symbol < 0x100);
                } else {
                    // While decoded bits agree with this byte's bits, offset stays 0x100 and
                    // indexes 0x100 to 0x2FF are used; the mask at the loop end zeroes offset on
                    // the first mismatch, so the rest decode as a plain literal.
                    int matchByte = input.getByte(reps[0]);
                    int offset = 0x100;
                    do {
                        matchByte <<= 1;
                        int matchBit = matchByte & offset;
                        int bit = rangeDecoder.decodeBit(probs, (offset + matchBit) + symbol);
                        symbol = (symbol << 1) | bit;
                        offset &= ~(matchBit ^ (-bit));
                    } while (symbol < 0x100);
                }
                input.putByte((byte) symbol);
                state.updateAfterLiteral();
            }

        }
    }

    public class MatchLenDecoder extends LenCoder {

        public int decode(int posState) throws IOException {
            // The choice bits give base length 2 with the per-posState low tree, 10 with the
            // per-posState mid tree, or 18 with the shared high tree.
            if (rangeDecoder.decodeBit(choice, 0) == 0) {
                return 2 + rangeDecoder.decodeBitTree(lowCoder[posState]);
            }
            if (rangeDecoder.decodeBit(choice, 1) == 0) {
                return 10 + rangeDecoder.decodeBitTree(midCoder[posState]);
            }
            return 18 + rangeDecoder.decodeBitTree(highCoder);
        }
    }


}
