/*
 * Shows one course as a list of article columns, with a header, a column picker, a play-all button
 * and a floating audio control. initMData reads the course id and name from the intent, shows any
 * cached JSON for that course through initLocal, then starts a refresh; the refresh runs
 * getCourseArticleList, whose callback caches the raw reply and fills the header, adapter and
 * spinner. Audio taps build a queue from the adapter data, hand it to the VoiceStreamHelper
 * singleton and send action broadcasts. VoiceBottomViewEvent then calls showBottomMusic and
 * notifyList. preIndex and curIndex are shared between the tap handlers and notifyList so that
 * only the affected rows are redrawn.
 */
package com.teldevel.model.listen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.bean.CjResult;
import com.teldevel.bean.CourseArticleBean;
import com.teldevel.bean.CourseArticleResultBean;
import com.teldevel.bean.CourseInfo;
import com.teldevel.bean.VoiceStreamBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityCourseDetailNewBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.VoiceBottomViewEvent;
import com.teldevel.helper.DataAnalyticsHelper;
import com.teldevel.helper.VoiceHelper;
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.topnews.ArticleDispatcher;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;

public class CourseDetailActivity extends CJBaseActivity {
    /**
     * Adapter position of the column holding the helper's current article before a tap, or -1 when
     * that article is not in this list; notifyList uses it to redraw the old row.
     */
    int preIndex;
    /**
     * Adapter position of the row last tapped, or the column of the article play-all resumes; -1
     * suppresses its redraw in notifyList.
     */
    int curIndex;

    /**
     * Prefix for the preferences key that stores the last raw reply per course, so each course id
     * gets its own cache entry.
     */
    private final String COURSE_DETAIL_DATA = "course_detail_data_";
    private VoiceHelper voiceHelper;
    /**
     * Chooses between the first-tap queue path and the pause and resume path of the play-all
     * button.
     */
    private boolean refreshList;
    CourseArticleAdapter courseArticleAdapter;
    ActivityCourseDetailNewBinding binding;
    /**
     * Paging cursor sent with the request; "0" marks a refresh, and the callbacks test it to
     * decide between finishing a refresh and finishing a load-more.
     */
    String lastId = "0";
    String courseId = "0";
    CourseInfo courseInfo;
    int curShowColumn;
    LinearLayoutManager manager;
    /**
     * Last column position the spinner scrolled to, in adapter terms; starting at 0 keeps the
     * spinner's initial selection from scrolling.
     */
    int prePos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so it relies on the base class having already created the
        // binding and adapter, since it writes the title and fills the adapter.
        initMData();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityCourseDetailNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        courseArticleAdapter = new CourseArticleAdapter(R.layout.item_course_article_column);
        binding.recyclerView.setAdapter(courseArticleAdapter);
        voiceHelper = new VoiceHelper(this, binding.flVoiceId.flVoice);
        // Load-more stays off until a reply with exactly one column turns it on, because paging
        // only appends to the first column.
        binding.refreshLayout.setEnableLoadMore(false);
        // If audio is already playing or paused when the page opens, the floating control is shown
        // and the play-all icon is synced at once.
        int state = VoiceStreamHelper.getInstance().getPlayState();
        //播放中或暂停中
        if (state == 3 || state == 2) {
            showBottomMusic(true);
            notifyList();
        } else {
            showBottomMusic(false);
        }

        // Colours depend on the saved reading background and are set once here, since each call
        // adds another item decoration.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        // Row tap: for items of type "22" it also starts or resumes their audio, then always opens
        // the article.
        courseArticleAdapter.setOnItemClickListener((index, o) -> {
            AppListItemBean.BaseArticlesBean bean = (AppListItemBean.BaseArticlesBean) o;
            String articleId = bean.getArticle().getId() + "";
            // Taken before the queue changes, so it still points at the row that must lose its
            // playing mark.
            preIndex = getPreParentIndex(VoiceStreamHelper.getInstance().getCurrentId());
            curIndex = index;
            if ("22".equals(bean.getType())) {
                if (VoiceStreamHelper.getInstance().getListVoiceStream() != null && VoiceStreamHelper.getInstance().getListVoiceStream().size() > 0) {
                    String currentId = VoiceStreamHelper.getInstance().getCurArticleId();
                    // Same article and state 3: nothing is sent, so the audio carries on while the
                    // article opens.
                    if (VoiceStreamHelper.getInstance().getPlayState() == 3 && TextUtils.equals(currentId, articleId)) {
                        //当前条目已在播放，不做处理
                    } else if (VoiceStreamHelper.getInstance().getPlayState() == 2 && TextUtils.equals(currentId, articleId)) {
                        //继续播放暂停的音频
                        VoiceStreamHelper.getInstance().setPlaying(true);
                        Intent intent = new Intent("com.teldevel.ACTION_RESTART");
                        sendBroadcast(intent);
                    } else {
                        VoiceStreamHelper.getInstance().setPlaying(true);
                        // The queue is built from the whole course, not just the tapped column, so
                        // playback can continue past the tapped article.
                        List<VoiceStreamBean> listVoiceStream = AppSingleInstance.getInstance().getCourseDetailVoice(courseArticleAdapter.getData());
                        VoiceStreamHelper.getInstance().setListVoiceStream(listVoiceStream, articleId);
                        Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                        sendBroadcast(intent);
                    }
                } else {
                    // With no queue in the helper at all, the tap always starts a fresh queue at
                    // the tapped article.
                    VoiceStreamHelper.getInstance().setPlaying(true);
                    List<VoiceStreamBean> listVoiceStream = AppSingleInstance.getInstance().getCourseDetailVoice(courseArticleAdapter.getData());
                    VoiceStreamHelper.getInstance().setListVoiceStream(listVoiceStream, articleId);
                    Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                    sendBroadcast(intent);
                }
            }

            // Redraws the old and new rows and the play-all icon before leaving the page.
            notifyList();
            ArticleDispatcher.jumpTo(CourseDetailActivity.this, bean, "", "", new ArrayList<>());
        });
        // Play-icon tap: unlike the row tap it toggles playback for the same article, sending
        // pause in state 3 or 1, and it never opens the article.
        courseArticleAdapter.setOnPlayClickListener((index, o) -> {
            AppListItemBean.BaseArticlesBean bean = (AppListItemBean.BaseArticlesBean) o;
            preIndex = getPreParentIndex(VoiceStreamHelper.getInstance().getCurrentId());
            curIndex = index;
            String articleId = bean.getArticle().getId() + "";
            if ("22".equals(bean.getType())) {
                if (VoiceStreamHelper.getInstance().getListVoiceStream() != null && VoiceStreamHelper.getInstance().getListVoiceStream().size() > 0) {
                    String currentId = VoiceStreamHelper.getInstance().getCurArticleId();
                    if ((VoiceStreamHelper.getInstance().getPlayState() == 3 || VoiceStreamHelper.getInstance().getPlayState() == 1) && TextUtils.equals(currentId, articleId)) {
                        //处于播放 或者 loading 状态
                        //停止
                        VoiceStreamHelper.getInstance().setPlaying(false);
                        Intent intent = new Intent("com.teldevel.ACTION_PAUSE");
                        sendBroadcast(intent);
                    } else if (VoiceStreamHelper.getInstance().getPlayState() == 2 && TextUtils.equals(currentId, articleId)) {
                        //继续播放暂停的音频
                        VoiceStreamHelper.getInstance().setPlaying(true);
                        Intent intent = new Intent("com.teldevel.ACTION_RESTART");
                        sendBroadcast(intent);
                    } else {
                        //点击不同的item
                        VoiceStreamHelper.getInstance().setPlaying(true);
                        List<VoiceStreamBean> listVoiceStream = AppSingleInstance.getInstance().getCourseDetailVoice(courseArticleAdapter.getData());
                        VoiceStreamHelper.getInstance().setListVoiceStream(listVoiceStream, articleId);
                        Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                        sendBroadcast(intent);
                    }
                } else {
                    VoiceStreamHelper.getInstance().setPlaying(true);
                    List<VoiceStreamBean> listVoiceStream = AppSingleInstance.getInstance().getCourseDetailVoice(courseArticleAdapter.getData());
                    VoiceStreamHelper.getInstance().setListVoiceStream(listVoiceStream, articleId);
                    Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                    sendBroadcast(intent);
                }
            }
            notifyList();
        });

        // refreshList is false only until the first play-all tap or until playback is seen in
        // notifyList. The first tap, or a tap while the helper's current item is not in this
        // course, queues the whole course from its first audio item.
        binding.tvPlayAll.setOnClickListener(v -> {
            // Because && binds tighter than ||, this reads as "not yet tapped, or a current item
            // exists whose article is not in this course". Example: the helper is playing article
            // 42 from another course, so getPreParentIndex(42) is -1 and the queue is replaced.
            if (!refreshList || VoiceStreamHelper.getInstance().getCurrent() != null
                    && getPreParentIndex(VoiceStreamHelper.getInstance().getCurrentId()) == -1) {
                //第一次点击，告诉service要播放所有的课程
                List<VoiceStreamBean> listVoiceStream = AppSingleInstance.getInstance().getCourseDetailVoice(courseArticleAdapter.getData());
                // Stays "0" when the course has no audio items, so the helper gets an empty queue.
                String currentId = "0";
                if (listVoiceStream.size() > 0) {
                    currentId = listVoiceStream.get(0).getArticleId();
                }

                VoiceStreamHelper.getInstance().setListVoiceStream(listVoiceStream, currentId);

                Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                sendBroadcast(intent);
                // Later taps now go to the pause and resume path while the helper still has a
                // queue.
                refreshList = true;
                return;
            }

            // The helper has a queue, so the button acts as a toggle on it.
            if (VoiceStreamHelper.getInstance().getListVoiceStream() != null && VoiceStreamHelper.getInstance().getListVoiceStream().size() > 0) {
                String currentId = VoiceStreamHelper.getInstance().getCurArticleId();

                // States 3 and 1 pause; state 2 resumes; any other state replays the queue from
                // the helper's current article.
                if (VoiceStreamHelper.getInstance().getPlayState() == 3
                        || VoiceStreamHelper.getInstance().getPlayState() == 1) {
                    sendBroadcast(new Intent("com.teldevel.ACTION_PAUSE"));
                } else if (VoiceStreamHelper.getInstance().getPlayState() == 2) {
                    //继续播放
                    sendBroadcast(new Intent("com.teldevel.ACTION_RESTART"));
                } else {
                    //播放当前点击
                    List<VoiceStreamBean> listVoiceStream = AppSingleInstance.getInstance().getCourseDetailVoice(courseArticleAdapter.getData());
                    //获取当前正在播放或正在暂停的位置
                    VoiceStreamHelper.getInstance().setListVoiceStream(listVoiceStream, currentId);
                    Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                    // The current article id is also sent as an extra so the receiver can start
                    // from it.
                    intent.putExtra("article_id", currentId);
                    sendBroadcast(intent);
                }
            } else {
                // No queue in the helper: playback resumes from the article id saved in
                // preferences, if it is in this course.
                preIndex = getPreParentIndex(VoiceStreamHelper.getInstance().getCurrentId());
                List<VoiceStreamBean> listVoiceStream = AppSingleInstance.getInstance().getCourseDetailVoice(courseArticleAdapter.getData());
                String currentId = (String) SharedPreferencesUtils.get("cache_voice_articleid", "");
                int indexCurrItem = -1;
                if (!"".equals(currentId)) {
                    //获取当前position
                    for (int i = 0; i < listVoiceStream.size(); i++) {
                        if (currentId.equals(listVoiceStream.get(i).getArticleId())) {
                            indexCurrItem = i;
                            break;
                        }
                    }
                }
                // A course without audio items has nothing to play, so the tap is ignored.
                if (listVoiceStream.isEmpty()) {
                    return;
                }
                // The saved id is not in this course, or none was saved, so playback starts from
                // the first audio item.
                if (indexCurrItem == -1) {
                    //获取第一个的id，播放指定的id
                    currentId = listVoiceStream.get(0).getArticleId();
                }
                // getPreParentIndex compares int ids, so the string id is parsed before finding
                // its column.
                curIndex = getPreParentIndex(Integer.parseInt(currentId));
                VoiceStreamHelper.getInstance().setListVoiceStream(listVoiceStream, currentId);
                Intent intent = new Intent("com.teldevel.ACTION_PLAY");
                sendBroadcast(intent);
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor is the last_id of the final article in the first column, which is the
                // only column that grows by paging.
                if (courseArticleAdapter.getData().size() > 0) {
                    CourseArticleBean courseArticleBean = courseArticleAdapter.getData().get(0);
                    if (courseArticleBean.getColumn_article_list().size() > 0) {
                        lastId = courseArticleBean.getColumn_article_list().get(courseArticleBean.getColumn_article_list().size() - 1).getLast_id();
                    }
                }
                getCourseArticleList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page.
                lastId = "0";
                getCourseArticleList();
            }
        });

        binding.btnPay.setOnClickListener(v -> {
            Intent intent = new Intent(CourseDetailActivity.this, OrderCreateActivity.class);
            intent.putExtra("type", "3");
            // courseInfo is set by refreshHeader; the pay button is only shown after a header was
            // filled, so it is non-null by then.
            intent.putExtra("brandId", courseInfo.getId());
            jumpActivityForResult(intent);
        });
    }

    /**
     * A saved value of 2 selects dark colours and divider, 0 selects light ones, and any other
     * non-zero value leaves the layout defaults with no divider.
     */
    private void refreshNight() {
        int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg != 0) {
            if (textBg == 2) {
                binding.content.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.color_3C3C3C));
                binding.recyclerView.addItemDecoration(ViewUtil.getVerticalListDecoration(CourseDetailActivity.this,
                        R.color.color_96969E,
                        1));
                binding.rlCourse.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.color_5C));
                binding.llSpinner.setBackgroundResource(R.drawable.grey_rect_solid_bkg_night);
            }
        } else {
            binding.content.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.color_line));
            binding.recyclerView.addItemDecoration(ViewUtil.getVerticalListDecoration(CourseDetailActivity.this,
                    R.color.color_F5F5F5,
                    1));

        }
    }

    @Override
    protected void getActivityResult(ActivityResult o) {
        super.getActivityResult(o);
        // After the order screen returns RESULT_OK, a refresh reloads the course so the header
        // reflects the new purchase state.
        if (o.getResultCode() == RESULT_OK) {
            binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
        }
    }

    @Override
    protected void initMData() {
        // The course id also forms the cache key, so it is read before initLocal.
        courseId = getIntent().getStringExtra("courseId");
        String courseName = getIntent().getStringExtra("courseName");
        binding.titleBar.resetTitle(courseName);
        initLocal();
        // The cached data shown by initLocal stays on screen until this refresh replaces it.
        binding.refreshLayout.autoRefresh(Config.REFRESH_DELAY);
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        //更改字体大小后的处理方式
        ViewUtil.refreshPage(binding.getRoot());
    }

    private void initLocal() {
        // Cached text is the raw reply stored by parseNetworkResponse, so it may hold a failed
        // result, which the isSuccess check below filters out.
        String data = (String) SharedPreferencesUtils.get(COURSE_DETAIL_DATA + courseId, "");
        if (!TextUtils.isEmpty(data)) {
            CjResult<CourseArticleResultBean> cjResult = GsonUtil.fromJson(data, new TypeToken<CjResult<CourseArticleResultBean>>() {
            }.getType());
            if (cjResult.isSuccess() && cjResult.getData() != null) {
                refreshHeader(cjResult.getData().getZhuanlan_info());
                // More than one column means grouped display; one or none uses single-column
                // display, the same rule as the network reply.
                if (cjResult.getData().getArticle_list().size() > 1) {
                    courseArticleAdapter.setSingleColumn(false);
                } else {
                    courseArticleAdapter.setSingleColumn(true);
                }

                courseArticleAdapter.setNewData(cjResult.getData().getArticle_list());
                initSpinner(cjResult.getData().getArticle_list());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the floating audio control in step with the activity lifecycle.
        voiceHelper.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        voiceHelper.pause();
    }

    @Override
    protected void onDestroy() {
        // The helper is released before the base class tears down.
        voiceHelper.destroy();
        super.onDestroy();
    }

    /**
     * 接收底部播放条显示状态的事件
     */
    @Subscribe
    public void onEventMainThread(VoiceBottomViewEvent event) {
        // 根据isShow显示悬浮圆点
        showBottomMusic(event.isShow());
        //选中
        notifyList();
        // Analytics fire only when the bar is shown for a known article, not when it is hidden.
        if (event.isShow() && event.getArticleId() != null) {
            DataAnalyticsHelper.onEvent(this, Constants.CLICK_TINGCEIJING_ARTICLE, "article_id=" + event.getArticleId());
        }
    }

    /**
     * 更新底部小圆点的数据
     */
    public void showBottomMusic(boolean isShow) {
        // Showing refreshes the image and starts the control; hiding also destroys it, and the
        // title is refreshed either way.
        if (isShow) {
            voiceHelper.show();
            voiceHelper.refreshImage();
            voiceHelper.start();
        } else {
            voiceHelper.hide();
            voiceHelper.destroy();
        }
        voiceHelper.setVoiceTitle();
    }

    private void notifyList() {
        // Only the old and new rows are redrawn; when they coincide the row is notified once.
        if (preIndex != -1) {
            courseArticleAdapter.notifyItemChanged(preIndex);
        }
        if (curIndex != -1 && curIndex != preIndex) {
            courseArticleAdapter.notifyItemChanged(curIndex);
        }

        // When playback is seen here, refreshList is also set, so the next play-all tap follows
        // the pause and resume path instead of replacing the queue again, unless the playing
        // item is not in this course.
        if (VoiceStreamHelper.getInstance().isPlaying()) {
            refreshList = true;
            binding.tvPlayAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_play_all_pause, 0, 0, 0);
        } else {
            binding.tvPlayAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_play_all_play, 0, 0, 0);
        }
    }

    public void getCourseArticleList() {
        // Fetches one page from the cursor in lastId for this course; the callback both caches and
        // renders the reply.
        RequestGroup.getCourseInfo(this, courseId, lastId, 2, 20, new Callback<CjResult<CourseArticleResultBean>>() {
            @Override
            public CjResult<CourseArticleResultBean> parseNetworkResponse(Response response) throws Exception {
                // The raw body is saved under the course key before parsing, so initLocal can show
                // it next time even if the screen closes first.
                ResponseBody responseBody = Objects.requireNonNull(response.body());
                String data = responseBody.string();
                SharedPreferencesUtils.set(COURSE_DETAIL_DATA + courseId, data);
                return GsonUtil.fromJson(data, new TypeToken<CjResult<CourseArticleResultBean>>() {
                }.getType());
            }

            @Override
            public void onError(Call call, Exception e) {
                // Late replies after the activity is destroyed are ignored so no view is touched.
                if (isDestroyed()) return;
                if ("0".equals(lastId)) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onResponse(CjResult<CourseArticleResultBean> response) {
                if (isDestroyed()) return;
                // Column count decides the mode: several columns replace the list, one column
                // pages within itself, and none shows an empty page or ends paging.
                if (response.isSuccess()) {
                    refreshHeader(response.getData().getZhuanlan_info());
                    if (response.getData().getArticle_list().size() > 1) {
                        binding.tvPlayAll.setVisibility(View.VISIBLE);
                        courseArticleAdapter.setSingleColumn(false);
                        courseArticleAdapter.setNewData(response.getData().getArticle_list());
                        // In multi-column mode load-more is never enabled here, so only refresh
                        // ends.
                        binding.refreshLayout.finishRefresh();
                    } else if (response.getData().getArticle_list().size() == 1) {
                        // A single column enables paging, which later load-more calls extend.
                        binding.refreshLayout.setEnableLoadMore(true);
                        binding.tvPlayAll.setVisibility(View.VISIBLE);
                        courseArticleAdapter.setSingleColumn(true);
                        CourseArticleBean tempBean = response.getData().getArticle_list().get(0);
                        if ("0".equals(lastId)) {
                            // An empty first page both ends the refresh and marks that no more
                            // data exists.
                            if (tempBean.getColumn_article_list().size() == 0) {
                                binding.refreshLayout.finishRefresh();
                                //显示没有更多数据
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                courseArticleAdapter.setNewData(response.getData().getArticle_list());
                                binding.refreshLayout.finishRefresh();
                            }
                        } else {
                            if (tempBean.getColumn_article_list().size() == 0) {
                                //显示没有更多数据
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                //获取旧数据的最新的column
                                CourseArticleBean oldBean = courseArticleAdapter.getData().get(0);
                                ArrayList<AppListItemBean.BaseArticlesBean> column_article_list = oldBean.getColumn_article_list();
                                // A null list is replaced so the appended page still has somewhere
                                // to go.
                                if (column_article_list == null) {
                                    column_article_list = new ArrayList<>();
                                }
                                column_article_list.addAll(tempBean.getColumn_article_list());
                                oldBean.setColumn_article_list(column_article_list);
                                courseArticleAdapter.notifyItemChanged(0);
                                binding.refreshLayout.finishLoadMore();
                            }
                        }
                    } else {
                        // No columns on a refresh hides play-all; no columns on a later page only
                        // ends paging.
                        if ("0".equals(lastId)) {
                            binding.tvPlayAll.setVisibility(View.GONE);
                            binding.refreshLayout.finishRefresh();
                        } else {
                            binding.tvPlayAll.setVisibility(View.VISIBLE);
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    initSpinner(response.getData().getArticle_list());
                    // Rows may have moved after new data, so the playing article's row is looked
                    // up again for the next redraw.
                    preIndex = getPreParentIndex(VoiceStreamHelper.getInstance().getCurrentId());
                } else {
                    if ("0".equals(lastId)) {
                        binding.refreshLayout.finishRefresh();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * With one column or fewer the picker is hidden and left unbound.
     */
    private void initSpinner(ArrayList<CourseArticleBean> article_list) {
        if (article_list.size() <= 1) {
            binding.llSpinner.setVisibility(View.GONE);
            return;
        } else {
            binding.llSpinner.setVisibility(View.VISIBLE);
        }
        List<String> data = new ArrayList<>();
        // Spinner entry 0 is a label for the whole course; entries from 1 on map to columns in
        // adapter order.
        data.add("全部课程");
        for (int i = 0; i < article_list.size(); i++) {
            data.add(article_list.get(i).getColumn_info().getTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.layout_spinner_text, data);
        adapter.setDropDownViewResource(R.layout.layout_spinner_text);
        binding.tvSpinner.setAdapter(adapter);
        binding.tvSpinner.setSelection(0);
        binding.tvSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Entries 0 and 1 both map to adapter position 0, and entry n maps to n - 1.
                // Example: entry 3 scrolls to column position 2.
                if (pos >= 1) {
                    pos -= 1;
                }
                // Re-selecting the same column does not scroll again, so a manual scroll away
                // stays put.
                if (pos != prePos) {
                    prePos = pos;
                    manager.scrollToPositionWithOffset(prePos, 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void refreshHeader(CourseInfo courseInfo) {
        // A reply without course info keeps the previous header and courseInfo.
        if (courseInfo == null) return;
        this.courseInfo = courseInfo;
        GlideUtil.load(this, courseInfo.getList_image(), R.drawable.default_bg_s, binding.ivCourseImg);
        binding.tvCourseName.setText(courseInfo.getName());
        binding.tvCourseDesc.setText(courseInfo.getDescription());
        binding.tvCoursenum.setText(courseInfo.getCourse_count());
        // Pay button appears only when the course is neither bought nor free.
        if (!courseInfo.getIs_buy() && !courseInfo.getIs_free()) {
            binding.btnPay.setVisibility(View.VISIBLE);
        } else {
            binding.btnPay.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter position of the first column whose articles include the id, or -1.
     * Example: columns [A: ids 5, 6] and [B: id 7], id 7 gives 1, id 9 gives -1.
     */
    private int getPreParentIndex(int id) {
        List<CourseArticleBean> data = courseArticleAdapter.getData();
        int preIndex = -1;
        for (int i = 0; i < data.size(); i++) {
            // Columns without an article list are skipped rather than failing.
            if (data.get(i) == null || data.get(i).getColumn_article_list() == null) continue;
            ArrayList<AppListItemBean.BaseArticlesBean> column_article_list = data.get(i).getColumn_article_list();
            for (int j = 0; j < column_article_list.size(); j++) {
                if (id == column_article_list.get(j).getArticle().getId()) {
                    preIndex = i;
                    break;
                }
            }
            // Stops at the first match, so an id in two columns maps to the earlier one.
            if (preIndex != -1) {
                break;
            }
        }
        return preIndex;
    }

}
