package com.renvanex.education;

import com.renvanex.kids.R;

/**
 * Attribute id arrays of the app's own custom views, read by fixed index.
 */
public final class AppAttrs {

    private AppAttrs() {}

    public static final class AspectRatioStyleable {
        /**
         * 0 legend text size, 1 bar text size, 2 label colour, 3 bar text colour, 4 suggest colour,
         * 5 accurate colour, 6 warning colour.
         */
        public static final int[] chart = R.styleable.chart;
        /**
         * 0 text size, 1 text colour.
         */
        public static final int[] record_progress_bar = R.styleable.record_progress_bar;
        /**
         * 0 resize mode.
         */
        public static final int[] AspectRatioFrameLayout = R.styleable.AspectRatioFrameLayout;
    }
}
