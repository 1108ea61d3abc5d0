/*
 * Declares one method that fills the dependencies of a target of type T.
 */
package com.evratix.thinksnsplus.base;

/**
 * @Describe 注入组件
 */
public interface InjectComponent<T> {

    void inject(T t);

}
