/*
 * Keeps the form state in fields (chosen category id, picked address, cover path) and sends them,
 * together with the trimmed field texts, to the presenter's createActivity when the publish button
 * is tapped. Categories arrive through showCategories into a list that the horizontal adapter
 * already holds. The cover comes back from PhotoSelectorImpl through onActivityResult. The address
 * arrives as a new intent to the host activity, which calls handleAddressResult. After a
 * successful publish, the screen waits for the success prompt to time out before returning
 * RESULT_OK and finishing.
 */
package com.evratix.thinksnsplus.modules.activities.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesCategoryBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressFragment
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListFragment
import com.trycatch.mysnackbar.Prompt
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_create_activities.*

/**
 * The form that publishes an activity: cover, title, category, time, address (area picker, then
 * the detailed address), cost and introduction.
 */
class CreateActivitiesFragment : TSFragment<CreateActivitiesContract.Presenter>(), CreateActivitiesContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    // The category adapter holds this same list, so showCategories changes it in place instead of
    // replacing it.
    private val mCategories = ArrayList<ActivitiesCategoryBean>()
    // Stays null until a category is tapped; the presenter warns and stops if it is still null on
    // publish.
    private var mCategoryId: Long? = null
    // Set only by handleAddressResult; a null address makes the presenter warn and stop.
    private var mAddress: GoodsAddressBean? = null
    // The local path of the picked cover. When it is null, the presenter publishes with a null
    // cover and skips the upload.
    private var mCoverPath: String? = null
    private var mPhotoSelector: PhotoSelectorImpl? = null
    // Set by createSuccess, so only the success prompt that follows a publish closes the screen.
    private var mFinishWhenMessageGone = false

    override fun getBodyLayoutId() = R.layout.fragment_create_activities

    override fun setCenterTitle(): String = getString(R.string.activities_create)

    override fun setRightTitle(): String = getString(R.string.publish)

    override fun setUseStatusView() = false

    override fun initView(rootView: View) {
        rv_activities_category.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_activities_category.adapter = object : CommonAdapter<ActivitiesCategoryBean>(context, R.layout.item_kownledge_category, mCategories) {
            override fun convert(holder: ViewHolder, category: ActivitiesCategoryBean, position: Int) {
                // Each bind compares against mCategoryId, so one notifyDataSetChanged after a tap
                // recolours both the old choice and the new one.
                val chosen = category.id == mCategoryId
                holder.setText(R.id.tv_kownledge_category, category.name)
                holder.setTextColorRes(R.id.tv_kownledge_category, if (chosen) R.color.themeColor else R.color.normal_for_assist_text)
                holder.setBackgroundRes(R.id.tv_kownledge_category,
                        if (chosen) R.drawable.shape_kownledge_category_chosen else R.drawable.shape_kownledge_category_normal)
                holder.convertView.setOnClickListener {
                    mCategoryId = category.id
                    notifyDataSetChanged()
                }
            }
        }
        iv_activities_cover.setOnClickListener {
            // Created on the first tap and kept, so onActivityResult can pass the picker's result
            // back to it.
            if (mPhotoSelector == null) {
                mPhotoSelector = PhotoSelectorImpl(this, this, 0)
            }
            mPhotoSelector!!.getPhotoListFromSelector(1, null)
        }
        // The area picker's last level opens the detailed address, which comes back as a new intent.
        tv_activities_address.setOnClickListener {
            startActivity(Intent(mActivity, AreaListActivity::class.java).putExtras(Bundle().apply {
                putInt(AreaListFragment.KEY_NEED_RESULT_CODE, AreaListFragment.REQUEST_CODE_ACTIVITIES_ADDRESS)
            }))
        }
    }

    override fun initData() {
        mPresenter.getCategories()
    }

    override fun setRightClick() {
        // The texts are trimmed here, so whitespace-only input reaches the presenter as empty and
        // fails its isBlank checks.
        mPresenter.createActivity(et_activities_title.text.toString().trim(), et_activities_content.text.toString().trim(),
                mCategoryId, et_activities_date.text.toString().trim(), mAddress,
                et_activities_expense.text.toString().trim(), mCoverPath)
    }

    fun handleAddressResult(intent: Intent?) {
        // If the extra is missing, mAddress stays as it was. Null parts are dropped before
        // joining: province "A", a null city, county "C" and detail "D" show as "A C D".
        intent?.getParcelableExtra<GoodsAddressBean>(ChooseActivitiesAddressFragment.BUNDLE_GOODS_ADDRESS)?.let {
            mAddress = it
            tv_activities_address.text = listOfNotNull(it.province, it.city, it.county, it.detail).joinToString(" ")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing is forwarded before the first cover tap, because the selector does not exist
        // yet.
        mPhotoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>?) {
        // A null or empty list keeps any earlier cover.
        if (photoList.isNullOrEmpty()) {
            return
        }
        // Only the first image is used as the cover.
        mCoverPath = photoList[0].imgUrl
        Glide.with(this).load(mCoverPath).into(iv_activities_cover)
    }

    override fun getPhotoFailure(errorMsg: String?) {
        showSnackErrorMessage(errorMsg)
    }

    override fun showCategories(categories: List<ActivitiesCategoryBean>) {
        mCategories.clear()
        mCategories.addAll(categories)
        // The adapter holds mCategories, so a refresh is enough to show the new items.
        rv_activities_category.adapter?.notifyDataSetChanged()
    }

    /**
     * The screen closes once the success message has gone.
     */
    override fun createSuccess(activities: ActivitiesBean) {
        mFinishWhenMessageGone = true
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt) {
        // Other prompts timing out leave the screen open, and so does a success prompt that
        // appears without createSuccess having set the flag.
        if (prompt == Prompt.SUCCESS && mFinishWhenMessageGone) {
            mActivity.setResult(Activity.RESULT_OK)
            mActivity.finish()
        }
    }
}
