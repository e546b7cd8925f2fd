/*
 * attachTo sizes the row from the pager adapter's item count and registers a page callback, and
 * select then repaints every dot, so the row follows the pager from the moment it is attached.
 */
package loan.personal.quickloan.ui.activity.onboard

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import loan.personal.quickloan.R

/**
 * Row of dots under the onboarding pager, one per page; the current page's dot is the main
 * colour and wider.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * 8 dp in whole pixels, used as each dot's height, the unselected width, the corner base and
     * the gap after each dot.
     */
    private val dotSize = (8 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
    }

    /**
     * With no adapter set yet the count is 0 and the row stays empty; every call registers one
     * more page callback and none is removed here.
     */
    fun attachTo(pager: ViewPager2) {
        val count = pager.adapter?.itemCount ?: 0
        removeAllViews()
        repeat(count) {
            addView(View(context), LayoutParams(dotSize, dotSize).apply { marginEnd = dotSize })
        }
        select(pager.currentItem)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                select(position)
            }
        })
    }

    /**
     * A position outside 0 until childCount leaves every dot unselected; with 8 dp dots the
     * selected one becomes a 16 by 8 dp pill.
     */
    private fun select(position: Int) {
        for (i in 0 until childCount) {
            val dot = getChildAt(i)
            val selected = i == position
            dot.background = GradientDrawable().apply {
                cornerRadius = dotSize / 2f
                setColor(ContextCompat.getColor(context, if (selected) R.color.color_main else R.color.color_unselect))
            }
            // Assigning layoutParams again requests a new layout, which is what applies the width
            // change.
            dot.layoutParams = (dot.layoutParams as LayoutParams).apply {
                width = if (selected) dotSize * 2 else dotSize
            }
        }
    }
}
