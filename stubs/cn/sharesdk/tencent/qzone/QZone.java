// Stand-in for ShareSDK's QZone platform (cn.sharesdk.tencent.qzone.QZone), a share service that no
// registry serves: only its name.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
