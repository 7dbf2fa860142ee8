package com.lanmedor;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for Arguments: its native-backed maps and arrays need React Native's native
 * library, which a JVM can't load, so they are answered with JavaOnlyMap and JavaOnlyArray.
 */
@Implements(Arguments.class)
public class ShadowArguments {
    /**
     * Maps the module creates come back as JavaOnlyMap, so tests can compare them with
     * JavaOnlyMap.of through equals.
     */
    @Implementation
    protected static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    @Implementation
    protected static WritableArray createArray() {
        // Arrays come back as JavaOnlyArray, so toArrayList works in the JVM.
        return new JavaOnlyArray();
    }
}
