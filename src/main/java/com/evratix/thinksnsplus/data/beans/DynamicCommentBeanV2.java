package com.evratix.thinksnsplus.data.beans;

/**
 * A dynamic comment as the newer comment API answers it; the code reads none of its contents.
 */
public class DynamicCommentBeanV2 {
}
