/*
 * Recovers at runtime the generic type argument that an anonymous subclass gives, such as new
 * TypeReference<List<String>>(){}.
 */
package com.lanmedor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeReference<T> {
    public Type genericParamType() {
        Type superclass = getClass().getGenericSuperclass();

        if (superclass instanceof Class) {
            // 直接使用这个类是没有意义的，请使用其子类
            return Object.class;
        }
        // For that example this returns List<String>. A subclass that gives no type argument gets
        // Object instead.
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
