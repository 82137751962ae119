/*
 * Backs a delegated property with one key of the app-private SharedPreferences file FILE_NAME. The
 * file is fetched again through GlobalApplication's context on every read and write, so that
 * context must be ready before the first access.
 */
package com.wy.common.localdata

import android.content.Context
import android.content.SharedPreferences
import com.cj.util.app.GlobalApplication
import kotlin.reflect.KProperty

/**
 * SharedPreferences 属性委托，支持 Boolean、String、Int、Long、Float
 */
class Preference<T>(private val key: String, private val default: T) {

    private val prefs: SharedPreferences
        get() = GlobalApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // The branch is chosen by the type of default, not by what is stored, so a null default or
        // any other type throws.
        when (default) {
            is Boolean -> getBoolean(key, default)
            is String -> getString(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            else -> throw IllegalArgumentException("unsupported type for $key")
        } as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(prefs.edit()) {
        // Dispatch is on the runtime type of value, so null throws; apply() makes the edit visible
        // in memory at once and writes it to disk in the background.
        when (value) {
            is Boolean -> putBoolean(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("unsupported type for $key")
        }.apply()
    }

    companion object {
        private const val FILE_NAME = "preference"
    }
}
