/*
 * Slides and fades a view off or on screen as a RecyclerView scrolls. onScrolled records the
 * latest dy and flips the direction flag only on jumps larger than 4 px. onScrollStateChanged then
 * calls animate with that flag on any non-idle state, but only while the list still has an item
 * not fully shown at the end. Both directions share one lazily built translation animator, which
 * is cancelled before reuse, and per-direction flags drop repeat requests while an animation runs.
 */
package net.cylezo.word.common

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HideViewOnScrollListener(viewToHide: View) : RecyclerView.OnScrollListener() {
    companion object {
        private val INTERPOLATOR = LinearOutSlowInInterpolator()
    }

    /**
     * Set to true when the slide back to offset 0 ends, and to false when the slide off by the
     * view's height ends.
     */
    var isBottomBarVisible = false
        private set
    private val viewToHide: View
    internal var isScrollingUp = false
    internal var oldDy = 0
    private var hideProcessing = false
    private var showProcessing = false
    private var heightViewToHide = 0
    private var mOffsetValueAnimator: ViewPropertyAnimatorCompat? = null

    /**
     * Before the first layout the height reads 0, so a global-layout listener keeps re-reading it
     * and removes itself once the height is positive.
     */
    init {
        this.viewToHide = viewToHide
        heightViewToHide = this.viewToHide.height
        if(heightViewToHide == 0) {
            this.viewToHide.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    heightViewToHide = this@HideViewOnScrollListener.viewToHide.height
                    if(heightViewToHide > 0) {
                        this@HideViewOnScrollListener.viewToHide.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Any non-idle state, whether dragging or settling, triggers an animation using the last
        // recorded direction.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            if (isRecyclerScrollable(recyclerView)) {
                animate(isScrollingUp)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // For example, with oldDy 10 and dy -3 the gap is 13, so isScrollingUp becomes true; a dy
        // of 0 also counts as up. Gaps of 4 or less keep the previous direction.
        if (Math.abs(oldDy - dy) > 4) {
            isScrollingUp = dy <= 0
        }
        oldDy = dy
    }

    /**
     * Moves the view down by its own height and fades it to alpha 0, and is skipped while a
     * previous show animation is still running.
     */
    private fun animateShow() {
        if (showProcessing) {
            return
        }
        ensureOrCancelAnimator(viewToHide)
        mOffsetValueAnimator!!.setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {
                showProcessing = true
            }

            override fun onAnimationEnd(view: View) {
                isBottomBarVisible = false
                showProcessing = false
            }

            override fun onAnimationCancel(view: View) {
                showProcessing = false
            }
        })
        mOffsetValueAnimator!!.translationY(heightViewToHide.toFloat()).start()
        animateTabsHolder(heightViewToHide)
    }

    private fun animateTabsHolder(offset: Int) {
        if (viewToHide != null) {
            // Fade in the tabs when animating in, fade them out when hiding...
            val alpha = if (offset > 0) 0 else 1
            ViewCompat.animate(viewToHide)
                    .alpha(alpha.toFloat())
                    .setDuration(300)
                    .start()
        }
    }

    /**
     * Builds the shared animator once with a 300 ms duration and the interpolator; later calls
     * cancel any animation in flight so the new listener and target take over.
     */
    private fun ensureOrCancelAnimator(child: View) {
        if (mOffsetValueAnimator == null) {
            mOffsetValueAnimator = ViewCompat.animate(child)
            mOffsetValueAnimator!!.setDuration(300L)
            mOffsetValueAnimator!!.setInterpolator(INTERPOLATOR)
        } else {
            mOffsetValueAnimator!!.cancel()
        }
    }

    /**
     * Returns the view to translation 0 and alpha 1, and is skipped while a previous hide
     * animation is still running.
     */
    private fun animateHide() {
        if (hideProcessing) {
            return
        }
        ensureOrCancelAnimator(viewToHide)
        mOffsetValueAnimator!!.setListener(object : ViewPropertyAnimatorListener {
            override fun onAnimationStart(view: View) {
                hideProcessing = true
            }

            override fun onAnimationEnd(view: View) {
                isBottomBarVisible = true
                hideProcessing = false
            }

            override fun onAnimationCancel(view: View) {
                hideProcessing = false
            }
        })
        mOffsetValueAnimator!!.translationY(0F).start()
        animateTabsHolder(0)
    }

    @Synchronized
    fun animate(isScrollingUp: Boolean) {
        if (isScrollingUp) {
            animateHide()
        } else {
            animateShow()
        }
    }

    /**
     * For example, with 20 items and the last completely visible position at 19, 19 < 19 is false,
     * so no animation runs. The cast throws if the layout manager is not a LinearLayoutManager.
     */
    fun isRecyclerScrollable(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val adapter = recyclerView.adapter
        return layoutManager != null && adapter != null && layoutManager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1
    }
}
