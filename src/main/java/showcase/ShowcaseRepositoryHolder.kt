/*
 * Receives a ShowcaseRepository through constructor injection and holds it in a private property.
 */
package showcase

import javax.inject.Inject


class ShowcaseRepositoryHolder @Inject constructor(
	private val repository: ShowcaseRepository,
)
