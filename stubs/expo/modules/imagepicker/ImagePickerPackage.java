// Stand-in for Expo's ImagePickerPackage (expo.modules.imagepicker), which is built from npm sources by Gradle with
// native dependencies: a plain Package.
package expo.modules.imagepicker;

import org.unimodules.core.interfaces.Package;

public class ImagePickerPackage implements Package {
}
