// Stand-in for Expo's CameraPackage (expo.modules.camera), which is built from npm sources by Gradle with
// native dependencies: a plain Package.
package expo.modules.camera;

import org.unimodules.core.interfaces.Package;

public class CameraPackage implements Package {
}
