// Stand-in for Expo's unimodules Package interface (org.unimodules.core.interfaces.Package),
// which is built from npm sources by Gradle with native dependencies: a marker for a package to
// register.
package org.unimodules.core.interfaces;

public interface Package {
}
