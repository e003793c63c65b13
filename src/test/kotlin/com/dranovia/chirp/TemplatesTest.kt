/*
 * Checks the template packs for every personality. Each id must carry its pack's prefix, and each
 * pack must hold at least one ALWAYS template. A placeholder may appear only in a template whose
 * conditions include one from the allowed set.
 */
package com.dranovia.chirp

import org.junit.Assert.assertTrue
import org.junit.Test

class TemplatesTest {

    @Test
    fun eachPersonalityGetsItsOwnPack() {
        assertTrue(Templates.forPack(Personality.SARCASTIC).all { it.id.startsWith("sar_") })
        assertTrue(Templates.forPack(Personality.WARM).all { it.id.startsWith("warm_") })
    }

    @Test
    fun placeholdersStayPairedWithConditions() {
        for (personality in Personality.values()) {
            val pack = Templates.forPack(personality)
            assertTrue(pack.any { Condition.ALWAYS in it.conditions })
            for (t in pack) {
                // Passing t.id as the assertion message names the failing template.
                if ("{hours}" in t.text) assertTrue(t.id, Condition.GAP_LONG in t.conditions)
                if ("{minutes}" in t.text) {
                    // Either HAS_PRIOR or GAP_SHORT is enough to allow {minutes}.
                    assertTrue(t.id, Condition.HAS_PRIOR in t.conditions || Condition.GAP_SHORT in t.conditions)
                }
                if ("{caller_today}" in t.text) {
                    // Either REPEAT_OFFENDER or HIGH_VOLUME is enough to allow {caller_today}.
                    assertTrue(t.id, Condition.REPEAT_OFFENDER in t.conditions || Condition.HIGH_VOLUME in t.conditions)
                }
            }
        }
    }
}
