package com.evratix.thinksnsplus.modules.wallet.integration.recharge

import androidx.appcompat.app.AppCompatActivity

/**
 * 积分充值: opened from the pay result when the score is short.
 */
class IntegrationRechargeActivity : AppCompatActivity()
