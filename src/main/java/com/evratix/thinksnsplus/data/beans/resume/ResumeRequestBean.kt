package com.evratix.thinksnsplus.data.beans.resume

/**
 * All fields are nullable and default to null, except sex, which defaults to 0, so an unset sex is
 * sent as 0 rather than omitted.
 */
data class ResumeRequestBean(
        /*姓名*/
        var name:String?=null,
        /*性别*/
        var sex:Int?=0,
        /*出生日期*/
        var birth_day:String?=null,
        /*关联工作类型id*/
        var job_type_id:Int?=null,
        /*期望岗位*/
        var job_post:String?=null,
        /*期望薪资范围起始值*/
        var start_salary:Int?=null,
        /*期望薪资范围 结束值*/
        var end_salary:Int?=null,
        /*所在城市*/
        var location:String?=null,
        /*个人简介*/
        var resume_info:String?=null,
        /*联系电话*/
        var link_phone:String?=null
)
