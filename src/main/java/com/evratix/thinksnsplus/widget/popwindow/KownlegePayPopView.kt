/*
 * Bottom popup that shows a knowledge item's cover, title, subtitle and price, then tells the user
 * whether their currency balance covers the price. initPopupContent fills everything once from
 * mKownledgeBean and the logged-in user's currency. The buy button only forwards a throttled click
 * to the optional listener and leaves payment to the caller.
 */
package com.evratix.thinksnsplus.widget.popwindow

import android.content.Context
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.lxj.xpopup.core.BottomPopupView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContanerContract
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import kotlinx.android.synthetic.main.pop_kownledge_pay.view.*
import java.util.concurrent.TimeUnit

public class KownlegePayPopView (
        context: Context,
        val mKownledgeBean: KownledgeBean,
        val l: OnPayClickLisenler? = null,
        var mPresenter: KownledgeDetailContanerContract.Presenter) :
        BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_kownledge_pay
    }

    override fun initPopupContent() {
        super.initPopupContent()

        iv_close.setOnClickListener { dismiss() }

        ImageUtils.loadImageDefault(iv_cover,mKownledgeBean.getCover()?.getUrl())
        tv_title.setText(mKownledgeBean.getTitle())
        tv_des.setText(mKownledgeBean.getSubtitle())
        // The currency unit text is used both in the price display and in each tip string.
        val currencyInfo = SystemRepository.getCurrencyUnit(context)
        val userCurrency = AppApplication.getLoginAuth().user.currency
        tv_kown_price.setText(ShopUtils.convertDisplayPriceWithColorForKownledge(context.getApplicationContext(), mKownledgeBean.getScore(), currencyInfo, R.color.colorShopMoney, R.color.colorW1))

        // A free item (score 0 or less) hides the tip. For example, score 100 with sum 30 shows
        // the not-enough text, with the shortfall of 70 passed through currency2Fen and formatted
        // as a price. Score 30 with sum 30 counts as enough.
        if (mKownledgeBean.getScore() > 0) {
            tv_kown_tips.setVisibility(View.VISIBLE)
            if (mKownledgeBean.getScore()  > userCurrency.getSum()) {
                tv_kown_tips.setText(context.getString(R.string.kown_pay_score_not_enough, currencyInfo, userCurrency.getSum(),
                        ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(mKownledgeBean.getScore() - userCurrency.getSum()))))
            } else {
                tv_kown_tips.setText(context.getString(R.string.kown_pay_score_enough, currencyInfo, userCurrency.getSum()))
            }
        } else {
            tv_kown_tips.setVisibility(View.GONE)
        }


        // throttleFirst drops clicks that come within 300 ms after an accepted one; with no
        // listener the click does nothing.
        RxView.clicks(tv_kown_buy)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe { l?.onPayClicked() }
    }

    /**
     * Callback for the buy button.
     */
    public interface OnPayClickLisenler {
        fun onPayClicked()
    }

}
