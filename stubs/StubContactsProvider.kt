// Stand-in for Android's contacts provider, which Robolectric lacks: it keeps the contacts
// inserted into it and answers PhoneLookup filter queries, matching numbers as Android does.
package com.dranovia.chirp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.PhoneLookup
import android.telephony.PhoneNumberUtils
import org.robolectric.Robolectric

class StubContactsProvider : ContentProvider() {
    private val contacts = mutableListOf<ContentValues>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        contacts += ContentValues(values)
        return Uri.withAppendedPath(uri, contacts.size.toString())
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?,
    ): Cursor {
        val columns = projection ?: arrayOf(PhoneLookup.DISPLAY_NAME, PhoneLookup.NUMBER)
        val cursor = MatrixCursor(columns)
        // Ignores selection, selectionArgs and sortOrder, returning every stored contact whose
        // number matches the URI's last path segment.
        contacts.filter { PhoneNumberUtils.compare(it.getAsString(PhoneLookup.NUMBER), uri.lastPathSegment) }
            .forEach { contact -> cursor.addRow(columns.map { contact.get(it) }) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update change nothing and always report 0 rows, whereas Android's contacts
     * provider removes or edits the matching rows.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        /** Registers the stand-in and saves each (name, number) through the ContentResolver. */
        fun install(context: Context, contacts: List<Pair<String, String>>) {
            Robolectric.setupContentProvider(StubContactsProvider::class.java, ContactsContract.AUTHORITY)
            for ((name, number) in contacts) {
                context.contentResolver.insert(
                    ContactsContract.Contacts.CONTENT_URI,
                    ContentValues().apply {
                        put(PhoneLookup.DISPLAY_NAME, name)
                        put(PhoneLookup.NUMBER, number)
                    }
                )
            }
        }
    }
}
