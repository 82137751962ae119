/*
 * Reads strings, arrays, drawables, colors, dimensions and layouts through the context held by
 * AppUtils, so results follow that context's configuration, and turns hex color strings into ints
 * with blue as the fallback.
 */
package com.cl.library.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

/**
 *
 * describe: 获取系统资源工具类
 */
object ResourcesUtils {


    fun getString(id: Int): String {
        return AppUtils.context.resources.getString(id)
    }

    fun getStringArray(id: Int): Array<String> {
        return AppUtils.context.resources.getStringArray(id)

    }

    fun getDrawable(id: Int): Drawable {
        return AppUtils.context.resources.getDrawable(id)
    }

    fun getColor(id: Int): Int {
        return AppUtils.context.resources.getColor(id)
    }

    fun getColorStateList(id: Int): ColorStateList {
        return AppUtils.context.resources.getColorStateList(id)
    }

    /**
     * Returns whole pixels for the current display density, not the raw dimension value.
     */
    fun getDimen(id: Int): Int {
        return AppUtils.context.resources.getDimensionPixelSize(id)
    }

    fun inflate(id: Int): View {
        return View.inflate(AppUtils.context, id, null)
    }


    /**
     * 将16进制的颜色值转成int类型；
     * @param color 例如 #FFFFFF
     */
    fun parseColor(color: String?): Int {
        // Null, empty or unparsable input such as abc all yield Color.BLUE; #FFFFFF yields -1
        // (0xFFFFFFFF).
        return if (color == null || "" == color) {
            Color.BLUE//蓝色
        } else try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.BLUE//蓝色
        }

    }
}
