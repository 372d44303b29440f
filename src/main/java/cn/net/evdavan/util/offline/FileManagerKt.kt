/*
 * Parses a file's JSON text into a mutable map of LocalBusinessItemDO values with Gson, returning
 * null when reading or parsing throws.
 */
@file:JvmName("FileManagerKt")

package cn.net.evdavan.util.offline

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

fun File.toMutableMap(): MutableMap<String, LocalBusinessItemDO>? {
    return try {
        val type = object : TypeToken<Map<String, LocalBusinessItemDO>>() {}.type
        Gson().fromJson<MutableMap<String, LocalBusinessItemDO>>(this.readText(), type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
