package app.security.source

/**
 * the interface which for provide security rules.
 */
interface SourceProvider {
    /**
     * the provider id of the security rules where the security rules come from.
     *
     *
     * @return provider id.
     */
    val id: String?

    /**
     * the provider description of security rules.
     *
     *
     * @return the description of the security rules.
     */
    val description: String

    /**
     * the sources of security rules. source is the parameter contains the rules.
     *
     *
     * @return the sources of security rules.
     */
    val sources: List<UpdateSourceUiModel>
}
