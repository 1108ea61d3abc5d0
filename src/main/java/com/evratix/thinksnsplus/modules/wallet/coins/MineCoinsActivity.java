/*
 * Hosts the coin screen by showing CoinsFragment.newInstance(false); componentInject has an empty
 * body, so nothing is injected here.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;

/**
 * 我的金币
 */
public class MineCoinsActivity extends TSActivity<MineCoinsPresenter, CoinsFragment> {

    @Override
    public void componentInject() {

    }

    @Override
    public CoinsFragment getFragment() {
        return CoinsFragment.newInstance(false);
    }

}
