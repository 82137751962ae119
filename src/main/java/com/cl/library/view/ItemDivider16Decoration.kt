/*
 * Adds space below each list item.
 */
package com.cl.library.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cl.library.utils.DevicesUtil

/**
 * 列表条目之间留 16dp 间距
 */
class ItemDivider16Decoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item, including the last, gets the offset. At density 2, 16dp is 32px.
        outRect.bottom = DevicesUtil.dpToPx(16).toInt()
    }
}
