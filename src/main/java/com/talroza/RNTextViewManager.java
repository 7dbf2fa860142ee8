/*
 * Bridges a React Native text component to a justified-text DocumentView. React calls
 * createViewInstance once per native view, then calls the @ReactProp setters as props change. Each
 * setter edits the view's document layout params, and the font family, weight and italic setters
 * build on the typeface already stored there, so the order in which props arrive changes the
 * result. The textStyle prop bundles the same settings in one map and forwards each key that is
 * present to the matching single-prop setter. Font weight and italics change only on Android 9
 * (API 28) and later.
 */
package com.talroza;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;

import com.bluejamesbond.text.DocumentView;
import com.bluejamesbond.text.style.TextAlignment;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

@ReactModule(name = RNTextViewManager.REACT_CLASS)
public class RNTextViewManager extends SimpleViewManager<DocumentView> {

  /**
   * Name that JavaScript uses to look up this native view; getName returns it.
   */
  public static final String REACT_CLASS = "RNTextView";
  ReactApplicationContext mCallerContext;
  public RNTextViewManager(ReactApplicationContext reactContext) {
    mCallerContext = reactContext;
  }

  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  protected DocumentView createViewInstance(ThemedReactContext reactContext) {
    DocumentView docView = new DocumentView(reactContext, 0);

    // The starting size of 14 matches the fontSize prop's default, so a view looks the same before
    // any fontSize is set and after it is reset.
    docView.setCacheConfig(DocumentView.CacheConfig.AUTO_QUALITY);
    docView.getDocumentLayoutParams().setTextTypeface(Typeface.DEFAULT);
    docView.getDocumentLayoutParams().setTextSize(14f);

    return docView;
  }

  @ReactProp(name = "text")
  public void setText(DocumentView view, String text) {
    view.setText(text);
  }

  /**
   * When the prop is removed, React passes Integer.MAX_VALUE, so the line cap is effectively
   * lifted.
   */
  @ReactProp(name = "numberOfLines", defaultInt = Integer.MAX_VALUE)
  public void setNumberOfLines(DocumentView view, int numberOfLines) {
    view.getDocumentLayoutParams().setMaxLines(numberOfLines);
  }

  @ReactProp(name = "textStyle")
  public void setStyle(DocumentView view, ReadableMap map) {
    // The copied map is used only to test which keys are present; the values are read with typed
    // getters from the original map.
    Map<String, Object> styleMap = map.toHashMap();
    if(styleMap.containsKey("fontSize")) {
      this.setFontSize(view, map.getDouble("fontSize"));
    }
    if(styleMap.containsKey("color")) {
      String color = map.getString("color");
      if(color == null) {
        color = "#000000";
      }
      this.setColor(view, color);
    }
    if(styleMap.containsKey("fontFamily")) {
      String fontFamily = map.getString("fontFamily");
      this.setFontFamily(view, fontFamily);
    }
    if(styleMap.containsKey("fontWeight")) {
      String fontWeight = map.getString("fontWeight");
      this.setFontWeight(view, fontWeight);
    }
    if(styleMap.containsKey("fontStyle")) {
      String fontStyle = map.getString("fontStyle");
      this.setFontStyle(view, fontStyle);
    }
    if(styleMap.containsKey("textAlign")) {
      String textAlignment = map.getString("textAlign");
      this.setTextAlignment(view, textAlignment);
    }
    if(styleMap.containsKey("lineHeight")) {
      // lineHeight is read but not applied to the view
      map.getDouble("lineHeight");
    }
    // Padding keys run in this order, so a side key overrides the shorthand: padding 10 with
    // paddingTop 4 gives 4 on top and 10 on the other three sides.
    if(styleMap.containsKey("padding")) {
      double padding = map.getDouble("padding");
      this.setPadding(view, padding);
    }
    if(styleMap.containsKey("paddingBottom")) {
      double paddingBottom = map.getDouble("paddingBottom");
      this.setPaddingBottom(view, paddingBottom);
    }
    if(styleMap.containsKey("paddingLeft")) {
      double paddingLeft = map.getDouble("paddingLeft");
      this.setPaddingLeft(view, paddingLeft);
    }
    if(styleMap.containsKey("paddingRight")) {
      double paddingRight = map.getDouble("paddingRight");
      this.setPaddingRight(view, paddingRight);
    }
    if(styleMap.containsKey("paddingTop")) {
      double paddingTop = map.getDouble("paddingTop");
      this.setPaddingTop(view, paddingTop);
    }
  }

  /**
   * Each side's value is cast to float and handed to the layout params unchanged as an inset.
   */
  @ReactProp(name = "paddingBottom")
  public void setPaddingBottom(DocumentView view, double paddingBottom) {
    view.getDocumentLayoutParams().setInsetPaddingBottom((float)paddingBottom);
  }

  @ReactProp(name = "paddingLeft")
  public void setPaddingLeft(DocumentView view, double paddingLeft) {
    view.getDocumentLayoutParams().setInsetPaddingLeft((float)paddingLeft);
  }

  @ReactProp(name = "paddingRight")
  public void setPaddingRight(DocumentView view, double paddingRight) {
    view.getDocumentLayoutParams().setInsetPaddingRight((float)paddingRight);
  }

  @ReactProp(name = "paddingTop")
  public void setPaddingTop(DocumentView view, double paddingTop) {
    view.getDocumentLayoutParams().setInsetPaddingTop((float)paddingTop);
  }

  @ReactProp(name = "padding")
  public void setPadding(DocumentView view, double padding) {
    // The shorthand writes all four sides; a later single-side call replaces only that side.
    this.setPaddingBottom(view, padding);
    this.setPaddingLeft(view, padding);
    this.setPaddingRight(view, padding);
    this.setPaddingTop(view, padding);
  }

  @ReactProp(name = "fontFamily")
  public void setFontFamily(DocumentView view, String fontFamily) {
    // Keeps the current bold and italic style bits, so setting a family after fontWeight "bold"
    // keeps the text bold.
    Typeface origStyle = view.getDocumentLayoutParams().getTextTypeface();
    view.getDocumentLayoutParams().setTextTypeface(Typeface.create(fontFamily, origStyle.getStyle()));
  }

  @ReactProp(name = "fontWeight")
  public void setFontWeight(DocumentView view, String weight) {
    this.setFontWeight(view, weight, false);
  }


  /**
   * The three-argument Typeface.create and the numeric weight need API 28, so on older versions
   * this call does nothing.
   */
  private void setFontWeight(DocumentView view, String weight ,boolean italic) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      switch (weight == null ? "normal" : weight) {
        case "normal":
        case "undefined":
          // The string "undefined" and a reset (null) are treated like "normal" and reset to the
          // plain default face.
          view.getDocumentLayoutParams().setTextTypeface(Typeface.DEFAULT);
          break;
        // "bold" and "normal" replace the whole face, dropping any family or italics set earlier.
        case "bold":
          view.getDocumentLayoutParams().setTextTypeface(Typeface.DEFAULT_BOLD);
          break;
        default:
          // A numeric weight is layered on the current face: "600" gives weight 600 with italic
          // false, so the public setter clears italics. A string that is not one of the named
          // cases and is not an integer makes Integer.parseInt throw NumberFormatException.
          Typeface origStyle = view.getDocumentLayoutParams().getTextTypeface();
          view.getDocumentLayoutParams().setTextTypeface(Typeface.create(origStyle, Integer.parseInt(weight), italic));
      }
    }
  }

  @ReactProp(name = "fontStyle")
  public void setFontStyle(DocumentView view, String style) {
    Typeface origStyle = view.getDocumentLayoutParams().getTextTypeface();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

      // Keeps the current weight and family and only toggles italics, so fontStyle composes with
      // an earlier numeric fontWeight.
      int weight = origStyle.getWeight();
      // Any value other than "italic", and a reset (null), clears italics.
      boolean italic = "italic".equals(style);
      view.getDocumentLayoutParams().setTextTypeface(Typeface.create(origStyle, weight, italic));
    }
  }

  @ReactProp(name = "fontSize", defaultDouble = 14d)
  public void setFontSize(DocumentView view, double size) {
    view.getDocumentLayoutParams().setTextSize((float)size);
  }

  /**
   * Default 14 matches the size set in createViewInstance.
   */
  @ReactProp(name = "fontSize", defaultFloat = 14f)
  public void setFontSize(DocumentView view, float size) {
    view.getDocumentLayoutParams().setTextSize(size);
  }

  /**
   * A string that Color.parseColor cannot read makes it throw IllegalArgumentException.
   */
  @ReactProp(name = "color")
  public void setColor(DocumentView view, String color) {
    // "#RRGGBB" is opaque; "#AARRGGBB" keeps its alpha; a reset (null) falls back to black.
    view.getDocumentLayoutParams().setTextColor(Color.parseColor(color == null ? "#000000" : color));
  }
  
  @ReactProp(name = "textAlign")
  public void setTextAlignment(DocumentView view, String textAlign) {
    // Unknown values, including "left", and a reset (null) fall through to LEFT.
    TextAlignment textAlignment = TextAlignment.LEFT;
    switch(textAlign == null ? "auto" : textAlign) {
      case "auto":
        textAlignment = TextAlignment.LEFT;
        break;
      case "justify":
        textAlignment = TextAlignment.JUSTIFIED;
        break;
      case "right":
        textAlignment = TextAlignment.RIGHT;
        break;
      case "center":
        textAlignment = TextAlignment.CENTER;
        break;
    }
    view.getDocumentLayoutParams().setTextAlignment(textAlignment);
  }

}
