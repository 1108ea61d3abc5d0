package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;

/**
 * 我的金币
 */

public interface MineCoinsContract extends MineIntegrationContract {

}
