// Stands in for the maker's chat/video module's library.util.GlideUtils (not published): chat
// avatars and pictures through Glide 4, and the largest side a chat picture is shown at.
package library.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    /** Two fifths of the screen width. */
    public static int getImageMax(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels * 2 / 5;
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void loadChatImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
