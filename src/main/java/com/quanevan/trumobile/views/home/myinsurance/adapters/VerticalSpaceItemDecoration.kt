/*
 * Reserves the divider's intrinsic height below every row except the final adapter item, and
 * paints the divider into that space.
 */
package com.quanevan.trumobile.views.home.myinsurance.adapters

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider between consecutive rows (not after the last one) and leaves room for it.
 */
class VerticalSpaceItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With five items, positions 0 to 3 get the extra bottom space and position 4 gets none.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // This loop walks the attached children, not adapter positions, so the last child on
        // screen gets no painted divider.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // The divider starts below the child's bottom margin, which is where the space added
            // in getItemOffsets begins.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
