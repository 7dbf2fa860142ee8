// Stand-in for ShareSDK's one-key share GUI (cn.sharesdk.onekeyshare.OnekeyShare), a share
// service that no registry serves. It keeps what show() was given.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
    private static OnekeyShare lastShown;

    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    private Context context;

    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
    public String getTitleUrl() { return titleUrl; }
    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getImageUrl() { return imageUrl; }
    public void setUrl(String url) { this.url = url; }
    public String getUrl() { return url; }

    public void show(Context context) {
        this.context = context;
        lastShown = this;
    }

    /** The context show() was given. */
    public Context getContext() { return context; }

    /** The OnekeyShare last shown. */
    public static OnekeyShare getLastShown() { return lastShown; }
}
