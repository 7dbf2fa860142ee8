// Stand-in for Expo's SensorsPackage (expo.modules.sensors), which is built from npm sources by Gradle with
// native dependencies: a plain Package.
package expo.modules.sensors;

import org.unimodules.core.interfaces.Package;

public class SensorsPackage implements Package {
}
