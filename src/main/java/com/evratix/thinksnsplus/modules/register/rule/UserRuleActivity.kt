package com.evratix.thinksnsplus.modules.register.rule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evratix.thinksnsplus.R

/**
 * The page of one of the site's rules, named by its key (e.g. "vip_protrol"): it shows the rule's
 * name (the string of that key, or the key itself); the app holds no rule text.
 */
class UserRuleActivity : AppCompatActivity() {

    companion object {
        const val BUNDLE_RULE_KEY = "bundle_rule_key"

        @JvmStatic
        fun startRuleActivity(context: Context, ruleKey: String) {
            context.startActivity(Intent(context, UserRuleActivity::class.java).putExtra(BUNDLE_RULE_KEY, ruleKey))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_rule)
        // A missing extra becomes the empty key.
        val key = intent.getStringExtra(BUNDLE_RULE_KEY) ?: ""
        val name = try {
            // The key is looked up as a field name on R.string, so it must match the resource name
            // exactly, case included.
            getString(R.string::class.java.getField(key).getInt(null))
        } catch (e: NoSuchFieldException) {
            key
        }
        findViewById<TextView>(R.id.tv_rule_name).text = name
    }
}
