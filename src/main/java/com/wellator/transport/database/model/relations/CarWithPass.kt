/*
 * Immutable pair of a list of car strings and one pass string.
 */
package com.wellator.transport.database.model.relations

data class CarWithPass(
    val car: List<String>,
    val pass: String
)
