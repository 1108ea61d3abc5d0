/*
 * Draws each logistics record as one row of a vertical timeline. Row 0 is the head: it is tinted
 * in the express colour and gets a current or finished dot. Later rows are grey. The last row
 * drops its trailing line so the timeline stops there.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class LogisticListAdapter(context: Context?, layoutId: Int, datas: MutableList<ExpressDetailBean>?) : CommonAdapter<ExpressDetailBean>(context, layoutId, datas) {
    override fun convert(holder: ViewHolder, data: ExpressDetailBean, position: Int) {
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val viewLineTop = holder.getView<View>(R.id.view_line_top)
        val viewLineEnd = holder.getView<View>(R.id.view_line_end)
        val viewDot = holder.getView<View>(R.id.view_dot)
        val viewLineW = holder.getView<View>(R.id.view_line_w)
        data.apply {
            tvInfo.text = content
            // A time string containing "T" is reformatted through TimeUtils.getNormalTimeClearT,
            // and any other time string is shown as stored.
            tvTime.text = if (time.contains("T")) TimeUtils.getNormalTimeClearT(data.time) else time
            if (position == 0) {
                viewLineTop.visibility = View.GONE
                viewLineEnd.visibility = View.VISIBLE
                viewLineW.visibility = View.VISIBLE
                viewLineEnd.setBackgroundResource(R.color.express_color)
                tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.express_color))
                tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.express_color))

                // Status 3 picks the finished icon for the head row, and every other status shows
                // the current icon.
                viewDot.background = when {
                    status == 3 -> ContextCompat.getDrawable(tvInfo.context, R.mipmap.ico_logistics_finished)
                    else -> ContextCompat.getDrawable(tvInfo.context, R.mipmap.ico_logistics_current)
                }
            } else {
                // Row 1's top line links up to the highlighted head row, so it takes the express
                // colour, while rows 2 and later use the grey colorW4.
                if (position == 1) {
                    viewLineTop.setBackgroundResource(R.color.express_color)
                } else {
                    viewLineTop.setBackgroundResource(R.color.colorW4)
                }
                viewLineTop.visibility = View.VISIBLE
                viewLineEnd.visibility = View.VISIBLE
                viewLineW.visibility = View.VISIBLE

                viewDot.background = ContextCompat.getDrawable(tvInfo.context, R.mipmap.ico_logistics)
                tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
                tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
            }

            // This runs after both branches, so it overrides their visibility. With three records,
            // position 2 hides viewLineEnd and viewLineW. With a single record, row 0 is both head
            // and tail, so it shows neither its top line nor its bottom lines.
            if (itemCount - 1 == position) {
                viewLineEnd.visibility = View.GONE
                viewLineW.visibility = View.GONE
            }
        }
    }
}
