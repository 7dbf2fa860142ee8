// Stand-in for Expo's ConstantsPackage (expo.modules.constants), which is built from npm sources by Gradle with
// native dependencies: a plain Package.
package expo.modules.constants;

import org.unimodules.core.interfaces.Package;

public class ConstantsPackage implements Package {
}
