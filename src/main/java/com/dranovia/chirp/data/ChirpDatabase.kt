/*
 * A Room database for the call_events table, built once per process and reached through get().
 */
package com.dranovia.chirp.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [CallEvent::class], version = 1, exportSchema = false)
abstract class ChirpDatabase : RoomDatabase() {

    abstract fun callEventDao(): CallEventDao

    companion object {
        @Volatile private var instance: ChirpDatabase? = null

        fun get(context: Context): ChirpDatabase =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    ChirpDatabase::class.java,
                    "chirp.db"
                ).build().also { instance = it }
            }
    }
}
