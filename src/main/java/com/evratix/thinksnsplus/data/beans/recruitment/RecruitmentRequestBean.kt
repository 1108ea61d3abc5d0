/*
 * Holds a recruitment request's values in mutable properties, all with defaults, so an instance
 * can be built empty and filled in afterwards.
 */
package com.evratix.thinksnsplus.data.beans.recruitment

/**
 * Only the first three of the fifteen properties are non-null; the rest start as null, and the
 * data-class equals and copy compare and copy all fifteen.
 */
data class RecruitmentRequestBean(

        var feed_from: String = "4",
        var classification_id: String="",
        var feed_mark: String="",
        var job_type_id: Int?=null,
        var job_post: String?=null,
        var min_salary: Int?=null,
        var max_salary: Int?=null,
        var province_id: Int?=null,
        var city_id: Int?=null,
        var location: String?=null,
        var content: String?=null,
        var contact_phone: String?=null,
        var company_name: String?=null,
        var company_address: String?=null,
        var title: String?=null)
