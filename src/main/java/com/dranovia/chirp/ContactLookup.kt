package com.dranovia.chirp

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

/**
 * Resolves a raw phone number to the caller's saved contact display name, if any.
 * Requires the READ_CONTACTS runtime permission.
 * Returns null for blank input, unknown numbers, or a blank saved name.
 */
object ContactLookup {

    /**
     * Blank or null input returns before any query, so the lookup runs only with a number to
     * match.
     */
    fun displayNameFor(context: Context, rawNumber: String?): String? {
        if (rawNumber.isNullOrBlank()) return null

        // Uri.encode keeps characters such as '#', '/' or spaces from breaking the filter path
        // segment.
        val lookupUri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(rawNumber)
        )

        val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)

        // query may return null; use closes the cursor even when no row matches.
        return context.contentResolver.query(lookupUri, projection, null, null, null)?.use { c ->
            if (c.moveToFirst()) {
                val col = c.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
                // getColumnIndex returns -1 when the column is absent, so that case yields null.
                if (col >= 0) c.getString(col)?.takeIf { it.isNotBlank() } else null
            } else null
        }
    }
}
