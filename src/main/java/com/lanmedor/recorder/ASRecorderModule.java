/*
 * Native module that JS sees as "ASRecorder"; it adds no methods beyond its name.
 */
package com.lanmedor.recorder;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ASRecorderModule extends ReactContextBaseJavaModule {

    public ASRecorderModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ASRecorder";
    }
}
