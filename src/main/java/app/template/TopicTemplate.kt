/*
 * Replaces each {name} placeholder in one topic with the argument at its mapped index; each call
 * to resolve starts again from topic.
 */
package app.template

class TopicTemplate(val pathMap: Map<String, Int>, val topic: String): Template() {
    var resolved = topic

    fun resolve(args: Array<Any>) {
        resolved = topic
        pathMap.forEach{ (placeholder, index) ->
            resolved = resolved.replace("{$placeholder}", args[index].toString())
        }
    }
}
