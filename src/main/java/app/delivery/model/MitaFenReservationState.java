package app.delivery.model;

public final class MitaFenReservationState {
	public MitaFenReservationState(boolean z, boolean z2) {
		this.possible = z;
		this.showcaseRequired = z2;
	}

	/**
	 * Bit 1 of i keeps the current possible value and bit 2 keeps the current showcaseRequired;
	 * obj is ignored. For example, i = 2 uses the new z and the old showcaseRequired, and i = 3
	 * gives a copy equal to the original.
	 */
	public static MitaFenReservationState copyWithDefaults(
			MitaFenReservationState mitaFenReservationState, boolean z, boolean z2, int i, Object obj) {
		if ((i & 1) != 0) {
			z = mitaFenReservationState.possible;
		}
		if ((i & 2) != 0) {
			z2 = mitaFenReservationState.showcaseRequired;
		}
		return mitaFenReservationState.copy(z, z2);
	}

	public final MitaFenReservationState copy(boolean z, boolean z2) {
		return new MitaFenReservationState(z, z2);
	}

	public final boolean getPossible() {
		return this.possible;
	}

	public final boolean getShowcaseRequired() {
		return this.showcaseRequired;
	}

	public final boolean possible;
	public final boolean showcaseRequired;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MitaFenReservationState)) {
			return false;
		}
		MitaFenReservationState mitaFenReservationState = (MitaFenReservationState) obj;
		if (this.possible == mitaFenReservationState.possible && this.showcaseRequired == mitaFenReservationState.showcaseRequired) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Computed as 31 * hash(possible) + hash(showcaseRequired), which matches equals because
		// equals compares exactly these two fields.
		return (Boolean.hashCode(this.possible) * 31) + Boolean.hashCode(this.showcaseRequired);
	}

	@Override
	public String toString() {
		return "MitaFenReservationState(isPossible=" + this.possible + ", isShowcaseRequired=" + this.showcaseRequired + ")";
	}
}
