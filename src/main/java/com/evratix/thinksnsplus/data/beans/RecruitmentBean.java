package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The recruitment post attached to a dynamic, stored with it as JSON; the code reads none of its
 * contents.
 */
public class RecruitmentBean implements Serializable {
    /**
     * Kept fixed so dynamics stored with this object still deserialize even though it has no
     * fields.
     */
    private static final long serialVersionUID = -4439165093427851064L;
}
