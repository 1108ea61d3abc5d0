/*
 * Turns a failure message into a typed error object. onFailure parses the JSON text into the
 * subclass's first type argument, passes the result to showError, and returns whatever
 * shouldHandleCode decides for the numeric code.
 */
package com.evratix.thinksnsplus.base;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ErrorMessageSubscribe<E, D> extends BaseSubscribeForV2<D> {



    @Override
    public boolean onFailure(int code, String errorMessage) {
        showError(parseError(errorMessage));
        return shouldHandleCode(code);
    }


    public E parseError(String errorMessage) {
        Gson gson = new Gson();
        E t;
        try {
            // The type comes from the runtime class's direct generic superclass. A subclass that
            // does not name E there as a concrete class gets Object.class, so Gson yields a map,
            // list or primitive.
            Type type = getFirstTypeArgument(getClass());
            t = gson.fromJson(errorMessage,type);
        } catch (Exception e) {
            // On any parse exception, parsing is retried with the subclass's getErrorType; the
            // default null makes parseError return null.
            Class<E> errorType = getErrorType();
            t = errorType == null ? null : gson.fromJson(errorMessage,errorType);
        }
        return t;

    }

    public static Class getFirstTypeArgument(Class c) {
        return getTypeArgument(c, 0);
    }

    /**
     * Get the nth type argument of a class
     */
    public static Class getTypeArgument(Class c, int n) throws IndexOutOfBoundsException {
        Type type = c.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            ParameterizedType ptype = (ParameterizedType) type;
            Type[] actualTypeArguments = ptype.getActualTypeArguments();
            if (n < actualTypeArguments.length && n >= 0) {
                Type t = actualTypeArguments[n];
                if (t instanceof Class) {
                    return (Class) actualTypeArguments[n];
                }
            }
        }
        return Object.class;
    }





    /**
     * 处理解析后的错误对象
     * @param errorMessage
     */
    public void  showError(E errorMessage){
        // do nothing
    }

    /**
     * 根据接口定义的错误码, 自定义错误码处理
     * @param error
     * @return
     */
    public boolean shouldHandleCode(int error){
        return true;
    }

    public Class<E> getErrorType(){
        return null;
    }
}
