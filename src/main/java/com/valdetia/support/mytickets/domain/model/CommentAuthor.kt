/*
 * Pairs a comment author's display name with one of two roles.
 */
package com.valdetia.support.mytickets.domain.model

data class CommentAuthor(
    val role: Role,
    val name: String,
) {
    enum class Role {
        SupportTeam,
        Biker
    }
}
