// Stand-in for Expo's AVPackage (expo.modules.av), which is built from npm sources by Gradle with
// native dependencies: a plain Package.
package expo.modules.av;

import org.unimodules.core.interfaces.Package;

public class AVPackage implements Package {
}
