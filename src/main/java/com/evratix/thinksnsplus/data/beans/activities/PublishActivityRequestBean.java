package com.evratix.thinksnsplus.data.beans.activities;

/**
 * Request body for creating or editing an activity. No first-commit code fills it yet.
 */
public class PublishActivityRequestBean {
}
