/*
 * Renders goods options as tappable text tags in a flow layout and tracks one chosen index. Each
 * getView call styles its tag from choosedPosition: the chosen tag gets the content colour in
 * bold, and the rest get colorW3 in normal weight. A tap on another tag stores its position and
 * calls notifyDataChanged so the layout rebuilds every tag and the styling moves. It then reports
 * the position and option to the listener, if one is set.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import java.util.concurrent.TimeUnit

/**
 * A choosedPosition that matches no index, such as -1, leaves every tag unselected until the first
 * tap.
 */
class ChoosePayOptionsAdapter(context: Context
                              , datas: MutableList<GoodsOptionBean>, private var choosedPosition: Int
                              , private var optionNum: Int) : TagAdapter<GoodsOptionBean>(datas) {

    private val inflater: LayoutInflater
    private var choosedListener: OnItemChoosedListener? = null

    init {
        inflater = LayoutInflater.from(context)
    }

    fun setChoosedListener(l: OnItemChoosedListener) {
        this.choosedListener = l
    }

    fun setOptionNum(optionNum: Int) {
        this.optionNum = optionNum
    }

    override fun getView(parent: FlowLayout, position: Int, data: GoodsOptionBean): View {
        val tv = inflater.inflate(R.layout.item_pay_choose_options, parent, false) as TextView
        tv.text = data.name
        if (choosedPosition == position) {
            tv.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.important_for_content))
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tv.setBackgroundResource(R.drawable.shape_goods_categories_unchoose)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.colorW3))
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap is handled once.
        RxView.clicks(tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // Tapping the tag that is already chosen does nothing, so the listener only
                    // hears real changes.
                    if (position == choosedPosition) {
                        return@subscribe
                    }
                    choosedPosition = position
                    notifyDataChanged()
                    if (null != choosedListener) {
                        choosedListener?.onItemChoosed(position, data)
                    }
                })
        return tv
    }

    interface OnItemChoosedListener {
        fun onItemChoosed(positon: Int, data: GoodsOptionBean)
    }
}
