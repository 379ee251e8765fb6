// Stands in for the maker's chat/video module's EmptyRecyclerView (not published); no caller sets
// an empty view, so it is the plain RecyclerView.
package library.util.filepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {
    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
