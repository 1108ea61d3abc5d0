package com.evratix.thinksnsplus.data.beans.infomation;

/**
 * A news category, as listed by InfoClient.getInfoCategories. No first-commit code reads its
 * fields yet.
 */
public class InfoCategoriesBean {
}
