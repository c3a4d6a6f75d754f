package app.model3;

/**
 * Each state is a singleton with a fixed hashCode. Every instance of a state class equals every
 * other instance of that class, so equals and hashCode stay consistent.
 */
public interface SessionState {
    final class NormalState implements SessionState {
        public static final   SessionState.NormalState INSTANCE =   new SessionState.NormalState();


        @Override
        public String toString() {
            return "NormalState";
        }


        public int hashCode() {
            return 435681333;
        }


        /**
         * The equality rule is repeated in each state: identity first, then a class check, never
         * any field comparison.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SessionState.NormalState)) return false;
            return true;
        }
    }

    final class RefreshingInProgressState implements SessionState {
        public static final   SessionState.RefreshingInProgressState INSTANCE =   new SessionState.RefreshingInProgressState();


        @Override
        public String toString() {
            return "RefreshingInProgressState";
        }


        public int hashCode() {
            return -1784764381;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SessionState.RefreshingInProgressState)) return false;
            return true;
        }
    }

    final class ShouldLogin implements SessionState {
        public static final   SessionState.ShouldLogin INSTANCE =   new SessionState.ShouldLogin();


        @Override
        public String toString() {
            return "ShouldLogin";
        }


        public int hashCode() {
            return 243427777;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SessionState.ShouldLogin)) return false;
            return true;
        }
    }

    final class UnknownState implements SessionState {
        public static final   SessionState.UnknownState INSTANCE =   new SessionState.UnknownState();


        @Override
        public String toString() {
            return "UnknownState";
        }


        public int hashCode() {
            return -859871364;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SessionState.UnknownState)) return false;
            return true;
        }
    }
}
