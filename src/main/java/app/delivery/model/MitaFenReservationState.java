package app.delivery.model;

public final class MitaFenReservationState {
	public MitaFenReservationState(boolean possible, boolean showcaseRequired) {
		this.possible = possible;
		this.showcaseRequired = showcaseRequired;
	}

	/**
	 * Bit 1 of mask keeps the current possible value and bit 2 keeps the current showcaseRequired;
	 * obj is ignored. For example, mask = 2 uses the new possible and the old showcaseRequired, and
	 * mask = 3 gives a copy equal to the original.
	 */
	public static MitaFenReservationState copyWithDefaults(
			MitaFenReservationState mitaFenReservationState, boolean possible, boolean showcaseRequired, int mask, Object obj) {
		if ((mask & 1) != 0) {
			possible = mitaFenReservationState.possible;
		}
		if ((mask & 2) != 0) {
			showcaseRequired = mitaFenReservationState.showcaseRequired;
		}
		return mitaFenReservationState.copy(possible, showcaseRequired);
	}

	public final MitaFenReservationState copy(boolean possible, boolean showcaseRequired) {
		return new MitaFenReservationState(possible, showcaseRequired);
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
