/*
 * Stand-in for the design library's TabItem, which no registry reachable here serves: a tab
 * declared in a layout inside a TabLayout, which takes its android:text as the tab's title.
 */
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

/**
 * Reads only the text, not the icon or layout.
 */
public class TabItem extends View {
    final CharSequence mText;

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mText = array.getText(0);
        array.recycle();
    }
}
