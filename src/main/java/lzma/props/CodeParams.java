/*
 * Value object holding two bytes as unsigned values, their difference and four short tables, with
 * equals and hashCode covering every field. The tables are stored and returned by reference, so
 * changing an array after construction changes the results of equals and hashCode.
 */
package lzma.props;

import compare.ArrayComparisons;
import hashing.ArrayHashes;

public class CodeParams {

	public int firstByte;
	public int secondByte;
	public int difference;
	public short[] tableD;
	public short[][] tableC;
	public short[][][] tableA;
	public short[][][] tableB;

	public CodeParams(byte firstByte,
			   byte secondByte,
			   short[][][] tableA,
			   short[][][] tableB,
			   short[][] tableC,
			   short[] tableD) {
		// Masking maps signed bytes to 0 to 255: (byte) 0xF0 becomes 240, and with firstByte 16
		// the difference is 224; difference always lies from -255 to 255.
		this.firstByte = firstByte & 0xFF;
		this.secondByte = secondByte & 0xFF;
		this.difference = this.secondByte - this.firstByte;
		this.tableA = tableA;
		this.tableB = tableB;
		this.tableC = tableC;
		this.tableD = tableD;
	}

	public short[][][] getTableA() {
		return tableA;
	}

	public short[][][] getTableB() {
		return tableB;
	}

	public short[] getTableD() {
		return tableD;
	}

	public short[][] getTableC() {
		return tableC;
	}

	public int getDifference() {
		return difference;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null || !(obj instanceof CodeParams))
			return false;

		CodeParams that = (CodeParams) obj;

		// Table fields go through ArrayComparisons.deepEquals, not reference comparison.
		return
				this.firstByte == that.getFirstByte()
						&& this.secondByte == that.getSecondByte()
						&& this.difference == that.getDifference()
						&& ArrayComparisons.deepEquals(this.tableA, that.getTableA())
						&& ArrayComparisons.deepEquals(this.tableB, that.getTableB())
						&& ArrayComparisons.deepEquals(this.tableC, that.getTableC())
						&& ArrayComparisons.deepEquals(this.tableD, that.getTableD());

	}


	@Override
	public int hashCode() {
		// Mixes each field in the same order equals checks them, multiplying by 37 at each step,
		// with ArrayHashes.deepHashCode for the tables.
		int hash = firstByte;
		hash = 37 * hash + secondByte;
		hash = 37 * hash + difference;
		hash = 37 * hash + ArrayHashes.deepHashCode(tableA);
		hash = 37 * hash + ArrayHashes.deepHashCode(tableB);
		hash = 37 * hash + ArrayHashes.deepHashCode(tableC);
		hash = 37 * hash + ArrayHashes.deepHashCode(tableD);
		return hash;
	}

	public int getFirstByte() {
		return firstByte;
	}

	public int getSecondByte() {
		return secondByte;
	}
}
