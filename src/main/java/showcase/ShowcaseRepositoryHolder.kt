package showcase


/**
 * Keeps the repository private, and this class declares no members that expose it.
 */
class ShowcaseRepositoryHolder(
	private val repository: ShowcaseRepository,
)
