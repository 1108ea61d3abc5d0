/*
 * Carries the fields of one job-hunt request, each mutable, with the nullable ones left null until
 * set.
 */
package com.evratix.thinksnsplus.data.beans.jobhunt

/**
 * Only the first three properties have non-null String defaults; as a data class, its equality,
 * hashCode and copy cover all thirteen constructor properties.
 */
data class JobHuntRequestBean(
    var feed_from: String = "4"
    , var classification_id: String = ""
    , var feed_mark: String = ""
    , var job_type_id: Int? = null
    , var job_post: String? = null
    , var min_salary: Int? = null
    , var max_salary: Int? = null
    , var province_id: Int? = null
    , var city_id: Int? = null
    , var location: String? = null
    , var content: String? = null
    , var contact_phone: String? = null
    , var title: String? = null
    )
