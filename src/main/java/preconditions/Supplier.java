package preconditions;

/**
 * A functional interface for suppliers.
 */
public interface Supplier {
    /**
     * Retrieves or creates an instance of the expected type.
     *
     * @return the expected instance.
     */
    Object get();
}
