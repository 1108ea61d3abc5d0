/*
 * Opens the contacts screen: start launches this activity with an empty extras bundle, and
 * getFragment passes those extras to a new AddressBookFragment as its arguments.
 */
package com.evratix.thinksnsplus.modules.users.address_book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity

class AddressBookActivity : TSActivity<AddressBookPresenter, AddressBookFragment>() {

    /**
     * Left empty because the fragment builds its own Dagger component in onCreate.
     */
    override fun componentInject() {
    }

    override fun getFragment(): AddressBookFragment = AddressBookFragment.newInstance(intent.extras)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddressBookActivity::class.java).apply {
                putExtras(Bundle())
            })
        }
    }
}
