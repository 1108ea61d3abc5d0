/*
 * Holds a request to be sent later (a stored id, a request method and a path) as a greenDAO
 * entity. The method is kept in the database as JSON text through the nested converter.
 * BackgroundRequestTaskBeanDao builds instances with the three-argument constructor when reading
 * rows and calls setId after an insert.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * A request the app sends later in the background, e.g. reporting a finished share task.
 */
public class BackgroundRequestTaskBean {
    private Long id;
    private BackgroundTaskRequestMethodConfig methodType;
    /**
     * Path relative to the API base, e.g. "api/v2/user-tasks/share".
     */
    private String path;

    /**
     * Full constructor; BackgroundRequestTaskBeanDao.readEntity passes the columns in exactly this
     * order (id, methodType, path).
     */
    public BackgroundRequestTaskBean(Long id, BackgroundTaskRequestMethodConfig methodType,
            String path) {
        this.id = id;
        this.methodType = methodType;
        this.path = path;
    }

    /**
     * The id stays null here, so an insert lets SQLite pick the key, which the DAO then writes
     * back through setId.
     */
    public BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig methodType) {
        this.methodType = methodType;
    }

    public BackgroundRequestTaskBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BackgroundTaskRequestMethodConfig getMethodType() {
        return methodType;
    }

    public void setMethodType(BackgroundTaskRequestMethodConfig methodType) {
        this.methodType = methodType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Keeps the request method as Gson JSON text.
     */
    public static class MethodTypeConvert
            implements PropertyConverter<BackgroundTaskRequestMethodConfig, String> {

        /**
         * One Gson instance shared by all converter instances; Gson instances can be used from
         * several threads.
         */
        private static final Gson GSON = new Gson();

        @Override
        public BackgroundTaskRequestMethodConfig convertToEntityProperty(String databaseValue) {
            // A NULL column maps straight to a null method.
            if (databaseValue == null) {
                return null;
            }
            // Parses the JSON text from the METHOD_TYPE column back into a config object; text
            // that is not valid JSON makes Gson throw.
            return GSON.fromJson(databaseValue, BackgroundTaskRequestMethodConfig.class);
        }

        @Override
        public String convertToDatabaseValue(BackgroundTaskRequestMethodConfig entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // Produces the JSON text that goes into the METHOD_TYPE column.
            return GSON.toJson(entityProperty);
        }
    }
}
