/*
 * Keeps starred meals in SQLite as Gson JSON. The repository calls insert or delete and then
 * getAll to refresh its flow, so these three methods are the table's whole interface.
 */
package com.belmelia.yummies.data.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.belmelia.yummies.domain.model.Meal
import com.google.gson.Gson

/**
 * The starred meals on the phone: one row per meal id, holding the whole meal as JSON.
 */
class StarredMealsDatabase(context: Context) : SQLiteOpenHelper(context, "yummies.db", null, 1) {
    private val gson = Gson()

    override fun onCreate(db: SQLiteDatabase) {
        // A column declared INTEGER PRIMARY KEY is SQLite's rowid, so the meal id is the row key.
        db.execSQL("CREATE TABLE starred_meals (id INTEGER PRIMARY KEY, meal TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun insert(meal: Meal) {
        val values = ContentValues().apply {
            put("id", meal.id)
            put("meal", gson.toJson(meal))
        }
        // Starring a meal that is already stored hits the key and, through CONFLICT_REPLACE,
        // overwrites its JSON rather than adding a second row.
        writableDatabase.insertWithOnConflict("starred_meals", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun delete(id: Int) {
        writableDatabase.delete("starred_meals", "id = ?", arrayOf(id.toString()))
    }

    /**
     * Ordered by rowid, which here is the meal id, so meals come back sorted by id (id 5 before id
     * 12), not by when they were starred; generateSequence stops when moveToNext fails, and toList
     * runs inside use so every row is read before the cursor closes.
     */
    fun getAll(): List<Meal> =
        readableDatabase.query("starred_meals", arrayOf("meal"), null, null, null, null, "rowid").use { cursor ->
            generateSequence { if (cursor.moveToNext()) gson.fromJson(cursor.getString(0), Meal::class.java) else null }.toList()
        }
}
