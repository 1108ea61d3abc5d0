/*
 * Carries shipment details for an order: a remark, a single number, an array of numbers, a company
 * id and the order id. It is Serializable and has only plain getters and setters, with no checks
 * between fields.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

public class SendExpressBean implements Serializable {

    private String remark;// 发货标题
    private String number;// 快递编号
    /**
     * Boxed Long, like order_id, so an id that was never set stays null rather than 0.
     */
    private Long company_id;// 快递公司 ID，需为系统现有快递公司 ID
    private Long order_id;
    private String[] numbers;

    public Long getCompany_id() {
        return company_id;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getNumbers() {
        return numbers;
    }

    public Long getOrder_id() {
        return order_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setCompany_id(Long company_id) {
        this.company_id = company_id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumbers(String[] numbers) {
        this.numbers = numbers;
    }

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
