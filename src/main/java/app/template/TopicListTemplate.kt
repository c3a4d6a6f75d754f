/*
 * Resolves every topic in the list by replacing its {name} placeholders with the call arguments at
 * their mapped indexes; getResolved returns a copy of the latest results.
 */
package app.template

class TopicListTemplate(val pathMap: Map<String, Int>, val topics: Array<String>): Template() {
    private val resolved = mutableListOf<String>()

    fun getResolved() = resolved.toTypedArray()

    fun resolve(args: Array<Any>) {
        // Clearing first keeps topics from earlier calls from piling up in the result.
        resolved.clear()
        topics.forEach{ raw ->
            var rawResolved = raw

            pathMap.forEach{ (placeholder, index) ->
                rawResolved = rawResolved.replace("{$placeholder}", args[index].toString())
            }

            resolved.add(rawResolved)
        }
    }
}
