/*
 * Makes a CheckedTextView keep its text on one line and scroll it as a marquee; both constructors
 * share init, and a repeat limit of -1 lets the scroll run without end.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

/**
 * Single-line CheckedTextView whose text scrolls (marquee, endless) while it has focus.
 */
public class MarqueeCheckedTextView extends CheckedTextView {

    public MarqueeCheckedTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }
}
