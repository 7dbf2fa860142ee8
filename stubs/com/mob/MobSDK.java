// Stand-in for MobSDK (com.mob.MobSDK), the base of the ShareSDK service that no registry serves:
// it holds the app context and keeps the privacy consent it was told.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static Boolean policyGranted;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    /** Keeps the consent; the listener is not used (the project passes null). */
    public static void submitPolicyGrantResult(boolean granted, Object listener) {
        policyGranted = granted;
    }

    /** The last consent told, or null if none was. */
    public static Boolean getPolicyGranted() {
        return policyGranted;
    }
}
