/*
 * Sets RecyclerView item insets for the score home fragment: the horizontal gap follows the item's
 * layout position in cycles of five, and the vertical gap is one dimension read through the
 * fragment's resources on each call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home.score

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evratix.thinksnsplus.R

class HeaderSpacingDecoration(private val spacing: Int, private val fragment: GoodsScoreHomeFragment) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        // Position 10 gives 0 (no left gap) and 14 gives 4 (no right gap); a position of -1
        // (RecyclerView.NO_POSITION) gives -1 in Kotlin and falls to the else branch.
        when (position % 5) {
            0 -> {
                outRect.left = 0
                outRect.right = spacing
            }

            4 -> {
                outRect.left = spacing
                outRect.right = 0
            }

            else -> {
                outRect.left = spacing
                outRect.right = spacing
            }
        }

        outRect.top = fragment.resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
        outRect.bottom = fragment.resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_6dp)
    }
}
