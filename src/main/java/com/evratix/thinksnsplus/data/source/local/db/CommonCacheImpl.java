package com.evratix.thinksnsplus.data.source.local.db;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the app's local tables: all of them live in one greenDAO database, opened once for the
 * running application.
 */
public abstract class CommonCacheImpl<T> implements IDataBaseOperate<T> {

    /**
     * Changing the name opens a new, empty file. Rows in the old file are then no longer read.
     */
    public static final String DB_NAME = "app_cache.db";

    /**
     * The session of each application started in this process; only the newest one is open.
     */
    private static final Map<Context, DaoSession> sSessions = new WeakHashMap<>();
    /**
     * The session opened last. It is closed when a session for another application is opened.
     */
    private static DaoSession sDaoSession;

    protected final Context mContext;

    public CommonCacheImpl(Context context) {
        // Keyed by the application context, so all DAOs of one application share one session and
        // the map holds no Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * The session of the app's database; opened on first use for this application.
     */
    private static synchronized DaoSession session(Context appContext) {
        // Synchronized, so two DAOs used first on different threads cannot open the database
        // twice.
        DaoSession session = sSessions.get(appContext);
        if (session == null) {
            if (sDaoSession != null) {
                // The database of an application that is gone; a late call of that application
                // gets its closed session rather than taking the database from the new one.
                sDaoSession.getDatabase().close();
            }
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
            session = new DaoMaster(helper.getWritableDatabase()).newSession();
            sSessions.put(appContext, session);
            sDaoSession = session;
        }
        return session;
    }

    /** The session for writing. */
    protected DaoSession getWDaoSession() {
        // Same session as for reading, so reads see the writes at once.
        return session(mContext);
    }

    /** The session for reading. */
    protected DaoSession getRDaoSession() {
        return session(mContext);
    }

    @Override
    public boolean isInvalide() {
        // Always false here, so cached rows are never treated as too old.
        return false;
    }
}
