/*
 * Holds a single count, which is zero when it is built without arguments.
 */
package com.cl.babylearn.bean

data class MathTypeCount(val count: Int = 0)
