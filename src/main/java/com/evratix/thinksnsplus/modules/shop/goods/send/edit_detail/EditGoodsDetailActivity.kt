/*
 * Opens the goods detail editing screen and leaves the editing to EditGoodsDetailFragment. The
 * companion's start puts the goods data and two photo lists into the extras and starts this screen
 * for a result. getFragment passes those same extras to the fragment. Dagger wires the presenter
 * to that fragment as its view, and activity results and back presses are handed on to the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean

import java.util.ArrayList

class EditGoodsDetailActivity : TSActivity<EditGoodsDetailPresenter, EditGoodsDetailFragment>() {

    override fun componentInject() {
        // Builds the component from the app-wide component and a module that exposes the container
        // fragment as the contract's View, then injects this activity.
        DaggerEditGoodsDetailPresenterComponent.builder()
                .withAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .withPresenterModule(EditGoodsDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): EditGoodsDetailFragment {
        return EditGoodsDetailFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the fragment after the default handling has run.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back handling is left wholly to the fragment, and the default finish is not called here.
        mContanierFragment.onBackPressed()
    }


    companion object {
        const val REQUEST_CODE_EDIT_DETAIL = 1006
        fun start(context: Context, sendGoodsDataBean: SendGoodsDataBean, mSelectedPhotos: ArrayList<ImageBean>, mSelectedContentPhotos: ArrayList<ImageBean>) {
            val intent = Intent(context, EditGoodsDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("bundle_send_goods_data", sendGoodsDataBean)
            bundle.putSerializable("bundle_send_goods_selected_local_photos", mSelectedPhotos)
            bundle.putSerializable("bundle_send_goods_content_selected_local_photos", mSelectedContentPhotos)

            intent.putExtras(bundle)
            (context as Activity).startActivityForResult(intent, REQUEST_CODE_EDIT_DETAIL)
        }
    }
}
