// Stand-in for ShareSDK's Platform (cn.sharesdk.framework.Platform), a share and sign-in service
// that no registry serves. It keeps the ShareParams it was asked to share and the listener it was
// given, and reports nothing by itself: an outcome comes only from a call on that listener.
package cn.sharesdk.framework;

public class Platform {
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private ShareParams shared;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void share(ShareParams params) {
        shared = params;
    }

    /** The ShareParams of the last share(). */
    public ShareParams getSharedParams() {
        return shared;
    }

    /** Forgets the stored account: the db is emptied. */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void SSOSetting(boolean disable) {
    }

    /** Asks for the user's account; the outcome comes through the listener. */
    public void showUser(String account) {
    }

    public static class ShareParams {
        private String text;
        private String title;
        private String titleUrl;
        private String url;
        private String imageUrl;
        private int shareType;
        private int scence;

        public void setText(String text) { this.text = text; }
        public String getText() { return text; }
        public void setTitle(String title) { this.title = title; }
        public String getTitle() { return title; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public String getTitleUrl() { return titleUrl; }
        public void setUrl(String url) { this.url = url; }
        public String getUrl() { return url; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public String getImageUrl() { return imageUrl; }
        public void setShareType(int shareType) { this.shareType = shareType; }
        public int getShareType() { return shareType; }
        public void setScence(int scence) { this.scence = scence; }
        public int getScence() { return scence; }
    }
}
