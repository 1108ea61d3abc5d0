package com.evratix.thinksnsplus.data.beans;

/**
 * The site's circle settings; the code reads none of its contents.
 */
public class CircleConfigBean {
}
