// Stand-in for Expo's BrightnessPackage (expo.modules.brightness), which is built from npm sources by Gradle with
// native dependencies: a plain Package.
package expo.modules.brightness;

import org.unimodules.core.interfaces.Package;

public class BrightnessPackage implements Package {
}
