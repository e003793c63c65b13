/*
 * Checks ContactLookup.displayNameFor against contacts held in the stub provider, including a
 * contact whose name is only a space.
 */
package com.dranovia.chirp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContactLookupTest {

    @Test
    fun displayNameFor() {
        val context = RuntimeEnvironment.getApplication()
        StubContactsProvider.install(context, listOf("Ada Lovelace" to "+1 555 0100", " " to "+1 555 0199"))

        assertEquals("Ada Lovelace", ContactLookup.displayNameFor(context, "+1 555 0100"))
        // A differently punctuated form of the stored number still resolves, because the stub
        // matches numbers with PhoneNumberUtils.compare.
        assertEquals("Ada Lovelace", ContactLookup.displayNameFor(context, "+1-555-0100"))
        assertNull(ContactLookup.displayNameFor(context, "+1 555 0123"))
        // Blank and null numbers are both expected to give null.
        assertNull(ContactLookup.displayNameFor(context, "  "))
        assertNull(ContactLookup.displayNameFor(context, null))
        // The number matches, but its contact's name is blank, and the expected result is null
        // rather than " ".
        assertNull(ContactLookup.displayNameFor(context, "+1 555 0199"))
    }
}
