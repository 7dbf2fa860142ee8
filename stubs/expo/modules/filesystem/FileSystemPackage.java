// Stand-in for Expo's FileSystemPackage (expo.modules.filesystem), which is built from npm sources by Gradle with
// native dependencies: a plain Package.
package expo.modules.filesystem;

import org.unimodules.core.interfaces.Package;

public class FileSystemPackage implements Package {
}
