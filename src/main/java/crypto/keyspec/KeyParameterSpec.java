/*
 * Key specification holding a dimension, two short matrices and a short vector in public fields,
 * with getters that return the stored arrays themselves.
 */
package crypto.keyspec;

import java.security.spec.KeySpec;

public class KeyParameterSpec implements KeySpec {
    public int dimension;
    public short[][] firstMatrix;
    public short[][] secondMatrix;
    public short[] vector;

    /**
     * The given arrays are kept without copying, so later changes by the caller show through the
     * getters.
     */
    public KeyParameterSpec(int dimension, short[][] firstMatrix, short[][] secondMatrix, short[] vector) {
        this.dimension = dimension;
        this.firstMatrix = firstMatrix;
        this.secondMatrix = secondMatrix;
        this.vector = vector;
    }

    public short[][] getFirstMatrix() {
        return firstMatrix;
    }

    public short[] getVector() {
        return vector;
    }

    public short[][] getSecondMatrix() {
        return secondMatrix;
    }

    public int getDimension() {
        return dimension;
    }
}
