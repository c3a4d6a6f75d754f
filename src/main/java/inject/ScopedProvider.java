package inject;

import factory.AssistedViewModelFactory;

/**
 * Marker interface that adds no methods to AssistedViewModelFactory.
 */
public interface ScopedProvider extends AssistedViewModelFactory {}
