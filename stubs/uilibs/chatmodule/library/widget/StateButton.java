// Stands in for the maker's chat/video module's StateButton (not published); its state colours
// come from the layout's background here, so it is the plain Button.
package library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class StateButton extends Button {
    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
