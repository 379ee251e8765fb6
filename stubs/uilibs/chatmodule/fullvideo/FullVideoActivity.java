// Stands in for the maker's chat/video module's fullvideo.FullVideoActivity (not published): the
// videos VideoListHelper holds, one per page of a vertical pager (item_fullvideo with the app's
// JCVideoPlayerStandard), opened at the chosen one; the page in view plays. An AppCompat activity,
// as the player library needs: it hides and shows the support action bar.
package fullvideo;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.databinding.ItemFullvideoBinding;
import com.teldevel.helper.VideoListHelper;

import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class FullVideoActivity extends AppCompatActivity {
    /** Read by JCVideoPlayerStandard: while set, its top and bottom bars stay hidden. */
    public static boolean hideTopAndBottom;

    private ViewPager2 mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<AppListItemBean.BaseArticlesBean> videos = VideoListHelper.getInstance().getVideoList();
        mPager = new ViewPager2(this);
        mPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return videos == null ? 0 : videos.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemFullvideoBinding binding = ItemFullvideoBinding.inflate(getLayoutInflater(), parent, false);
                binding.getRoot().setTag(binding);
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemFullvideoBinding binding = (ItemFullvideoBinding) holder.itemView.getTag();
                AppListItemBean.BaseArticlesBean video = videos.get(position);
                binding.tvTitle.setText(video.getArticle().getTitle());
                Glide.with(FullVideoActivity.this).load(video.getArticle().getMedia_info().getCover_url()).into(binding.imgBkg);
                binding.videoView.setArticleId("" + video.getArticle().getId());
                binding.videoView.setUp(video.getArticle().getVideoUrlByCheckPermission(), JCVideoPlayer.SCREEN_LAYOUT_LIST,
                        video.getArticle().getTitle());
                binding.videoView.setOutSeekBar(binding.bottomSeekbar);
            }
        });
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                // the page's view is bound after this call, so it is started once laid out
                mPager.post(() -> {
                    RecyclerView.ViewHolder holder = ((RecyclerView) mPager.getChildAt(0)).findViewHolderForAdapterPosition(position);
                    if (holder != null) ((ItemFullvideoBinding) holder.itemView.getTag()).videoView.startPlayLogic();
                });
            }
        });
        setContentView(mPager);
        mPager.setCurrentItem(Math.max(0, VideoListHelper.getInstance().getPosition()), false);
    }

    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }
}
