/*
 * Registers the recorder, share and text-view packages on one context, as a React Native host
 * would, and keeps the share module and the view manager it finds. It calls the module first, then
 * fires the platform's action listener with account data put into the platform's store, so each
 * reply reaches its printing callback. It then creates and styles one DocumentView, prints the
 * resulting layout params, and lists the Expo packages.
 */
package com.lanmedor;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bluejamesbond.text.DocumentLayoutParams;
import com.bluejamesbond.text.DocumentView;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.lanmedor.generated.BasePackageList;
import com.lanmedor.recorder.ASRecorderPackage;
import com.talroza.RNTextViewPackage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Does the React Native host's part: registers the packages, calls the modules as JavaScript
 * would, plays the share service's replies, creates an RNTextView, and prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArguments.class)
public class ReactHostExample {
    @Test
    public void hostThePackages() {
        // One context serves all three packages, so every module and view manager is bound to the
        // same React context.
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

        // Both stay null until the loop sets them: ShareSDKPackage gives the share module, and
        // RNTextViewPackage gives the only view manager (see PackagesTest).
        ShareSDKModual share = null;
        ViewManager<DocumentView, ?> textViews = null;
        for (ReactPackage reactPackage : Arrays.asList(
                new ASRecorderPackage(), new ShareSDKPackage(), new RNTextViewPackage())) {
            List<NativeModule> modules = reactPackage.createNativeModules(context);
            List<ViewManager> managers = reactPackage.createViewManagers(context);
            for (NativeModule module : modules) {
                System.out.println(reactPackage.getClass().getSimpleName() + " module: " + module.getName());
                if (module instanceof ShareSDKModual) {
                    share = (ShareSDKModual) module;
                }
            }
            for (ViewManager manager : managers) {
                System.out.println(reactPackage.getClass().getSimpleName() + " view: " + manager.getName());
                // Overwritten for each manager found; only RNTextViewPackage returns one, so this
                // ends as the RNTextView manager.
                textViews = manager;
            }
        }

        // NativeModules.ShareSDKXunku5.shareQQ({...}, result => ...); the service then reports success.
        share.shareQQ(JavaOnlyMap.of("title", "Hello", "text", "From the app", "url", "https://app.example/p/1",
                "image", "https://app.example/i.png"), args -> System.out.println("shareQQ -> " + args[0]));
        // The listener is read after shareQQ, so the reply goes through the listener that the call
        // leaves on the platform; completion prints "shareQQ -> sucess".
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.getPlatformActionListener().onComplete(qq, 9, new HashMap<>());

        // NativeModules.ShareSDKXunku5.LoginByPlatform({platform: "wechat"}, account => ...).
        share.LoginByPlatform(JavaOnlyMap.of("platform", "wechat"),
                args -> System.out.println("LoginByPlatform -> " + args[0]));
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The account fields go into the platform's store before onComplete because the module
        // builds the reported account from it; without refresh_token it reports only the platform
        // and code.
        wechat.getDb().put("openid", "o-1");
        wechat.getDb().put("nickname", "Ann");
        wechat.getDb().put("refresh_token", "r-1");
        wechat.getDb().put("privilege", Arrays.asList("chinaunicom"));
        wechat.getPlatformActionListener().onComplete(wechat, 8, new HashMap<>());

        // The answer depends on the manufacturer that Build reports on the running device.
        share.isHuaWei(args -> System.out.println("isHuaWei -> " + args[0]));

        // <RNTextView text="..." numberOfLines={2} textStyle={{...}} />
        DocumentView view = textViews.createView(1, new ThemedReactContext(context, context), null, null, null);
        // Numbers arrive as doubles, as they do from JavaScript: 2.0 becomes maxLines 2, and
        // "#336699" becomes opaque 0xFF336699, printed FF336699; padding 6 fills all four sides,
        // so left padding is 6.
        textViews.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("text", "Justified text",
                "numberOfLines", 2.0, "textStyle", JavaOnlyMap.of("fontSize", 16.0, "color", "#336699",
                        "textAlign", "justify", "padding", 6.0))));
        DocumentLayoutParams params = view.getDocumentLayoutParams();
        System.out.printf("RNTextView -> text=%s maxLines=%d size=%s color=#%08X align=%s padding=%s%n",
                view.getText(), params.getMaxLines(), params.getTextSize(), params.getTextColor(),
                params.getTextAlignment(), params.getInsetPaddingLeft());

        // Lists the eleven Expo packages that PackagesTest expects.
        for (org.unimodules.core.interfaces.Package expoPackage : new BasePackageList().getPackageList()) {
            System.out.println("Expo package: " + expoPackage.getClass().getName());
        }
    }
}
