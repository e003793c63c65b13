package com.dranovia.chirp.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CallEventDao {

    @Insert
    suspend fun insert(event: CallEvent)

    /** Timestamp of person's most recent call strictly before [before], or null if none. */
    @Query(
        "SELECT MAX(timestamp) FROM call_events " +
        "WHERE personKey = :personKey AND timestamp < :before"
    )
    /**
     * MAX over no rows gives NULL, hence Long?. The strict < excludes an event stored with
     * timestamp equal to before.
     */
    suspend fun lastTimestampForPerson(personKey: String, before: Long): Long?

    /** How many times person has called since [since] (e.g. start of day). */
    @Query("SELECT COUNT(*) FROM call_events WHERE personKey = :personKey AND timestamp >= :since")
    suspend fun countForPersonSince(personKey: String, since: Long): Int

    /** Total calls from everyone since [since] (e.g. start of day). */
    @Query("SELECT COUNT(*) FROM call_events WHERE timestamp >= :since")
    suspend fun countAllSince(since: Long): Int
}
