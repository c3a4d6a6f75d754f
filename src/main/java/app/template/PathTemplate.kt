/*
 * Fills the {name} placeholders in topic with the call arguments at their mapped indexes, and
 * takes the value argument and an optional body argument from that same array.
 */
package app.template

import callbacks.Body
import callbacks.NoOpCallback

class PathTemplate(val pathMap: Map<String, Int>, val topic: String, val valueIndex: Int, val bodyIndex: Int): Template() {
    var resolved = topic

    fun getBody(args: Array<Any>): Body {
        // A body index of -1 means the call has no body argument
        return if (bodyIndex == -1) {
            NoOpCallback
        } else {
            args[bodyIndex] as Body
        }
    }

    fun getValue(args: Array<Any>): Any {
        return args[valueIndex]
    }

    fun resolve(args: Array<Any>) {
        // Starting again from topic keeps an earlier call's arguments from staying in the result;
        // for example, a/{id} with id mapped to 0 and args [7] gives a/7.
        resolved = topic
        pathMap.forEach{ (placeholder, index) ->
            resolved = resolved.replace("{$placeholder}", args[index].toString())
        }
    }
}
