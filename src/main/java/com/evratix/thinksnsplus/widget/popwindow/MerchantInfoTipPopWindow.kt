/*
 * Popup window for a merchant info tip with left, right and close buttons, built through TBuilder.
 * TBuilder narrows the return type of the CustomPopupWindow.Builder setters it overrides, so
 * chained calls keep returning TBuilder. build always sets the layout to
 * ppw_for_merchant_info_tip, replacing any contentView given earlier. The init block wires the
 * buttons to the builder's listener, and show acts as a toggle.
 */
package com.evratix.thinksnsplus.widget.popwindow

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import com.evratix.common.widget.popwindow.CustomPopupWindow
import com.evratix.thinksnsplus.R
import kotlinx.android.synthetic.main.ppw_for_merchant_info_tip.view.*

public class MerchantInfoTipPopWindow(builder: TBuilder) : CustomPopupWindow(builder) {
    init {
        // init runs after the CustomPopupWindow constructor, which must already have set
        // mContentView for these view lookups.
        mContentView.tv_left.setOnClickListener { builder.l?.onLeftClicke() }
        mContentView.tv_right.setOnClickListener {builder.l?.onRightClicke()  }
        // Close is reported as a left click, so listeners see no separate close event. The window
        // hides itself only here; for left and right, hiding is left to the listener.
        mContentView.tv_close.setOnClickListener{
            builder.l?.onLeftClicke()
            this.hide()
        }
    }

    override fun initLayout() {
        super.initLayout()
    }

    override fun show() {
        // Toggle: calling show on a visible window dismisses it and returns without showing it
        // again.
        if (isShowing) {
            dismiss()
            return
        }
        // Dims the background to the builder's alpha before showing.
        setWindowAlpha(mAlpha)
        // Anchors at the bottom center of the parent view when one was given, otherwise of the
        // content view itself.
        if (mParentView == null) {
            showAtLocation(mContentView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        } else {
            showAtLocation(mParentView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    public interface OnMerchantInfoTipButtonClicklisenler {
        fun onLeftClicke()

        fun onRightClicke()
    }

    public class TBuilder : CustomPopupWindow.Builder() {
        public var l: OnMerchantInfoTipButtonClicklisenler? = null
        public var tipStr: String? = null
        /**
         * Named after the interface; stores the listener and returns the builder for chaining.
         */
        public fun OnMerchantInfoTipButtonClicklisenler(listener : OnMerchantInfoTipButtonClicklisenler?):TBuilder {
            this.l = listener
            return this
        }

        override fun contentView(contentViewId: Int): TBuilder {
            super.contentView(contentViewId)
            return this
        }
        override fun customListener(listener: CustomPopupWindow.CustomPopupWindowListener): TBuilder {
            super.customListener(listener)
            return this
        }

        override fun width(width: Int): TBuilder {
            super.width(width)
            return this
        }

        override fun height(height: Int): TBuilder {
            super.height(height)
            return this
        }
        override fun backgroundDrawable(backgroundDrawable: Drawable): TBuilder {
            super.backgroundDrawable(backgroundDrawable)
            return this
        }
        override fun backgroundAlpha(alpha: Float): TBuilder {
            super.backgroundAlpha(alpha)
            return this
        }
        override fun animationStyle(animationStyle: Int): TBuilder {
            super.animationStyle(animationStyle)
            return this
        }
        override fun isWrap(isWrap: Boolean): TBuilder {
            super.isWrap(isWrap)
            return this
        }
        override fun isFocus(isFocus: Boolean): TBuilder {
            super.isFocus(isFocus)
            return this
        }
        override fun isOutsideTouch(isOutsideTouch: Boolean): TBuilder {
            super.isOutsideTouch(isOutsideTouch)
            return this
        }
        override fun parentView(parentView: View): TBuilder {
            super.parentView(parentView)
            return this
        }
        override fun with(activity: Activity): TBuilder {
            super.with(activity)
            return this
        }
        override fun build(): MerchantInfoTipPopWindow {
            // Set here, after any contentView call, so the layout whose views init looks up is
            // always the one used.
            contentViewId = R.layout.ppw_for_merchant_info_tip
            return MerchantInfoTipPopWindow(this)
        }
    }

    companion object {
        /**
         * Starts the builder chain.
         */
        public  fun builder(): TBuilder {
            return TBuilder()
        }
    }

}
