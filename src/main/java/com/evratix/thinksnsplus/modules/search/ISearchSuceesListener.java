package com.evratix.thinksnsplus.modules.search;

/**
 * Told that a search for the text brought its results.
 */
public interface ISearchSuceesListener {

    /**
     * text is the search whose results have arrived.
     */
    void onSearchSucees(String text);
}
