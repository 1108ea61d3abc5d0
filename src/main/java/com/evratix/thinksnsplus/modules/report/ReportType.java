package com.evratix.thinksnsplus.modules.report;

/**
 * What a report is about.
 */
public enum ReportType {
    /**
     * Any type but CIRCLE or COMMENT is reported as a dynamic.
     */
    CIRCLE,
    COMMENT,
    DYNAMIC
}
