/*
 * Two-variant value type for a change to an order's status. Cancel carries a flag saying whether
 * viewing the order is possible, and Update carries no data. Both variants define equals, hashCode
 * and toString by value.
 */
package app.order.options;

public interface OrderStatusChange {
    final class Cancel implements OrderStatusChange {
        public final boolean isViewingOrderPossible;

        public Cancel(boolean isViewingOrderPossible) {
            this.isViewingOrderPossible = isViewingOrderPossible;
        }

        public final boolean isViewingOrderPossible() {
            return isViewingOrderPossible;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderStatusChange.Cancel)) {
                return false;
            }
            OrderStatusChange.Cancel other = (OrderStatusChange.Cancel) o;
            // Two Cancel values are equal exactly when their flags match, and hashCode uses the
            // same flag, so equal values hash alike.
            return isViewingOrderPossible == other.isViewingOrderPossible;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(isViewingOrderPossible);
        }

        @Override
        public String toString() {
            return "Cancel(isViewingOrderPossible=" + isViewingOrderPossible + ")";
        }
    }

    final class Update implements OrderStatusChange {
        /**
         * Shared instance. The implicit public constructor still allows other instances, but
         * equals treats them all as equal and hashCode gives them all the same constant.
         */
        public static final OrderStatusChange.Update INSTANCE = new OrderStatusChange.Update();

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OrderStatusChange.Update)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is enough because every Update equals every other Update.
            return 348258714;
        }

        @Override
        public String toString() {
            return "Update";
        }
    }
}
