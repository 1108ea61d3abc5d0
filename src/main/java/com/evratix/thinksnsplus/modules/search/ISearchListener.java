package com.evratix.thinksnsplus.modules.search;

/**
 * A search result page, told each time the searched text changes.
 */
public interface ISearchListener {

    /**
     * Receives the searched text as it stands after the change.
     */
    void onEditChanged(String text);
}
