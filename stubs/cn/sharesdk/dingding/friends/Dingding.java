// Stand-in for ShareSDK's Dingding platform (cn.sharesdk.dingding.friends.Dingding), a share service that no registry
// serves: only its name.
package cn.sharesdk.dingding.friends;

public class Dingding {
    public static final String NAME = "Dingding";
}
