package com.evratix.thinksnsplus.widget.chooseview

/**
 * One choice (e.g. a recharge amount) shown in a choose view.
 */
class ChooseDataBean {
    var text: String? = null
}
