// Stand-in for com.devsmart.android.ui.HorizontalListView, which no package registry serves: a
// Gallery lays the adapter's rows out side by side, a small gap apart instead of Gallery's
// overlapping default, and passes a tap to its OnItemClickListener.
package com.devsmart.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class HorizontalListView extends Gallery {
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSpacing((int) (8 * context.getResources().getDisplayMetrics().density));
    }
}
