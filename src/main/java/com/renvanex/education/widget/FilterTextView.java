/*
 * A TextView that carries a filter id string. Its hash code is that id read as an integer, or
 * 10000 when no id is set. toString joins the tag, id and text for logging.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

public class FilterTextView extends android.widget.TextView {
    private String filterId;
    private int defaultHashCode = 10000;

    public FilterTextView(Context context) {
        this(context, null);
    }

    public FilterTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getFilterId() {
        return filterId;
    }

    /**
     * The id must be a decimal integer string: "42" hashes to 42, a null id gives 10000, and a
     * non-numeric id makes Integer.valueOf throw NumberFormatException.
     */
    @Override
    public int hashCode() {
        return getFilterId() != null ? Integer.valueOf(getFilterId()) : defaultHashCode;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FilterTextView : ")
                .append(getTag()).append(" : ").append(getFilterId()).append(" : ").append(getText());
        return  builder.toString();
    }
}
