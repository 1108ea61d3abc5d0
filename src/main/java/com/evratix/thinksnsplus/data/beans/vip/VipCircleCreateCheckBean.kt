/*
 * Carries the two flags of a circle-creation check, both false by default.
 */
package com.evratix.thinksnsplus.data.beans.vip

class VipCircleCreateCheckBean {
    var hidden: Boolean = false
    var visible: Boolean = false
}
