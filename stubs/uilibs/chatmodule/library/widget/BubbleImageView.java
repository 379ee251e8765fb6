// Stands in for the maker's chat/video module's BubbleImageView (not published): a chat picture;
// its bubble comes from the layout's background here.
package library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BubbleImageView extends ImageView {
    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
