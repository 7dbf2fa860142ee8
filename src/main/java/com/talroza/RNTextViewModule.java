/*
 * Registers a native module named RNTextViewModule that stores its React context and exposes no
 * methods to JavaScript.
 */
package com.talroza;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNTextViewModule extends ReactContextBaseJavaModule {
  private final ReactApplicationContext reactContext;

  public RNTextViewModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @Override
  public String getName() {
    return "RNTextViewModule";
  }

}
