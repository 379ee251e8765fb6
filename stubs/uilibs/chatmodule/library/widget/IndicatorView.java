// Stands in for the maker's chat/video module's IndicatorView (not published): the row under the
// emoji pages; nothing calls it, so it is the plain LinearLayout.
package library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndicatorView extends LinearLayout {
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
