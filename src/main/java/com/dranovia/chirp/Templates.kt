/*
 * Bundled phrase lists for each Personality, exposed only through forPack, which returns the whole
 * list for one personality. Each Template pairs its text with the Conditions it fits and an
 * explicit relative weight. Every phrase that uses {minutes} or {hours} is tagged HAS_PRIOR,
 * GAP_SHORT or GAP_LONG. Every phrase that uses {caller_today} is tagged REPEAT_OFFENDER or
 * HIGH_VOLUME.
 */
package com.dranovia.chirp

/** Bundled sound packs, one per [Personality], with generic fallbacks. */
object Templates {

    /**
     * Ids all start with "sar_", which keeps them distinct from the "warm_" ids below. The generic
     * ALWAYS phrases carry weight 6, below most condition-specific ones. For example, a
     * HIGH_VOLUME phrase at 16 weighs more than twice as much as a generic phrase at 6.
     */
    private val SARCASTIC = listOf(
        Template("sar_peace_ended", "Caller update. {minutes} minutes of peace have officially ended.", setOf(Condition.HAS_PRIOR), 12),
        Template("sar_dept_resumed", "The Department of {caller} Affairs has resumed operations.", setOf(Condition.ALWAYS), 10),
        Template("sar_welfare", "This marks welfare inspection number {caller_today} for today.", setOf(Condition.REPEAT_OFFENDER), 14),
        // Short gaps.
        Template("sar_short_1", "That was fast. {minutes} minutes of silence, gone.", setOf(Condition.GAP_SHORT), 12),
        Template("sar_short_2", "Barely had time to miss you. {caller} again.", setOf(Condition.GAP_SHORT), 10),
        // Long gaps.
        Template("sar_long_1", "After {hours} hours of radio silence, {caller} returns.", setOf(Condition.GAP_LONG), 12),
        Template("sar_long_2", "Communications restored. {caller} has re-entered the chat.", setOf(Condition.GAP_LONG), 10),
        // First-ever.
        Template("sar_first_1", "New entry in the log. {caller} is calling.", setOf(Condition.NO_PRIOR), 12),
        Template("sar_first_2", "Baseline established. {caller}, first contact recorded.", setOf(Condition.NO_PRIOR), 10),
        // Repeat callers.
        Template("sar_repeat_1", "Persistence detected. {caller}, attempt {caller_today} today.", setOf(Condition.REPEAT_OFFENDER), 12),
        Template("sar_high_1", "Status report. {caller} has now called {caller_today} times today. Send help.", setOf(Condition.HIGH_VOLUME), 16),
        Template("sar_high_2", "Record attempt number {caller_today}. The phone is tired.", setOf(Condition.HIGH_VOLUME), 12),
        // Night.
        Template("sar_night_1", "It is late, and yet, {caller} calls.", setOf(Condition.NIGHT), 12),
        // Generic fallbacks (condition ALWAYS).
        Template("sar_generic_1", "Incoming transmission from {caller}.", setOf(Condition.ALWAYS), 6),
        Template("sar_generic_2", "Heads up. {caller} on the line.", setOf(Condition.ALWAYS), 6),
        Template("sar_generic_3", "Attention. {caller} is requesting your presence.", setOf(Condition.ALWAYS), 6),
        Template("sar_generic_4", "{caller}. Again. As foretold.", setOf(Condition.ALWAYS), 6),
    )

    /**
     * The WARM pack follows the same tagging pattern with its own weights. Its generic ALWAYS
     * phrases weigh 8 or 6. Its HIGH_VOLUME phrase weighs only 8, lower than the 16 of SARCASTIC's
     * strongest HIGH_VOLUME phrase.
     */
    private val WARM = listOf(
        Template("warm_short_1", "Back so soon, {caller}. I like that.", setOf(Condition.GAP_SHORT), 12),
        Template("warm_short_2", "Barely a gap. {caller} again, and that is a good thing.", setOf(Condition.GAP_SHORT), 10),
        Template("warm_long_1", "{hours} hours is far too long. {caller} is finally calling.", setOf(Condition.GAP_LONG), 14),
        Template("warm_long_2", "There they are. {caller}, after {hours} hours.", setOf(Condition.GAP_LONG), 12),
        Template("warm_prior_1", "{caller}, and only {minutes} minutes since last time. Lucky you.", setOf(Condition.HAS_PRIOR), 10),
        Template("warm_first_1", "{caller} is calling. Answer with a smile.", setOf(Condition.NO_PRIOR), 12),
        Template("warm_first_2", "A call from {caller}. The good kind.", setOf(Condition.NO_PRIOR), 10),
        Template("warm_night_1", "A late call from {caller}. Someone is thinking of you.", setOf(Condition.NIGHT), 12),
        Template("warm_high_1", "{caller} again. Clearly cannot get enough of you.", setOf(Condition.HIGH_VOLUME), 8),
        Template("warm_generic_1", "{caller} is calling. Go on, pick up.", setOf(Condition.ALWAYS), 8),
        Template("warm_generic_2", "It is {caller}. A friendly face on the line.", setOf(Condition.ALWAYS), 8),
        Template("warm_generic_3", "{caller} for you. Enjoy.", setOf(Condition.ALWAYS), 6),
        Template("warm_generic_4", "Here comes {caller}.", setOf(Condition.ALWAYS), 6),
    )

    /**
     * Maps each enum constant to its list. A new Personality needs an entry here as well as its
     * own list.
     */
    private val PACKS = mapOf(
        Personality.SARCASTIC to SARCASTIC,
        Personality.WARM to WARM,
    )

    /**
     * Both current Personality values are mapped, so the elvis fallback to SARCASTIC is reached
     * only if a constant is added to the enum without a PACKS entry.
     */
    fun forPack(personality: Personality): List<Template> = PACKS[personality] ?: SARCASTIC
}
