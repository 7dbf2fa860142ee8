/*
 * Checks what each package registers by name: each package's native modules, its view managers,
 * and the Expo package list. Each package's list is mapped through getName and compared with the
 * exact names the JavaScript side uses. The Expo list must hold eleven distinct classes, all under
 * expo.modules.
 */
package com.lanmedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.lanmedor.generated.BasePackageList;
import com.lanmedor.recorder.ASRecorderPackage;
import com.talroza.RNTextViewPackage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the host registers: the packages' modules and view managers, and the Expo packages. */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own context.
     */
    private final ReactApplicationContext context =
            new ReactApplicationContext(RuntimeEnvironment.getApplication());

    private List<String> modules(ReactPackage reactPackage) {
        return names(reactPackage.createNativeModules(context));
    }

    private List<String> viewManagers(ReactPackage reactPackage) {
        return names(reactPackage.createViewManagers(context));
    }

    /**
     * View-manager lists pass here too because ViewManager is a NativeModule, so getName gives the
     * view name, for example RNTextView.
     */
    private static List<String> names(List<? extends NativeModule> modules) {
        return modules.stream().map(NativeModule::getName).collect(Collectors.toList());
    }

    @Test
    public void packagesGiveTheirModulesAndViewManagers() {
        // Each package is created anew for each list it is asked for.
        assertEquals(List.of("ASRecorder"), modules(new ASRecorderPackage()));
        assertEquals(List.of(), viewManagers(new ASRecorderPackage()));
        assertEquals(List.of("ShareSDKXunku5"), modules(new ShareSDKPackage()));
        assertEquals(List.of(), viewManagers(new ShareSDKPackage()));
        assertEquals(List.of("RNTextViewModule"), modules(new RNTextViewPackage()));
        assertEquals(List.of("RNTextView"), viewManagers(new RNTextViewPackage()));
    }

    @Test
    public void basePackageListGivesTheElevenExpoPackages() {
        List<org.unimodules.core.interfaces.Package> packages = new BasePackageList().getPackageList();
        Set<Class<?>> classes = new HashSet<>();
        for (org.unimodules.core.interfaces.Package expoPackage : packages) {
            assertTrue(expoPackage.getClass().getName().startsWith("expo.modules."));
            classes.add(expoPackage.getClass());
        }
        // Eleven entries and eleven distinct classes together mean no package class appears twice.
        assertEquals(11, packages.size());
        assertEquals(11, classes.size());
    }
}
