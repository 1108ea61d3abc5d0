/*
 * Holds a question's title, content, offer and deleted flag, each nullable with a default.
 */
package com.evratix.thinksnsplus.data.beans.qa

data class QACreatReqeustBean(var title: String?="",
                              var content: String?="",
                              var offer: Int?=0,
                              var deleted: Boolean?=null
)
