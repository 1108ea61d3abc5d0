/*
 * Binds question rows in a RecyclerView: each row shows the title, a comment-count badge coloured
 * by position, an optional reward, and a preview of the first answer when that answer has an
 * author. The preview text is the author's name, a colon and the answer body, with URLs swapped
 * for the net-site placeholder. A rounded span is applied at its start, and the text is then
 * linkified so the name opens the personal center and the placeholder opens a web page. The
 * thumbnail comes from the answer's video cover, or otherwise its first image. The content widths
 * are computed once at construction and handed to the ellipsizing text view before the text is
 * set.
 */
package com.evratix.thinksnsplus.modules.qa.list

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkMetadata
import com.klinker.android.link_builder.NetUrlHandleBean
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.baseproject.widget.textview.SpanTextViewWithEllipsize
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.TextRoundSpan
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class QAListAdapter(context: Context,datas:List<QABean>): CommonAdapter<QABean>(context,R.layout.item_qa_adapter,datas) {
    /**
     * Used as both the width and the height when requesting the resized thumbnail URL.
     */
    private val avatarSize = context.applicationContext.resources.getDimensionPixelOffset(R.dimen.headpic_for_notification_30dp)

    @SuppressLint("CheckResult")
    override fun convert(
            holder: ViewHolder,
            data: QABean,
            position: Int) {
        val vBottomSpacing = holder.getView<View>(R.id.v_bottom_spacing)
        // The last row keeps its spacer's space but hides it, using INVISIBLE rather than GONE.
        vBottomSpacing.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
        val flImageContainer = holder.getView<FrameLayout>(R.id.fl_image_contaienr)
        val rlItemContaner = holder.getView<RelativeLayout>(R.id.rl_item_contaner)
        val llContainer: LinearLayout = holder.getView(R.id.ll_containerContent)
        val tvParticipat: TextView = holder.getView(R.id.tv_participat_count)
        val tvTitle: TextView = holder.getView(R.id.tv_title)
        val tvContent: SpanTextViewWithEllipsize = holder.getView(R.id.tv_content)
        val ivImage: ImageView = holder.getView(R.id.iv_image)
        val ivVideo: ImageView = holder.getView(R.id.iv_video_icon)
        val ivHead: UserAvatarView = holder.getView(R.id.iv_head_icon)
        tvParticipat.text = ConvertUtils.numberConvert(data.comments_count)
        // Positions 0, 1 and 2 get red, orange and green badges; position 3 and beyond gets grey.
        when(position){
            0 -> tvParticipat.setBackgroundResource(R.mipmap.img_bg_red)
            1 -> tvParticipat.setBackgroundResource(R.mipmap.img_bg_orange)
            2 -> tvParticipat.setBackgroundResource(R.mipmap.img_bg_green)
            else -> tvParticipat.setBackgroundResource(R.mipmap.img_bg_grey)
        }
        tvTitle.text = data.title
        // An answer counts only if first_answer and its user both exist; without a user the
        // preview is hidden even when text or media exist.
        val hasAnswer = if (data.first_answer != null) data.first_answer!!.userInfoBean != null else false
        val hasVideo = if (data.first_answer != null) data.first_answer!!.video != null else false
        // A video cover also counts as an image
        val hasImage = if (!hasVideo) if (data.first_answer != null) data.first_answer!!.images != null && data.first_answer!!.images.isNotEmpty() else false
         else  true
        if (hasAnswer){
            // Rows with a preview start with spacing_mid bottom padding; adjustContentLayout may
            // change it once the line count is known.
            rlItemContaner.setPadding(rlItemContaner.paddingStart,rlItemContaner.paddingTop,rlItemContaner.paddingEnd,
                    holder.convertView.resources.getDimensionPixelOffset(R.dimen.spacing_mid))
            llContainer.visibility = View.VISIBLE
            // The width and the extra count (6 with a thumbnail, 10 without) are set before the
            // text, so the ellipsis is measured against the narrower width when the thumbnail
            // takes space.
            tvContent.setFutureTextViewWidth( if (hasImage) contentWidthWithImage else contentWidth)
            tvContent.setExtraNums(if (hasImage) 6 else 10)
            // The callback's flag says whether the text fits on one line, and it picks the margin
            // and padding in adjustContentLayout.
            tvContent.setHasMaxLinesListener{
                adjustContentLayout(llContainer,holder,rlItemContaner,it)
            }
            tvContent.visibility = View.VISIBLE

            // throttleFirst keeps only the first click in each one-second window, so a quick
            // double tap opens the detail screen once.
            RxView.clicks(tvContent)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        openQaDetail(tvContent,data, it)
                    }
            ivHead.visibility = View.VISIBLE
            ImageUtils.loadCircleUserHeadPic(data.first_answer!!.getUserInfoBean(),ivHead,false)
            var feedContent = data.first_answer!!.getFeed_content()
            // Empty answer text falls back to a placeholder string, checking for video before
            // image; with neither, it stays empty.
            if (TextUtils.isEmpty(feedContent)){
                feedContent = when {
                    hasVideo -> tvContent.resources.getString(R.string.video_list_null_content)
                    hasImage -> tvContent.resources.getString(R.string.image_list_null_content)
                    else -> ""
                }
            }
            // Replace links with the net-site placeholder and collapse whitespace
            if (feedContent.contains("http",false) || feedContent.contains("https",false)){
                feedContent = feedContent.replace("<{0,1}((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[#a-zA-Z0-9\\&%_\\./-~-]*)?>{0,1}".toRegex(),Link.DEFAULT_NET_SITE)
                // Tabs and line breaks are stripped and runs of spaces collapsed only inside this
                // branch, so text without "http" keeps its line breaks.
                feedContent = newlinePattern.matcher(feedContent).replaceAll("")
                feedContent = feedContent.replace(" +".toRegex()," ");
            }
            // The name leads the text so that the first Link built in buildLinks matches it.
            val text = data.first_answer?.userInfoBean?.name+"："+feedContent
            applyRoundedText(tvContent,context.resources.getDimensionPixelOffset(R.dimen.headpic_for_notification_16dp),text)
            // The raw feed_content, not the cleaned text, is passed in, so the net-site link's
            // metadata carries the original answer content.
            val links = buildLinks(data.first_answer!!.userInfoBean, data.first_answer!!.feed_content, text)
            ConvertUtils.stringLinkConvert(tvContent, links, false)
        }else{
            // Rows without an answer use qa_topic_item_padingtop bottom padding; the container is
            // GONE, but the text and avatar stay INVISIBLE.
            rlItemContaner.setPadding(rlItemContaner.paddingStart,rlItemContaner.paddingTop,rlItemContaner.paddingEnd,
                    holder.convertView.resources.getDimensionPixelOffset(R.dimen.qa_topic_item_padingtop))
            llContainer.visibility = View.GONE
            tvContent.visibility = View.INVISIBLE
            ivHead.visibility = View.INVISIBLE
        }
        flImageContainer.visibility = if (hasImage) View.VISIBLE else View.GONE
        ivVideo.visibility = if (hasVideo) View.VISIBLE else View.GONE
        // The video cover takes precedence over the first image, matching how hasImage was
        // derived.
        if (hasImage){
            ImageUtils.loadImageDefault(ivImage, ImageUtils.getImageResizeUrl(
                    if (hasVideo)
                        data.first_answer!!.video.cover.vendor
                     else
                        data.first_answer!!.images[0].vendor,
                    if (hasVideo)
                        data.first_answer!!.video.cover.url
                    else
                        data.first_answer!!.images[0].url
                    ,avatarSize,avatarSize,100))
        }
        // The reward block shows only for a positive offer; zero or negative hides it.
        if (data.offer > 0){
            holder.setVisible(R.id.ll_reward,View.VISIBLE)
            holder.setText(R.id.tv_reward, ConvertUtils.numberConvert(data.offer))
        }else{
            holder.setVisible(R.id.ll_reward,View.GONE)
        }
    }

    /**
     * Sets a software layer, then applies TextRoundSpan(1, width + 10) over every character except
     * the last, and limits the view to two lines with an end ellipsis. The text always contains
     * the colon, so the span's end index is never negative.
     */
    private fun applyRoundedText(mTextView: TextView, width: Int, text: String) {
        mTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val spannable = SpannableString(text)
        val span = TextRoundSpan(1, width + 10)
        spannable.setSpan(span, 0, text.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTextView.maxLines = 2
        mTextView.ellipsize = TextUtils.TruncateAt.END
        mTextView.text = spannable
    }

    /**
     * The author-name link is always added first, bold and not underlined. The net-site link is
     * added only when the raw text is non-empty and the displayed text actually contains the
     * placeholder.
     */
    private fun buildLinks(userInfoBean: UserInfoBean, rawText: String?, copyText: String): MutableList<Link> {
        val links = arrayListOf<Link>()
        links.add(Link(userInfoBean.getName())
                .setTextColor(ContextCompat.getColor(mContext, R.color.colorW1))
                .setBold(true)
                .setOnClickListener { _, _ ->  openPersonalCenter(userInfoBean)}
                .setUnderlined(false))
        // Checking copyText rather than rawText ensures a link is added only when a URL was really
        // replaced.
        if (rawText != null && rawText.isNotEmpty() && copyText.contains(Link.DEFAULT_NET_SITE, false)) {
            links.add(Link(Link.DEFAULT_NET_SITE)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.themeColor))
                    .setLinkMetadata(LinkMetadata
                            .builder()
                            .putSerializableObj(
                                    "cydatra.common.metadata.content",
                                    NetUrlHandleBean(rawText))
                            .putSerializableObj(
                                    "cydatra.common.metadata.type",
                                    LinkMetadata.SpanType.NET_SITE)
                            .build())
                    .setOnClickListener { text, _ -> CustomWEBActivity.startWebActivity(mContext, text) }
                    .setOnLongClickListener { _, _ -> }
                    .setUnderlined(false))
        }
        return links
    }



    private fun openPersonalCenter(userInfoBean: UserInfoBean) {
        PersonalCenterFragment.startPersonalCenter(mContext, userInfoBean)
    }



    /**
     * The click event value is ignored; only the question id is used to open the detail screen.
     */
    private fun openQaDetail(ellipsize: SpanTextViewWithEllipsize, data: QABean, v: Void?) {
      QADetailActivity.startQADetailActivity(ellipsize.context,data.id)
    }

    /**
     * For a one-line preview the block gets the qa_list_content_margin_top top margin and
     * spacing_mid bottom padding; otherwise it gets spacing_small_3dp and spacing_mid_small_9dp.
     * The container's other paddings are kept.
     */
    private fun adjustContentLayout(content: LinearLayout, holder: ViewHolder, container: RelativeLayout, oneLine: Boolean){
        val tvContentParam = content.layoutParams as RelativeLayout.LayoutParams
        tvContentParam.setMargins(0, holder.convertView.resources.getDimensionPixelOffset(
                if (oneLine) R.dimen.qa_list_content_margin_top else R.dimen.spacing_small_3dp),
                0, 0)
        val left = container.paddingLeft
        val top = container.paddingTop
        val right = container.paddingRight
        val bottom = if (oneLine)
            holder.convertView.resources.getDimensionPixelOffset(R.dimen.spacing_mid)
        else
            holder.convertView.resources.getDimensionPixelOffset(R.dimen.spacing_mid_small_9dp)
        container.setPadding(left, top, right, bottom)
    }

    /**
     * Screen width minus two spacing_mid margins and the content's start and end padding. Property
     * initializers run during construction, so this is ready before any bind.
     */
    private val contentWidth = DeviceUtils.getScreenWidth(context) -
            context.resources.getDimensionPixelOffset(R.dimen.spacing_mid)*2 -
            context.resources.getDimensionPixelOffset(R.dimen.qa_topic_list_content_padding_start) -
            context.resources.getDimensionPixelOffset(R.dimen.qa_topic_list_content_padding_end)
    /**
     * Narrows the width further by the thumbnail dimension and one spacing_mid gap, for rows where
     * a thumbnail sits beside the text.
     */
    private val contentWidthWithImage =
            contentWidth - context.resources.getDimensionPixelOffset(R.dimen.headpic_for_notification_30dp) -
                    context.resources.getDimensionPixelOffset(R.dimen.spacing_mid)

    /**
     * Matches a single tab, carriage return or newline, each of which replaceAll removes.
     */
    private val newlinePattern = Pattern.compile("\t|\r|\n");

}
