/*
 * Replaces each {name} placeholder in topic with the string form of the argument at its index, and
 * keeps the result in resolved.
 */
package app.template

class UrlTemplate(val pathMap: Map<String, Int>, val topic: String): Template(){
    var resolved = topic

    fun resolve(args: Array<Any>) {
        resolved = topic
        pathMap.forEach{ (placeholder, index) ->
            resolved = resolved.replace("{$placeholder}", args[index].toString())
        }
    }
}
