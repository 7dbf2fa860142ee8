/*
 * Bridges React Native calls to ShareSDK for sharing and third-party login. Each share method
 * builds a ShareParams from the JS options map and attaches its own listener, which answers the
 * caller's callback with "sucess", an error text or "cancle". Login goes a different way:
 * LoginByPlatform stores the callback in a static field and attaches the shared
 * MyPlatformActionListener, which later reads that field. If a second login starts before the
 * first finishes, both results go to the newer callback. Platform keys from JS such as "qq" or
 * "sina" are turned into ShareSDK platform names by getPlatFormName.
 */
package com.lanmedor;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.learnium.RNDeviceInfo.RNDeviceModule;
import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareSDKModual extends ReactContextBaseJavaModule {
    private Context mContext;
    private Promise mPromise;
    private MyPlatformActionListener platformActionListener;
    /**
     * Static, so it is shared by every instance of this module; only LoginByPlatform writes it,
     * and only MyPlatformActionListener reads it.
     */
    private static Callback callback;
    /**
     * Replaced each time this module is constructed, so it holds the instance made by the latest
     * construction.
     */
    public static RNDeviceModule module;

    public ShareSDKModual(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext.getApplicationContext();
        platformActionListener = new MyPlatformActionListener();
        module = new RNDeviceModule(getReactApplicationContext());
    }

    @ReactMethod
    public void isHuaWei(Callback callback) {
        // Sends a boolean to JS; for example, a manufacturer string of "Huawei" or "HUAWEI" gives
        // true, because the comparison ignores case.
        callback.invoke("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER));
    }

    /**
     * 隐私政策同意
     */
    @ReactMethod
    public void agreeWithShare(boolean isAgree) {
        // Passes the user's privacy-policy choice to MobSDK, with null as the second argument.
        MobSDK.submitPolicyGrantResult(isAgree,null);
    }

    /**
     * 调用系统分享
     */
    @ReactMethod
    public void ShareByPlatform(ReadableMap options) {
        // Opens the one-key share GUI. Title, link and content come from options, but the image
        // URL is fixed.
        OnekeyShare oks = new OnekeyShare();
            oks.setTitle(options.getString("title"));
            oks.setTitleUrl(options.getString("url"));
            oks.setText(options.getString("content"));
        oks.setImageUrl("https://images.example/app-api/9.png");

        // The same "url" option serves as both the title link and the shared link.
        oks.setUrl(options.getString("url"));
        // 启动分享GUI
        oks.show( MobSDK.getContext());
    }
    /*PlatForm平台根据需求获取分享到哪里，调用各个平台分享*/
    @ReactMethod
    public void showShare(String plat, ReadableMap options, final Callback back) {
        // A plat key that getPlatFormName does not know falls back to WeChat friends. A null plat
        // throws a NullPointerException in that method's switch.
        Platform platform = ShareSDK.getPlatform(getPlatFormName(plat));
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(options.getString("text"));
        sp.setTitle(options.getString("title"));
        sp.setUrl(options.getString("url"));
        sp.setImageUrl(options.getString("image"));
        sp.setShareType(4);


        // Only QQ and QZone also get the link as a title URL; other platforms get it only through
        // setUrl.
        if (plat.equals("qq") || plat.equals("qzone")) {
            sp.setTitleUrl(options.getString("url"));
        }

        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                back.invoke("sucess");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("ShareSDK", "share error info: " + throwable);
                // Unlike the single-platform share methods below, which send the fixed string
                // "error", this sends the throwable's string form, so JS gets the failure detail.
                back.invoke(throwable + "");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // JS has to match these exact spellings ("sucess", "cancle") to tell the outcomes
                // apart.
                back.invoke("cancle");
            }
        });
        platform.share(sp);
    }

    /**
     * 第三方登陆
     */
    @ReactMethod
    public void LoginByPlatform(ReadableMap options, Callback callback) {
        // Stores the callback in the static field, because the shared listener has no other way to
        // reach this call's callback.
        this.callback = callback;
        Platform platform = ShareSDK.getPlatform(getPlatFormName(options.getString("platform")));
        // Removes the stored account before requesting user info, then sets SSO off and attaches
        // the shared listener. The result of showUser arrives in MyPlatformActionListener.
        platform.removeAccount(true);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(platformActionListener);
        platform.showUser(null);
    }

    @ReactMethod
    public void shareSina(ReadableMap options, Callback callback) {
        // Sina sharing sets a title URL but no setUrl, unlike the WeChat and DingDing methods.
        Platform.ShareParams sina = new Platform.ShareParams();
        sina.setTitle(options.getString("title"));
        sina.setTitleUrl(options.getString("url"));
        sina.setText(options.getString("text"));
        sina.setImageUrl(options.getString("image"));
        sina.setShareType(4);
        Platform sinaPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
        sinaPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                callback.invoke("sucess");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                callback.invoke("error");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                callback.invoke("cancle");
            }
        });
        sinaPlatform.share(sina);
    }

    /**
     * QQ分享
     */
    @ReactMethod
    public void shareQQ(ReadableMap options, Callback callback) {
        // QQ sharing has the same shape as shareSina, with the link given as a title URL. Its
        // listener reports only the fixed strings, with no error detail.
        Platform.ShareParams qq = new Platform.ShareParams();
        qq.setTitle(options.getString("title"));
        qq.setTitleUrl(options.getString("url"));
        qq.setText(options.getString("text"));
        qq.setImageUrl(options.getString("image"));
        qq.setShareType(4);
        Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
        qqPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                callback.invoke("sucess");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                callback.invoke("error");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                callback.invoke("cancle");
            }
        });
        qqPlatform.share(qq);
    }


    @ReactMethod
    public void shareWeChatWebpager(ReadableMap options, Callback callback) {
        // The WeChat webpage share sends the link through setUrl, not setTitleUrl.
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(options.getString("text"));
        shareParams.setTitle(options.getString("title"));
        shareParams.setUrl(options.getString("url"));
        shareParams.setImageUrl(options.getString("image"));
        shareParams.setShareType(4);

        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                callback.invoke("sucess");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                callback.invoke("error");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                callback.invoke("cancle");
            }
        });

        weChat.share(shareParams);
    }

    @ReactMethod
    public void shareDingDingWebPage(ReadableMap options, Callback callback) {
        // DingDing sharing sends no image and also sets a scene value of 1.
        Platform dingding = ShareSDK.getPlatform(Dingding.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setText(options.getString("text"));
        shareParams.setTitle(options.getString("title"));
        shareParams.setUrl(options.getString("url"));
        shareParams.setShareType(4);
        shareParams.setScence(1);
        dingding.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                callback.invoke("sucess");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                callback.invoke("error");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                callback.invoke("cancle");
            }
        });

        dingding.share(shareParams);

    }

    /**
     * 获取平台名字
     */
    private String getPlatFormName(String plat) {
        // Matching is exact and case-sensitive, so "WeChat" or "QQ" finds no case and returns the
        // Wechat.NAME default.
        String name = Wechat.NAME;
        switch (plat) {
            case "wechatmoments":
                name = WechatMoments.NAME;
                break;
            case "wechat":
                name = Wechat.NAME;
                break;
            case "qq":
                name = QQ.NAME;
                break;
            case "qzone":
                name = QZone.NAME;
                break;
            case "sina":
                name = SinaWeibo.NAME;
                break;
            case "mail":
                name = Email.NAME;
                break;
            case "message":
                name = ShortMessage.NAME;
                break;
            case "dingding":
                name = Dingding.NAME;
                break;
        }
        return name;
    }


    /**
     * Receives login results only. Every path ends by invoking the static callback once;
     * onComplete does so either directly or through onError.
     */
    class MyPlatformActionListener implements PlatformActionListener {
        //第三方登陆事件
        @Override
        public void onComplete(Platform platform, int code, HashMap<String, Object> res) {
            Log.e("ShareSDK", "sucess");
            // Reads the platform's stored auth data as a JSON string.
            String output = platform.getDb().exportData();
            try {
                JSONObject json = new JSONObject(output);
                // throws if the exported data has no refresh token
                json.getString("refresh_token");
                WritableMap writable = Arguments.createMap();
                // Copies every key of the JSON. "privilege" becomes a string array, and every
                // other value is turned into a string by concatenation: a number 7200 becomes
                // "7200", and a nested object becomes its JSON text.
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    if (key.equals("privilege")) {
                        WritableArray array = Arguments.createArray();
                        // If "privilege" is not a JSON array, this throws, and the whole login is
                        // reported through onError.
                        JSONArray list = json.getJSONArray(key);
                        for (int i = 0; i < list.length(); i++) {
                            array.pushString(list.getString(i));
                        }
                        writable.putArray(key, array);
                    } else {
                        writable.putString(key, json.get(key) + "");
                    }
                }

                callback.invoke(writable);
            } catch (JSONException e) {
                // On a parse failure or a missing refresh_token, the login is reported as an error.
                e.printStackTrace();
                // The code passed on is the onComplete code, so JS gets an error map without the
                // JSONException's details.
                onError(platform, code, e);
            }
        }

        //登录失败
        @Override
        public void onError(Platform platform, int errorCode, Throwable error) {
            WritableMap writable = Arguments.createMap();
            Log.e("ShareSDK", "error");
            writable.putString("platform", platform.getName());
            // Error and cancel maps have the same two keys, "platform" and "code", so JS cannot
            // tell them apart by shape alone.
            writable.putString("code", errorCode + "");
            callback.invoke(writable);
        }

        //登录取消
        @Override
        public void onCancel(Platform platform, int i) {
            WritableMap writable = Arguments.createMap();
            writable.putString("platform", platform.getName());
            writable.putString("code", i + "");
            callback.invoke(writable);
            Log.e("ShareSDK", "cancele");
        }


    }

    @Override
    public String getName() {
        // JS reaches this module as NativeModules.ShareSDKXunku5.
        return "ShareSDKXunku5";
    }
}
