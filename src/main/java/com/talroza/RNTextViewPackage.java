package com.talroza;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

/**
 * Registers RNTextViewModule and the RNTextView view manager. JavaScript finds them by these
 * names, which PackagesTest checks.
 */
public class RNTextViewPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Creates a fresh RNTextViewModule for each React context. The list is fixed-size.
        return Arrays.<NativeModule>asList(new RNTextViewModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // The "RNTextView" native view. The list is fixed-size.
        return Arrays.<ViewManager>asList(new RNTextViewManager(reactContext));
    }
}
