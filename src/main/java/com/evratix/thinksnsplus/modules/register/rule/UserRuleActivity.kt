package com.evratix.thinksnsplus.modules.register.rule

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The page of one of the site's rules, named by its key (e.g. "vip_protrol").
 */
class UserRuleActivity : AppCompatActivity() {

    companion object {
        const val BUNDLE_RULE_KEY = "bundle_rule_key"

        @JvmStatic
        fun startRuleActivity(context: Context, ruleKey: String) {
            context.startActivity(Intent(context, UserRuleActivity::class.java).putExtra(BUNDLE_RULE_KEY, ruleKey))
        }
    }
}
