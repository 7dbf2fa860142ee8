// Stand-in for the layout params of the DocumentView text renderer (com.bluejamesbond.text), which
// no registry serves: it holds what is set on it.
package com.bluejamesbond.text;

import android.graphics.Typeface;

import com.bluejamesbond.text.style.TextAlignment;

/** How the text is laid out. */
public class DocumentLayoutParams {
    private Typeface textTypeface;
    private float textSize;
    private int maxLines;
    private int textColor;
    private TextAlignment textAlignment;
    private float insetPaddingTop;
    private float insetPaddingBottom;
    private float insetPaddingLeft;
    private float insetPaddingRight;

    public void setTextTypeface(Typeface textTypeface) { this.textTypeface = textTypeface; }
    public Typeface getTextTypeface() { return textTypeface; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public float getTextSize() { return textSize; }
    public void setMaxLines(int maxLines) { this.maxLines = maxLines; }
    public int getMaxLines() { return maxLines; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public int getTextColor() { return textColor; }
    public void setTextAlignment(TextAlignment textAlignment) { this.textAlignment = textAlignment; }
    public TextAlignment getTextAlignment() { return textAlignment; }
    public void setInsetPaddingTop(float insetPaddingTop) { this.insetPaddingTop = insetPaddingTop; }
    public float getInsetPaddingTop() { return insetPaddingTop; }
    public void setInsetPaddingBottom(float insetPaddingBottom) { this.insetPaddingBottom = insetPaddingBottom; }
    public float getInsetPaddingBottom() { return insetPaddingBottom; }
    public void setInsetPaddingLeft(float insetPaddingLeft) { this.insetPaddingLeft = insetPaddingLeft; }
    public float getInsetPaddingLeft() { return insetPaddingLeft; }
    public void setInsetPaddingRight(float insetPaddingRight) { this.insetPaddingRight = insetPaddingRight; }
    public float getInsetPaddingRight() { return insetPaddingRight; }
}
