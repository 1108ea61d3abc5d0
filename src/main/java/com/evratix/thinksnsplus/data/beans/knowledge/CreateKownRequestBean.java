/*
 * Collects the values of a request tied to a knowledge_id: an address_id, a pay_method string,
 * pay_score and pay_balance amounts, a redirect_url and a user_remark. It has no serialization
 * code of its own and only holds what its setters are given.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

public class CreateKownRequestBean {
    /**
     * These two constants are the pay_method values the class offers; setPay_method does not check
     * that a value is one of them.
     */
    public static final String PAY_METHOD_ALIPAY_AOPAPP = "Alipay_AopApp";
    public static final String PAY_METHOD_WECHATPAY_APP = "WechatPay_App";

    /**
     * Every field is a boxed type, so a field that is never set stays null instead of taking 0.
     */
    private Long knowledge_id;
    private Long address_id;
    private String pay_method;
    private Integer pay_score;
    private Integer pay_balance;
    private String redirect_url;
    private String user_remark;

    public Long getAddress_id() {
        return address_id;
    }

    public void setAddress_id(Long address_id) {
        this.address_id = address_id;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public Integer getPay_score() {
        return pay_score;
    }

    public void setPay_score(Integer pay_score) {
        this.pay_score = pay_score;
    }

    public Integer getPay_balance() {
        return pay_balance;
    }

    public void setPay_balance(Integer pay_balance) {
        this.pay_balance = pay_balance;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }
}
