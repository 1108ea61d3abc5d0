package com.evratix.thinksnsplus.data.beans;

/**
 * The server's answer to a report.
 */
public class ReportResultBean {

    /**
     * Has no fields, so an instance carries no data beyond its existence.
     */
    public ReportResultBean() {
    }
}
