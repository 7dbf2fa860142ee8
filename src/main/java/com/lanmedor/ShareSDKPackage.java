/*
 * Registers the share module with React Native and offers no native views.
 */
package com.lanmedor;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShareSDKPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Creates a fresh ShareSDKModual ("ShareSDKXunku5") for each React context. The list is
        // fixed-size.
        return Arrays.<NativeModule>asList(new ShareSDKModual(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // An empty list, so the host registers no views from this package; PackagesTest checks it.
        return Collections.emptyList();
    }
}
