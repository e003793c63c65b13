package com.dranovia.chirp.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** One recorded call from a person. */
@Entity(
    tableName = "call_events",
    indices = [Index(value = ["personKey", "timestamp"])]
)
/**
 * The (personKey, timestamp) index serves the per-person range queries in CallEventDao. id 0 lets
 * Room assign the key.
 */
data class CallEvent(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    /** Stable identity of the caller. */
    val personKey: String,
    /** Caller's display name. */
    val displayName: String,
    val timestamp: Long,
)
