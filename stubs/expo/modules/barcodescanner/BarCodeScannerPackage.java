// Stand-in for Expo's BarCodeScannerPackage (expo.modules.barcodescanner), which is built from npm sources by Gradle with
// native dependencies: a plain Package.
package expo.modules.barcodescanner;

import org.unimodules.core.interfaces.Package;

public class BarCodeScannerPackage implements Package {
}
