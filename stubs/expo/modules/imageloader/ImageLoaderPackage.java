// Stand-in for Expo's ImageLoaderPackage (expo.modules.imageloader), which is built from npm sources by Gradle with
// native dependencies: a plain Package.
package expo.modules.imageloader;

import org.unimodules.core.interfaces.Package;

public class ImageLoaderPackage implements Package {
}
