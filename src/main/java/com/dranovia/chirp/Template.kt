package com.dranovia.chirp

/**
 * A single phrase in a sound pack.
 *
 * @param id stable identifier of the phrase.
 * @param text the phrase, with {caller}, {caller_today}, {minutes}, {hours} placeholders.
 * @param conditions which situations this phrase fits.
 * @param weight relative weight of the phrase.
 */
data class Template(
    val id: String,
    val text: String,
    val conditions: Set<Condition>,
    val weight: Int = 10,
)
