/*
 * Immutable value with an id and a title, where lock is zero unless given.
 */
package com.cl.babylearn.bean

data class MathTypeBean(val id: Int, val title: String, val lock: Int = 0)
