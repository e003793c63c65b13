/*
 * Inserts three calls, two from "ada" and one from "bob", and checks the bounds of each DAO query.
 */
package com.dranovia.chirp.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallEventDaoTest {

    @Test
    fun recordsAndCountsCalls() = runBlocking {
        val dao = ChirpDatabase.get(RuntimeEnvironment.getApplication()).callEventDao()
        dao.insert(CallEvent(personKey = "ada", displayName = "Ada", timestamp = 100))
        dao.insert(CallEvent(personKey = "ada", displayName = "Ada", timestamp = 200))
        dao.insert(CallEvent(personKey = "bob", displayName = "Bob", timestamp = 150))

        // The bound is exclusive: at 201 the latest call is 200, at 200 it falls back to 100, and
        // at 100 nothing earlier exists.
        assertEquals(200L, dao.lastTimestampForPerson("ada", 201))
        assertEquals(100L, dao.lastTimestampForPerson("ada", 200))
        assertNull(dao.lastTimestampForPerson("ada", 100))
        // The since bound is inclusive: from 200 only the call at 200 counts, and from 100 both
        // calls count.
        assertEquals(1, dao.countForPersonSince("ada", 200))
        assertEquals(2, dao.countForPersonSince("ada", 100))
        // Counts span all people: bob's call at 150 and ada's call at 200 qualify, while ada's
        // call at 100 does not.
        assertEquals(2, dao.countAllSince(150))
    }
}
