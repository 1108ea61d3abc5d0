/*
 * Holds one question as a list item, with its title, content, reward offer, counters, flags,
 * timestamps, author and first answer. Every property has a default, so the bean can be built with
 * no arguments, and it can be passed through a Parcel or through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans.qa

import android.os.Parcelable
import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Only primary-constructor properties are written to the Parcel, so state inherited from
 * BaseListBean is not carried across by parcelling.
 */
@Parcelize
data class QABean(var id: Int=0,
                  var title: String="",
                  var content: String="",
                  var offer: Int=0,//悬赏的金额
                  var author_id: Int =0,
                  var views_count: Int =0,// 问答查看次数
                  var likes_count: Int =0,// 问答点赞总数
                  var favorites_count: Int =0,// 问答收藏总数
                  var comments_count: Int =0,// 问答评论总数
                  var shares_count: Int =0,// 问答分享总数
                  var hot_index: Int=0,
                  var category_id: Int=0,
                  var updated_at: String? ="",
                  var created_at: String ="",
                  var deleted_at: String?=null,
                  var favorited:Boolean =false,
                  var adoption:Boolean =false,
                  var author: UserInfoBean? =null,
                  var first_answer: DynamicDetailBean? =null
): BaseListBean(),Parcelable,Serializable{
    companion object {
        /**
         * A fixed serialVersionUID keeps instances that were serialized earlier readable after
         * fields change. Changing this value makes those instances fail to deserialize.
         */
        private const val serialVersionUID = 5368398669127456578L
    }
}
