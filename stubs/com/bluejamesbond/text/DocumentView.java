// Stand-in for the DocumentView text renderer (com.bluejamesbond.text.DocumentView), which no
// registry serves: a View that holds its text and the layout params set on it. It draws nothing.
package com.bluejamesbond.text;

import android.content.Context;
import android.view.View;

public class DocumentView extends View {
    public enum CacheConfig { AUTO_QUALITY }

    private final DocumentLayoutParams layoutParams = new DocumentLayoutParams();
    private CharSequence text;

    public DocumentView(Context context, int type) {
        super(context);
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * Ignored here; the real view keeps this setting.
     */
    public void setCacheConfig(CacheConfig cacheConfig) {
    }

    public DocumentLayoutParams getDocumentLayoutParams() {
        return layoutParams;
    }
}
