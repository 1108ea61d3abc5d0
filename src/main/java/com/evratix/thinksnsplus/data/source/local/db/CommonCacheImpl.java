package com.evratix.thinksnsplus.data.source.local.db;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

/**
 * Base of the app's local tables: all of them live in one greenDAO database, opened once for the
 * running application.
 */
public abstract class CommonCacheImpl<T> implements IDataBaseOperate<T> {

    public static final String DB_NAME = "app_cache.db";

    private static Context sOpenedFor;
    private static DaoSession sDaoSession;

    protected final Context mContext;

    public CommonCacheImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The session of the app's database; opened on first use for this application.
     */
    private static synchronized DaoSession session(Context appContext) {
        if (sDaoSession == null || sOpenedFor != appContext) {
            if (sDaoSession != null) {
                // The database of an application that is gone.
                sDaoSession.getDatabase().close();
            }
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
            sDaoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
            sOpenedFor = appContext;
        }
        return sDaoSession;
    }

    /** The session for writing. */
    protected DaoSession getWDaoSession() {
        return session(mContext);
    }

    /** The session for reading. */
    protected DaoSession getRDaoSession() {
        return session(mContext);
    }

    @Override
    public boolean isInvalide() {
        return false;
    }
}
