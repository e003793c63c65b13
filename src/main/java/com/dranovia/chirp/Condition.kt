/*
 * Names the call situations that each template is tagged with.
 */
package com.dranovia.chirp

/** A situation of a call that a [Template] can fit. */
enum class Condition {
    ALWAYS,
    HAS_PRIOR,
    NO_PRIOR,
    GAP_SHORT,
    GAP_LONG,
    REPEAT_OFFENDER,
    HIGH_VOLUME,
    NIGHT,
}
