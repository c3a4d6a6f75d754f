package app.security.source;

import java.util.List;

/**
 * the interface which for provide security rules.
 */
public interface SourceProvider {
    /**
     * the provider id of the security rules where the security rules come from.
     *
     *
     * @return provider id.
     */
    String getId();

    /**
     * the provider description of security rules.
     *
     *
     * @return the description of the security rules.
     */
    String getDescription();

    /**
     * the sources of security rules. source is the parameter contains the rules.
     *
     *
     * @return the sources of security rules.
     */
    List getSources();
}
