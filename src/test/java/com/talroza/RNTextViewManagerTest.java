/*
 * Creates an RNTextView through its package's only view manager and sends three prop updates, each
 * read back from the same DocumentLayoutParams. The first sets nested textStyle values, the second
 * sets top-level props and leaves others as they were, and the third removes props. The expected
 * values show how colours, typeface style, alignment and the general and per-side paddings
 * combine.
 */
package com.talroza;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;

import com.bluejamesbond.text.DocumentLayoutParams;
import com.bluejamesbond.text.DocumentView;
import com.bluejamesbond.text.style.TextAlignment;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The "RNTextView" view as the host creates and updates it; real typefaces need native graphics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RNTextViewManagerTest {
    @Test
    @SuppressWarnings("unchecked")
    public void propsReachTheDocumentView() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // The package's only view manager.
        ViewManager<DocumentView, ?> manager =
                (ViewManager<DocumentView, ?>) new RNTextViewPackage().createViewManagers(context).get(0);
        // Tag 7; the remaining arguments are null, so only the context is given.
        DocumentView view = manager.createView(7, new ThemedReactContext(context, context), null, null, null);
        // Read once and asserted after each update, so updateProperties must change this same
        // params object.
        DocumentLayoutParams params = view.getDocumentLayoutParams();

        // numberOfLines arrives as 3.0, as JavaScript numbers do, and becomes maxLines 3.
        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of(
                "text", "Hello", "numberOfLines", 3.0, "textStyle", JavaOnlyMap.of(
                        "fontSize", 18.0, "color", "#FF0000", "fontWeight", "bold", "fontStyle", "italic",
                        "textAlign", "justify", "padding", 4.0, "paddingTop", 8.0))));
        assertEquals("Hello", view.getText());
        assertEquals(3, params.getMaxLines());
        assertEquals(18f, params.getTextSize(), 0f);
        // A six-digit colour is made opaque: "#FF0000" gives 0xFFFF0000.
        assertEquals(0xFFFF0000, params.getTextColor());
        // Bold weight and italic style combine into one BOLD_ITALIC typeface.
        assertEquals(Typeface.BOLD_ITALIC, params.getTextTypeface().getStyle());
        assertEquals(TextAlignment.JUSTIFIED, params.getTextAlignment());
        // paddingTop 8 replaces padding 4 on the top only; the other three sides keep 4.
        assertEquals(8f, params.getInsetPaddingTop(), 0f);
        assertEquals(4f, params.getInsetPaddingBottom(), 0f);
        assertEquals(4f, params.getInsetPaddingLeft(), 0f);
        assertEquals(4f, params.getInsetPaddingRight(), 0f);

        // Props given at the top level also apply, and props left out keep their values, so weight
        // and style remain bold italic.
        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of(
                "color", "#80112233", "fontFamily", "serif", "fontSize", 12.0, "textAlign", "center",
                "paddingLeft", 2.0)));
        // An eight-digit colour keeps its alpha: "#80112233" gives 0x80112233.
        assertEquals(0x80112233, params.getTextColor());
        // The new family is created with the style kept from the first update.
        assertEquals(Typeface.create("serif", Typeface.BOLD_ITALIC), params.getTextTypeface());
        assertEquals(12f, params.getTextSize(), 0f);
        assertEquals(TextAlignment.CENTER, params.getTextAlignment());
        // paddingLeft 2 replaces the earlier left inset of 4.
        assertEquals(2f, params.getInsetPaddingLeft(), 0f);

        // A removed prop reaches its setter as null and resets it.
        manager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of(
                "color", null, "fontWeight", null, "fontStyle", null, "textAlign", null)));
        // Removed props fall back to opaque black 0xFF000000, NORMAL style and LEFT alignment.
        assertEquals(0xFF000000, params.getTextColor());
        assertEquals(Typeface.NORMAL, params.getTextTypeface().getStyle());
        assertEquals(TextAlignment.LEFT, params.getTextAlignment());
    }
}
