/*
 * Feeds contacts, calls and a personality from system properties through ContactLookup, the
 * call-event database and Templates, printing what each returns without checking it. Contacts go
 * into the stub provider first, so that name lookups can find them. Each call is inserted before
 * its counts are read, so today's counts include that call.
 */
package com.dranovia.chirp

import com.dranovia.chirp.data.CallEvent
import com.dranovia.chirp.data.ChirpDatabase
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Runs the three jobs on input from system properties: contacts ("Name=number;…"), calls
 * ("number,…", in the order they call) and personality. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ChirpExample {

    @Test
    fun run() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Entries without '=' are dropped, and the split is at the first '=', so "Ada=+1 555 0100"
        // gives the name "Ada" and the number "+1 555 0100".
        val contacts = System.getProperty("contacts", "").split(';').filter { '=' in it }
        StubContactsProvider.install(context, contacts.map { it.substringBefore('=') to it.substringAfter('=') })

        val dao = ChirpDatabase.get(context).callEventDao()
        // Midnight today in the system zone, as epoch millis, is the lower bound of both "today"
        // counts.
        val startOfDay = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        for (number in System.getProperty("calls", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val name = ContactLookup.displayNameFor(context, number)
            // The previous-call query excludes timestamps equal to its bound, so passing now skips
            // the call just inserted and reports the one before it.
            val now = System.currentTimeMillis()
            // A number with no matching contact is stored with the number itself as its display
            // name.
            dao.insert(CallEvent(personKey = number, displayName = name ?: number, timestamp = now))
            println(
                "$number: ${name ?: "no contact"}, at $now, previous call " +
                    "${dao.lastTimestampForPerson(number, now) ?: "none"}, today " +
                    "${dao.countForPersonSince(number, startOfDay)} from this caller, " +
                    "${dao.countAllSince(startOfDay)} in all"
            )
        }

        // valueOf throws IllegalArgumentException for a name that matches no Personality constant.
        val personality = Personality.valueOf(System.getProperty("personality", "SARCASTIC"))
        println("$personality pack:")
        for (t in Templates.forPack(personality)) println("${t.id} ${t.conditions} ${t.weight}: ${t.text}")
    }
}
