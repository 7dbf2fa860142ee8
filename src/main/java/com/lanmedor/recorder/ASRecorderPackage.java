/*
 * Exposes ASRecorderModule to React Native; supplies the module, but no views.
 */
package com.lanmedor.recorder;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ASRecorderPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Makes a new ASRecorderModule for each React context passed in.
        return Arrays.<NativeModule>asList(new ASRecorderModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Returns an empty list because this package has no native UI components.
        return Collections.emptyList();
    }
}
