/*
 * Drives ShareSDKModual through its package the way JavaScript would: each call installs a
 * listener on a ShareSDK platform, and the test then fires that listener's completion, error or
 * cancel. A Recorder checks that each outcome reaches its callback exactly once, with one
 * argument. Share checks also read back the params the platform received, login checks read the
 * account built from the platform's store, and the last test covers MobSDK consent and the
 * manufacturer check.
 */
package com.lanmedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** ShareSDKModual ("ShareSDKXunku5") as JavaScript calls it, with the service's replies driven here. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArguments.class)
public class ShareSDKModualTest {
    private static final String URL = "https://app.example/p/1";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One throwable for every error reply; showShare reports its toString,
     * "java.lang.IllegalStateException: no network".
     */
    private final Throwable failure = new IllegalStateException("no network");
    private ShareSDKModual module;

    /** A JavaScript callback: records each invocation. */
    private static final class Recorder implements Callback {
        final List<Object[]> calls = new ArrayList<>();

        @Override
        public void invoke(Object... args) {
            calls.add(args);
        }

        /**
         * Asserts exactly one invocation with exactly one argument, so a second reply or a missing
         * one fails here.
         */
        Object only() {
            assertEquals(1, calls.size());
            assertEquals(1, calls.get(0).length);
            return calls.get(0)[0];
        }
    }

    @Before
    public void setUp() {
        // Index 0 is the package's only module.
        module = (ShareSDKModual) new ShareSDKPackage()
                .createNativeModules(new ReactApplicationContext(app)).get(0);
    }

    private static JavaOnlyMap options() {
        return JavaOnlyMap.of("title", "Title", "text", "Text", "url", URL,
                "image", "https://app.example/i.png");
    }

    /** Shares once per outcome; each outcome reaches its call's callback once. */
    private Platform.ShareParams share(String name, String errorText, Consumer<Callback> share) {
        Platform platform = ShareSDK.getPlatform(name);
        // Indexed by outcome: 0 is completion, 1 is error, 2 is cancel. showShare reports the
        // throwable's text on error, and the other share methods report "error".
        String[] expected = {"sucess", errorText, "cancle"};
        for (int outcome = 0; outcome < 3; outcome++) {
            Recorder callback = new Recorder();
            share.accept(callback);
            // Nothing is reported until the platform's listener fires.
            assertTrue(callback.calls.isEmpty());
            // Read again on each pass, because each share call installs its own listener.
            PlatformActionListener listener = platform.getPlatformActionListener();
            if (outcome == 0) {
                listener.onComplete(platform, 9, new HashMap<>());
            } else if (outcome == 1) {
                listener.onError(platform, 9, failure);
            } else {
                listener.onCancel(platform, 9);
            }
            assertEquals(name, expected[outcome], callback.only());
        }
        // Every pass shares the same options, so the params left on the platform hold the same
        // values whichever outcome ran last.
        Platform.ShareParams shared = platform.getSharedParams();
        assertEquals("Title", shared.getTitle());
        assertEquals("Text", shared.getText());
        // Every share method here leaves share type 4.
        assertEquals(4, shared.getShareType());
        return shared;
    }

    @Test
    public void eachShareGoesToItsPlatformAndEachOutcomeReachesTheCallbackOnce() {
        String error = failure.toString();
        assertEquals(URL, share(QQ.NAME, error, cb -> module.showShare("qq", options(), cb)).getTitleUrl());
        assertEquals(URL, share(QZone.NAME, error, cb -> module.showShare("qzone", options(), cb)).getTitleUrl());
        // Moments receives the link as url, with titleUrl left null, while QQ and QZone receive it
        // as titleUrl.
        Platform.ShareParams moments =
                share(WechatMoments.NAME, error, cb -> module.showShare("wechatmoments", options(), cb));
        assertEquals(URL, moments.getUrl());
        assertNull(moments.getTitleUrl());
        assertEquals(URL, share(QQ.NAME, "error", cb -> module.shareQQ(options(), cb)).getTitleUrl());
        assertEquals(URL, share(Wechat.NAME, "error", cb -> module.shareWeChatWebpager(options(), cb)).getUrl());
        // The DingDing share passes scence 1 instead of a link check.
        assertEquals(1, share(Dingding.NAME, "error", cb -> module.shareDingDingWebPage(options(), cb)).getScence());
        Platform.ShareParams sina = share(SinaWeibo.NAME, "error", cb -> module.shareSina(options(), cb));
        assertEquals(URL, sina.getTitleUrl());
        assertEquals("https://app.example/i.png", sina.getImageUrl());
    }

    @Test
    public void shareByPlatformOpensTheOneKeyShareWithTheOptionsUrl() {
        MobSDK.init(app);
        // Uses "content" rather than "text"; the one-key share receives it as its text, and url
        // fills both url and titleUrl.
        module.ShareByPlatform(JavaOnlyMap.of("title", "Title", "content", "Text", "url", URL));
        OnekeyShare shown = OnekeyShare.getLastShown();
        assertEquals(URL, shown.getUrl());
        assertEquals(URL, shown.getTitleUrl());
        assertEquals("Title", shown.getTitle());
        assertEquals("Text", shown.getText());
        assertSame(app, shown.getContext());
    }

    @Test
    public void loginReportsTheAccountOrThePlatformAndCode() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Recorder account = new Recorder();
        module.LoginByPlatform(JavaOnlyMap.of("platform", "wechat"), account);
        // Store values set before completion become the reported account; the int 7200 comes back
        // as the string "7200", and the list becomes a readable array.
        wechat.getDb().put("openid", "o-1");
        wechat.getDb().put("refresh_token", "r-1");
        wechat.getDb().put("expiresIn", 7200);
        wechat.getDb().put("privilege", Arrays.asList("chinaunicom", "vip"));
        wechat.getPlatformActionListener().onComplete(wechat, 8, new HashMap<>());
        ReadableMap map = (ReadableMap) account.only();
        assertEquals("o-1", map.getString("openid"));
        assertEquals("r-1", map.getString("refresh_token"));
        assertEquals("7200", map.getString("expiresIn"));
        assertEquals(Arrays.asList("chinaunicom", "vip"), map.getArray("privilege").toArrayList());

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Recorder error = new Recorder();
        module.LoginByPlatform(JavaOnlyMap.of("platform", "qq"), error);
        qq.getPlatformActionListener().onError(qq, 8, failure);
        // Error and cancel report only the platform's ShareSDK name (QQ.NAME, not the JavaScript
        // key "qq") and the action code as a string.
        assertEquals(JavaOnlyMap.of("platform", QQ.NAME, "code", "8"), error.only());

        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        Recorder cancel = new Recorder();
        module.LoginByPlatform(JavaOnlyMap.of("platform", "sina"), cancel);
        sina.getPlatformActionListener().onCancel(sina, 1);
        assertEquals(JavaOnlyMap.of("platform", SinaWeibo.NAME, "code", "1"), cancel.only());

        // A new login forgets the stored account; without a refresh_token it is reported as an error.
        Recorder none = new Recorder();
        module.LoginByPlatform(JavaOnlyMap.of("platform", "wechat"), none);
        wechat.getDb().put("openid", "o-2");
        wechat.getPlatformActionListener().onComplete(wechat, 8, new HashMap<>());
        assertEquals(JavaOnlyMap.of("platform", Wechat.NAME, "code", "8"), none.only());
    }

    @Test
    public void agreeWithShareTellsMobSdkAndIsHuaWeiAsksTheDevice() {
        // Consent passes straight to MobSDK's policy-granted flag.
        module.agreeWithShare(true);
        assertEquals(Boolean.TRUE, MobSDK.getPolicyGranted());

        // isHuaWei answers true only for the manufacturer set here; another manufacturer gives
        // false.
        ShadowBuild.setManufacturer("HUAWEI");
        Recorder huawei = new Recorder();
        module.isHuaWei(huawei);
        assertEquals(true, huawei.only());

        ShadowBuild.setManufacturer("Google");
        Recorder other = new Recorder();
        module.isHuaWei(other);
        assertEquals(false, other.only());
    }
}
