// Stand-in for Expo's KeepAwakePackage (expo.modules.keepawake), which is built from npm sources by Gradle with
// native dependencies: a plain Package.
package expo.modules.keepawake;

import org.unimodules.core.interfaces.Package;

public class KeepAwakePackage implements Package {
}
