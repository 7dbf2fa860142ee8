// Stand-in for Expo's PermissionsPackage (expo.modules.permissions), which is built from npm sources by Gradle with
// native dependencies: a plain Package.
package expo.modules.permissions;

import org.unimodules.core.interfaces.Package;

public class PermissionsPackage implements Package {
}
