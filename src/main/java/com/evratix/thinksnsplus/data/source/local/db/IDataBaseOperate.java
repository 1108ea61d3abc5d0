package com.evratix.thinksnsplus.data.source.local.db;

import java.util.List;

/**
 * What every local table of the app offers.
 */
public interface IDataBaseOperate<T> {

    /** Inserts or replaces one row; returns its row id. */
    long saveSingleData(T singleData);

    /** Inserts or replaces the rows in one transaction. */
    void saveMultiData(List<T> multiData);

    /** Whether the cached rows are too old to be shown. */
    boolean isInvalide();

    /**
     * Null when no row has the key.
     */
    T getSingleDataFromCache(Long primaryKey);

    List<T> getMultiDataFromCache();

    void clearTable();

    void deleteSingleCache(Long primaryKey);

    void deleteSingleCache(T dta);

    /**
     * Changes a stored row by its key. Unlike insertOrReplace, it adds no row.
     */
    void updateSingleData(T newData);

    long insertOrReplace(T newData);
}
