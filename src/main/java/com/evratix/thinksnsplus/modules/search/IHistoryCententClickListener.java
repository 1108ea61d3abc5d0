package com.evratix.thinksnsplus.modules.search;

/**
 * Told which past search word the user tapped in the search history.
 */
public interface IHistoryCententClickListener {

    /**
     * str is the word exactly as it was kept in the history.
     */
    void onContentClick(String str);
}
