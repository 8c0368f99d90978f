package com.renvanex.education.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single line that scrolls (marquee, endless) while setFocused(true) is in force; isFocused()
 * reports that flag, not real focus, so the owner of the row decides when it runs.
 */
public class MarqueeTextView extends TextView {
    private boolean focused;

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setMarqueeRepeatLimit(-1);
    }

    public void setFocused(boolean focused) {
        if (this.focused != focused) {
            this.focused = focused;
            // Re-applying the ellipsize mode restarts or stops the marquee for the new state.
            setEllipsize(focused ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        }
    }

    @Override
    public boolean isFocused() {
        return focused;
    }
}
