// Stand-in for the DocumentView text renderer's TextAlignment (com.bluejamesbond.text.style),
// which no registry serves.
package com.bluejamesbond.text.style;

public enum TextAlignment {
    LEFT, RIGHT, CENTER, JUSTIFIED
}
