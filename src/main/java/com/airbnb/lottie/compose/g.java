/*
 * Wraps an int resource id in g.RawRes, whose equals, hashCode and toString delegate to static
 * helpers that work on the bare int. For example, an id of 5 prints as "RawRes(resId=5)" and
 * hashes to 5.
 */
package com.airbnb.lottie.compose;

public interface g {
	final class RawRes implements g {
		public final int resId;

		public RawRes(int resId) {
			this.resId = resId;
		}

		/**
		 * Creates an instance of the package-level com.airbnb.lottie.compose.RawRes class, not of
		 * this nested class.
		 */
		public static final com.airbnb.lottie.compose.RawRes boxImpl(int i) {
			return new com.airbnb.lottie.compose.RawRes(i);
		}

		/**
		 * Returns the id unchanged, so no check or conversion is applied to it.
		 */
		public static int constructorImpl(int i) {
			return i;
		}

		public static boolean equalsImpl(int i, Object obj) {
			if (!(obj instanceof com.airbnb.lottie.compose.RawRes) || i != ((com.airbnb.lottie.compose.RawRes) obj).getResId()) {
				return false;
			}
			return true;
		}

		public static int hashCodeImpl(int i) {
			return i;
		}

		public static String toStringImpl(int i) {
			return "RawRes(resId=" + i + ')';
		}

		public final int getResId() {
			return this.resId;
		}

		@Override
		public boolean equals(Object obj) {
			return equalsImpl(this.resId, obj);
		}

		@Override
		public int hashCode() {
			return hashCodeImpl(this.resId);
		}

		@Override
		public String toString() {
			return toStringImpl(this.resId);
		}
	}
}
