/*
 * Plays a chosen knowledge video with TXVodPlayer and lists related videos, sections and knowledge
 * points beneath the player. Data arrives through the presenter's callbacks as a chain:
 * showKnowledge picks the first "more" item or section and requests its video list,
 * showKnowledgeVideos picks the entry matching the launch id (or the first one) and requests play
 * info, and showKnowledgePlay stores the source URLs. Playback starts from that callback only when
 * a list tap raised pendingPlay; otherwise the user starts it with the play button. Player events,
 * the SeekBar and the drag gesture all read and write the shared progress, totalDuration and
 * paused fields. A one-second Timer posts to uiHandler, whose hideCounter hides the control bar
 * after about five seconds, while a delayed message hides the seek overlay.
 */
package com.velriria.aiteacher.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import animation.SlideAnimations;

import app.adapter.KnowledgeVideoAdapter;
import app.adapter.VideoListAdapter;
import app.adapter2.ImproveAdapter;
import app.binding.ScrollContentBinding;
import app.contract.KnowledgeView;
import app.display.DensityUtils;
import app.display.NotchScreenUtils;
import app.display.ScreenAdaptLayout;
import app.display.SecondTimer;
import app.display.StringUtils;
import app.display.TimeUtils;
import app.presenter.KnowledgePresenter;
import app.util.UserInfo;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.increase.ImproveBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgeBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgePlayBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgeVideoBean;
import com.velriria.aiteacher.popup.DefinitionPopup;
import com.velriria.aiteacher.popup.MultipleFillPopup;
import com.velriria.aiteacher.popup.MultiplePopup;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSizeCompat;

import io.reactivex.disposables.Disposable;

/**
 * Acts as the view the presenter reports to, as the player's event listener and as the control-bar
 * SeekBar listener, so all three feed the same progress fields.
 */
public class KnowledgeVideoPlayActivity extends BaseActivity<KnowledgePresenter, KnowledgeView> implements KnowledgeView, ITXVodPlayListener, SeekBar.OnSeekBarChangeListener {
    /**
     * URL of the source last passed to playUrl, set by updateDefinitionLabel; it stays null until
     * a non-empty address plays, which keeps the definition popup closed.
     */
    public String definitionUrl;
    /**
     * Inline player height, 9/16 of the screen width, computed in initView and restored when full
     * screen ends.
     */
    private int playerHeight;
    private KnowledgeVideoAdapter videoAdapter;
    private VideoListAdapter moreAdapter;
    private ImproveAdapter relatedAdapter;
    private List<KnowledgeBean.MoreBean> moreList;
    /**
     * Play info of the selected video, including the md, hd and sd URLs; null until
     * showKnowledgePlay runs, so playSelectedSource does nothing before then.
     */
    private KnowledgePlayBean.DataBean playData;
    private List<KnowledgeVideoBean.DataBean> videoList;
    private View loadingView, topBar;
    private LinearLayout errorLayout, panelLayout, playerContainer;
    private RelativeLayout playerLayout;
    private TXVodPlayer player;
    private SecondTimer controlTimer;
    private int timerValue = 0, videoWidth, videoHeight;
    private final int speedLevels = 3;
    private float playRate = 1.0f;
    /**
     * networkType is 0 for no connection, 1 for WiFi and 2 for any other connection. progress is
     * the last position reported by the player or set by a gesture, and seekProgress keeps the
     * last non-zero SeekBar value.
     */
    private int networkType = 1, progress, lastProgress, seekProgress;
    private String lastId, currentId, duration, lastDuration;
    private String plateId = "", knowledgeId = "", subjectId = "";
    private String chapterId = "", bookId = "", classId;
    /**
     * pendingPlay is raised by list taps so the next showKnowledgePlay starts playback; the first
     * load after launch leaves it false and only shows the cover.
     */
    private boolean isFullScreen = false, pendingPlay = false;
    private ScrollContentBinding binding;
    /**
     * Copy of the stored "network" preference; when false, tapping play on a non-WiFi connection
     * shows the mobile-data panel instead of playing.
     */
    private boolean mobileDataAllowed;
    private GestureDetector gestureDetector;
    private boolean selectedFound = false;
    private boolean isVideoCourse;
    private boolean isKnowledge;
    /**
     * True only after pauseOrResume paused a playing video; while it is true the play button
     * resumes instead of restarting. onPause and end or disconnect events clear it.
     */
    private boolean paused;

    /**
     * Runs tickTask once a second on its own background thread; releaseResources cancels it.
     */
    private Timer timer = new Timer();

    /**
     * totalDuration is the last non-zero duration the player reported; it bounds forward seeking
     * and the overlay's maximum.
     */
    private int totalDuration = 0, selectedIndex = -1, selectedPosition = -1;
    /**
     * Ticks since the control bar was last shown or touched. The tick handler hides the bar when
     * it reaches 5; 6 marks a manual hide so the tick does not hide it again, and 0 restarts the
     * countdown.
     */
    private int hideCounter = 0;
    private float touchDownX = 0, touchDownY = 0, touchLastX = 0, touchLastY = 0;
    /**
     * Created while the activity is constructed, so its messages run on that thread's looper. What
     * 0 hides the seek overlay, and what 1 is the one-second tick.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    binding.topInclude.controlsLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    // Only the exact value 5 triggers, so the hide happens once per countdown.
                    // After a reset to 0, the ticks that see 0 through 4 do nothing and the sixth
                    // tick hides the bar. In full screen the rotate button slides away with it.
                    if (hideCounter == 5 && binding.topInclude.sectionFive.dragLayout.isShown()) {
                        if (isFullScreen) SlideAnimations.hideToTop(binding.topInclude.sectionFive.ivRotate);
                        SlideAnimations.hideToBottom(binding.topInclude.sectionFive.dragLayout);
                    }
                    // The counter keeps growing after the hide, so later ticks leave the bar alone
                    // until something resets the counter.
                    hideCounter++;
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 每一秒计时任务
     */
    private TimerTask tickTask = new TimerTask() {
        @Override
        public void run() {
            // The field is read once into a local because the tick runs on the Timer thread while
            // releaseResources sets uiHandler to null.
            Handler handler = uiHandler;
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * 打开视频播放页面
     */
    public static void launchPlayer(String plateId, String knowledgeId, String subjectId, String chapterId, String bookId, boolean isVideoCourse, String classId, boolean isKnowledge) {
        // The keys written here are the ones initView reads back. The start call takes no Context
        // argument, so any caller holding the ids can open the page.
        Bundle bundle = new Bundle();
        bundle.putString("plate_id", plateId);
        bundle.putString("knowledge_id", knowledgeId);
        bundle.putString("subject_id", subjectId);
        bundle.putString("chapter_id", chapterId);
        bundle.putString("book_id", bookId);
        bundle.putString("class_id", classId);
        bundle.putBoolean("isVideoCourse", isVideoCourse);
        bundle.putBoolean("isKnowledge", isKnowledge);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, KnowledgeVideoPlayActivity.class);
    }

    @Override
    public KnowledgePresenter createPresenter() {
        return new KnowledgePresenter(this);
    }

    @Override
    public View getContentView() {
        // The binding must exist before initView runs, because every view is reached through it.
        binding = ScrollContentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, false);
        loadingView = binding.topInclude.sectionTwo.rootView;
        errorLayout = binding.topInclude.sectionThree.rootView;
        panelLayout = binding.topInclude.sectionFour.rootView;
        playerContainer = binding.topInclude.rootView;
        playerLayout = binding.topInclude.sectionFive.rootView;
        topBar = binding.topInclude.sectionOne.root;
        // Every extra comes from launchPlayer; a missing key turns its string field to null and
        // its boolean to false.
        if (getIntent() != null) {
            plateId = getIntent().getExtras().getString("plate_id");
            knowledgeId = getIntent().getExtras().getString("knowledge_id");
            subjectId = getIntent().getExtras().getString("subject_id");
            chapterId = getIntent().getExtras().getString("chapter_id");
            bookId = getIntent().getExtras().getString("book_id");
            classId = getIntent().getExtras().getString("class_id");
            isVideoCourse = getIntent().getExtras().getBoolean("isVideoCourse");
            isKnowledge = getIntent().getExtras().getBoolean("isKnowledge");
        }
        // On a 1080-pixel-wide screen this is 1080*9/16 = 607 after integer division, giving a
        // 16:9 box.
        playerHeight = ScreenUtils.getScreenWidth() * 9 / 16;
        playerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playerHeight));
        // Horizontal drags on the player layer become seeks through SeekGestureListener.
        gestureDetector = new GestureDetector(this, new SeekGestureListener());
        videoAdapter = new KnowledgeVideoAdapter();
        binding.bottomInclude.firstList.setAdapter(videoAdapter);
        moreAdapter = new VideoListAdapter();
        binding.bottomInclude.secondList.setAdapter(moreAdapter);
        relatedAdapter = new ImproveAdapter();
        binding.middleInclude.recycler.setAdapter(relatedAdapter);
        binding.middleInclude.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The player draws into the binding's video view and reports to onPlayEvent.
        player = new TXVodPlayer(this);
        player.setPlayerView(binding.topInclude.videoView);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        player.setVodListener(this);
        binding.topInclude.sectionFive.seekBarProgress.setOnSeekBarChangeListener(this);
        // The connection type is read here and again on refresh, not before every play.
        updateNetworkState();
        // Starts the tick immediately, so the control-bar countdown runs for the activity's whole
        // life.
        timer.schedule(tickTask, 0, 1000);
        // These views are handed to addDebouncingViews, and their ids are the cases handled in
        // onClickView.
        addDebouncingViews(binding.topInclude.sectionOne.icon, binding.topInclude.sectionFive.ivCast, binding.topInclude.sectionFive.ivRotate, binding.topInclude.imageThird, binding.topInclude.sectionThree.iconLayout, playerLayout, binding.topInclude.sectionFour.messageText, binding.topInclude.sectionFive.ivPause, binding.topInclude.sectionFive.tvLive, binding.topInclude.sectionFive.dragHint, binding.titleText);
        // Tapping a related knowledge point opens a new player page with isVideoCourse false and
        // isKnowledge true. The page keeps the plate, subject, chapter, book and class ids.
        relatedAdapter.setOnItemClickListener((position, id, relatedId) -> launchPlayer(plateId, relatedId, subjectId, chapterId, bookId, false, classId, true));
        // A "more" item replaces the whole video list. The highlight moves and the player pauses,
        // and pendingPlay makes the play info that follows start automatically.
        binding.bottomInclude.secondList.setOnItemClickListener((parent, view, position, id) -> {
            if (null != moreList && moreList.size() > 0) {
                Observable.fromIterable(moreList).subscribe(t -> t.setCheck(false));
                moreList.get(position).setCheck(true);
                moreAdapter.notifyDataSetChanged();//刷新listview高亮
                currentId = moreList.get(position).getId();
                duration = moreList.get(position).getDuration();
                pendingPlay = true;
                pausePlayback();
                mPresenter.loadKnowledgeVideos(currentId);
            }
        });
        // A video-list item only needs fresh play info for its id, and pendingPlay asks
        // showKnowledgePlay to start it.
        binding.bottomInclude.firstList.setOnItemClickListener((parent, view, position, id) -> {
            if (null != videoList && videoList.size() > 0) {
                Observable.fromIterable(videoList).subscribe(t -> t.setCheck(false));
                videoList.get(position).setCheck(true);
                videoAdapter.notifyDataSetChanged();//刷新listview高亮
                currentId = videoList.get(position).getId();
                mPresenter.loadPlayInfo(currentId, plateId);
                pendingPlay = true;
            }
        });
        // Only ACTION_UP schedules the overlay hide, so the overlay stays up during a drag and
        // disappears one second after the finger lifts.
        playerLayout.setOnTouchListener((v, event) -> {
            // 将触摸事件转发给手势检测器
            gestureDetector.onTouchEvent(event);
            // 抬起时安排隐藏进度提示
            if (event.getAction() == MotionEvent.ACTION_UP) {
                scheduleControlHide();
            }
            // 返回 Activity 默认的触摸处理结果
            return super.onTouchEvent(event);
        });
    }

    @Override
    public void initData() {
        // Video courses are fetched by knowledge id alone; other entries also send the plate.
        // ll_refresh calls this again after a network failure.
        if (isVideoCourse) {
            mPresenter.loadKnowledge(knowledgeId);
        } else {
            mPresenter.loadKnowledgeSections(plateId, knowledgeId);
        }
    }

    @Override
    public void showKnowledge(KnowledgeBean.DataBean data) {
        // Related knowledge is handled only outside video courses. With no class, or when the page
        // was not opened as knowledge, the list is shown as delivered. Otherwise its ids are sent
        // to loadKnowledgeDetail with the plate and class instead.
        if (!isVideoCourse) {
            if (com.blankj.utilcode.util.StringUtils.isEmpty(classId) || !isKnowledge) {
                relatedAdapter.setData(data.getKnowledge_related());
                binding.middleInclude.getRoot().setVisibility(data.getKnowledge_related().size() > 0 ? View.VISIBLE : View.GONE);
            } else {
                if (data.getKnowledge_related().size() > 0) {
                    // Builds a comma-joined id string: ids 12 and 15 build "12,15,", which passes
                    // through removeLastChar in onComplete.
                    StringBuilder sb = new StringBuilder();
                    Observable.fromIterable(data.getKnowledge_related()).subscribe(new Observer<ImproveBean.DataBean.KnowledgesBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            sb.delete(0, sb.toString().length());
                        }

                        @Override
                        public void onNext(ImproveBean.DataBean.KnowledgesBean bean) {
                            sb.append(bean.getKnowledge_id()).append(",");
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // onComplete runs after every id has been appended, so the request
                            // carries the full list.
                            mPresenter.loadKnowledgeDetail(StringUtils.removeLastChar(sb.toString()), plateId, classId);
                        }
                    });
                }
            }
        }
        // The first "more" item is used ahead of the sections; its id and duration also become
        // lastId and lastDuration. A null list from getMore is not checked.
        moreList = data.getMore();
        if (moreList.size() > 0) {
            Observable.fromIterable(moreList).subscribe(t -> t.setCheck(false));
            moreList.get(0).setCheck(true);//默认选中第一个
            moreAdapter.setData(moreList);
            currentId = moreList.get(0).getId();
            lastId = currentId;
            duration = moreList.get(0).getDuration();
            lastDuration = duration;
            mPresenter.loadKnowledgeVideos(moreList.get(0).getId());
        } else if (data.getSections().size() > 0) {
            currentId = data.getSections().get(0).getId();//默认选中第一个
            lastId = currentId;
            duration = data.getSections().get(0).getDuration();
            lastDuration = duration;
            mPresenter.loadKnowledgeVideos(data.getSections().get(0).getId());
        } else {
            ToastUtils.showShort("当前暂无视频");
            // With neither list, nothing can play, so the toast shows and the activity closes one
            // second later through uiHandler.
            uiHandler.postDelayed(this::closeActivity, 1000);
        }
    }

    @Override
    public void showKnowledgeVideos(List<KnowledgeVideoBean.DataBean> data) {
        // The list is kept for the item-click handler, which indexes it by position.
        videoList = data;
        if (null != videoList && videoList.size() > 0) {
            Observable.fromIterable(videoList).subscribe(t -> t.setCheck(false));
            // Prefers the entry whose id equals the knowledgeId the page was opened with. Each
            // match is checked and requests play info, so duplicate ids would each send a request,
            // and the last one sets currentId.
            Observable.fromIterable(videoList).subscribe(new Observer<KnowledgeVideoBean.DataBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    selectedFound = false;
                }

                @Override
                public void onNext(KnowledgeVideoBean.DataBean bean) {
                    if (bean.getId().equals(knowledgeId)) {
                        selectedFound = true;
                        bean.setCheck(true);
                        currentId = bean.getId();
                        mPresenter.loadPlayInfo(currentId, plateId);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // The adapter receives the list only after the checks are set. If no entry
                    // matched, the first one is selected and requested instead.
                    videoAdapter.setData(videoList);//刷新listview高亮
                    if (!selectedFound) {
                        selectedFound = false;
                        videoList.get(0).setCheck(true);
                        currentId = videoList.get(0).getId();
                        mPresenter.loadPlayInfo(currentId, plateId);
                    }
                }
            });
        }
    }


    @Override
    public void showKnowledgePlay(KnowledgePlayBean.DataBean data) {
        // Playback does not start here unless a list tap raised pendingPlay. The first load only
        // shows the cover, title and hit count, and waits for the play button.
        playData = data;
        duration = playData.getDuration();
        lastId = currentId;
        lastDuration = duration;
        // The from value chooses which of the four player buttons are shown.
        updateControlsForType(data.getFrom());
        Glide.with(this).load(playData.getCover_url()).into(binding.topInclude.imageSecond);
        binding.bottomInclude.footerText.setText(playData.getTitle());
        binding.bottomInclude.subtitleText.setText("播放量：" + playData.getHits());
        if (pendingPlay) {
            pendingPlay = false;
            playSelectedSource();
        }

    }

    @Override
    public void showImproveKnowledges(List<ImproveBean.DataBean.KnowledgesBean> data) {
        relatedAdapter.setData(data);
        binding.middleInclude.getRoot().setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 释放资源
     */
    private void releaseResources() {
        // Cancels the tick and the Timer and drops pending handler messages. The handler is then
        // nulled, so any tick that reads it afterwards posts nothing.
        if (tickTask != null) {
            tickTask.cancel();
            tickTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (controlTimer != null) {
            controlTimer.stop();
            controlTimer = null;
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (player != null) {
            player.stopPlay(true);
        }
    }

    /**
     * 1 秒后隐藏滑动进度提示。
     */
    private void scheduleControlHide() {
        // Removing first makes this a restartable one-second delay: two calls 700 ms apart hide
        // the overlay one second after the second call.
        uiHandler.removeMessages(0);
        uiHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * 快退播放进度
     * 根据滑动距离计算时间步长，
     * 并将当前进度减少 2*时间步长，
     * 然后更新进度。
     *
     * @param distanceX 水平滑动距离
     */
    private void rewindProgress(float distanceX) {
        // The step grows with drag speed. A 30-pixel scroll event gives 0+1 = 1 and moves back 2,
        // while a 2500-pixel one gives 2+1 = 3 and moves back 6.
        int seekTimeStep = Math.abs((int) distanceX) / 1000 + 1;
        // At 5 or below the position snaps to 0. Above that the result can still go negative, as 6
        // - 2*4 = -2, which onScroll clamps to 0.
        if (progress > 5) {
            progress = progress - 2 * seekTimeStep;
        } else {
            progress = 0;
        }
        binding.topInclude.imageFirst.setImageResource(R.drawable.icon_video_front);
        updateProgressUi(progress, totalDuration);
        lastProgress = progress;
    }

    /**
     * 当左右滑动屏幕的时候，快进播放进度
     * 根据滑动距离计算时间步长，
     * 并将当前进度增加 2*时间步长，
     * 然后更新进度。
     *
     * @param distanceX 水平滑动距离
     */
    private void fastForwardProgress(float distanceX) {
        int seekTimeStep = Math.abs((int) distanceX) / 1000 + 1;
        // Forward mirror of rewindProgress. With progress 98, totalDuration 100 and step 1, the
        // result is 100. Any result past totalDuration - 1 is pinned to totalDuration.
        if (progress < totalDuration - 1) {
            progress = progress + seekTimeStep * 2;
        } else {
            progress = totalDuration;
        }
        if (progress > totalDuration - 1) {
            progress = totalDuration;
        }
        // The same icon that onProgressChanged shows when the user drags forward.
        binding.topInclude.imageFirst.setImageResource(R.drawable.icon_video_back);
        updateProgressUi(progress, totalDuration);
        lastProgress = progress;
    }

    /**
     * 实现了播放器全屏功能，
     * 包括竖屏和横屏之间的切换以及对应的 UI 布局和界面效果。
     */
    private void toggleFullScreen() {
        // Orientation decides the direction. onBackPressed uses the same test, so back in
        // landscape returns to portrait instead of leaving.
        if (ScreenUtils.isPortrait()) {
            ScreenUtils.setLandscape(this);
            enterFullScreen();
        } else {
            ScreenUtils.setPortrait(this);
            exitFullScreen();
        }
    }

    /**
     * 更新播放器的网络状态
     */
    private void updateNetworkState() {
        // mobileDataAllowed is refreshed from preferences together with the connection type.
        mobileDataAllowed = UserInfo.getPrefs("network").getBoolean("network");
        // Any connection that is not WiFi counts as type 2, which the play button treats like
        // mobile data.
        if (NetworkUtils.isConnected()) {
            if (NetworkUtils.isWifiConnected()) {
                networkType = 1;
            } else {
                networkType = 2;
            }
        } else {
            networkType = 0;
        }
    }

    /**
     * 切换到全屏显示：隐藏标题栏和下方内容，设置窗口全屏，并按视频尺寸调整播放器上的控件。
     */
    private void enterFullScreen() {
        NotchScreenUtils.setImmersive(this);
        // Uses the video size that onPlayEvent recorded, passing false here and true in
        // exitFullScreen; before any size arrives both values are 0.
        ScreenAdaptLayout.fitImagesToScreen(this, videoWidth, videoHeight, playerHeight, false, binding.topInclude.sectionFive.ivRewind, binding.topInclude.sectionFive.ivMore, binding.topInclude.sectionFive.ivNext, binding.topInclude.sectionFive.ivShare, binding.sectionTwo);
        isFullScreen = true;

        binding.topInclude.sectionFive.dragHint.setVisibility(View.VISIBLE);
        binding.topInclude.sectionFive.tvLive.setVisibility(View.VISIBLE);
        binding.topInclude.sectionFive.ivPause.setImageResource(R.drawable.icon_full_close);
        binding.topInclude.sectionFive.ivPause.setVisibility(View.VISIBLE);
        // Everything outside the player is hidden so the MATCH_PARENT container below can fill the
        // window.
        topBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.sectionOne.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);

        playerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        playerLayout.clearAnimation();
        // The cast button mirrors the current state because changing mode does not touch playback.
        if (player.isPlaying()) {
            binding.topInclude.sectionFive.ivCast.setImageResource(R.drawable.icon_video_pause_full_screen);
        } else {
            binding.topInclude.sectionFive.ivCast.setImageResource(R.drawable.icon_video_play_full_screen);
        }
        binding.topInclude.sectionFive.ivCast.setVisibility(View.VISIBLE);
    }

    private void checkNetworkError() {
        // Runs after startPlay. With no connection, the play button hides and the error layout
        // appears on top of the player.
        if (networkType == 0) {//无网络连接
            binding.topInclude.imageThird.setVisibility(View.INVISIBLE);
            errorLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShort("网络未连接，请检查网络设置");
        }
    }

    /**
     * 控制视频播放器的播放和暂停
     */
    private void togglePlayPause() {
        // When paused is false, nothing is held, so playSelectedSource starts the chosen source
        // from scratch. When it is true, pauseOrResume left the player paused, so the player
        // resumes.
        if (!paused) {
            //开始视频播放
            playSelectedSource();
        } else {
            pauseOrResume();
        }
    }

    /**
     * 控制播放器的播放和暂停
     */
    private void pauseOrResume() {
        // isPlaying decides the direction, and paused records it for togglePlayPause.
        // pausePlayback also clears keep-screen-on and samples the control timer.
        if (player.isPlaying()) {
            paused = true;
            binding.topInclude.sectionFive.ivCast.setImageResource(R.drawable.icon_video_play_full_screen);
            binding.topInclude.imageThird.setVisibility(View.VISIBLE);
            pausePlayback();
        } else {
            paused = false;
            binding.topInclude.sectionFive.ivCast.setImageResource(R.drawable.icon_video_pause_full_screen);
            binding.topInclude.imageThird.setVisibility(View.INVISIBLE);
            player.resume();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 根据视频来源 from 设置播放器上四个图片控件的可见性。
     *
     * @param from 视频来源类型
     */
    private void updateControlsForType(int from) {
        // Each from value shows a fixed subset of rewind, next, more and share. For example, 5
        // shows rewind and next, and 8 shows rewind and share. Any value outside 0 to 9 falls to
        // default, showing next and more.
        switch (from) {
            case 0:
                binding.topInclude.sectionFive.ivRewind.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivNext.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivMore.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivShare.setVisibility(View.GONE);
                break;
            case 1:
                binding.topInclude.sectionFive.ivRewind.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivNext.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivMore.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivShare.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.topInclude.sectionFive.ivRewind.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivNext.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivMore.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivShare.setVisibility(View.GONE);
                break;
            case 3:
                binding.topInclude.sectionFive.ivRewind.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivNext.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivMore.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivShare.setVisibility(View.GONE);
                break;
            case 4:
                binding.topInclude.sectionFive.ivRewind.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivNext.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivMore.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivShare.setVisibility(View.GONE);
                break;
            case 5:
                binding.topInclude.sectionFive.ivRewind.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivNext.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivMore.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivShare.setVisibility(View.GONE);
                break;
            case 6:
                binding.topInclude.sectionFive.ivRewind.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivNext.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivMore.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivShare.setVisibility(View.VISIBLE);
                break;
            case 7:
                binding.topInclude.sectionFive.ivRewind.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivNext.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivMore.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivShare.setVisibility(View.GONE);
                break;
            case 8:
                binding.topInclude.sectionFive.ivRewind.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivNext.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivMore.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivShare.setVisibility(View.VISIBLE);
                break;
            case 9:
                binding.topInclude.sectionFive.ivRewind.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivNext.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivMore.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivShare.setVisibility(View.VISIBLE);
                break;
            default:
                binding.topInclude.sectionFive.ivRewind.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivNext.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivMore.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivShare.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_backPressed://视频播放返回
            case R.id.iv_video_onbackgressed:
                onBackPressed();
                break;
            case R.id.image_third:
                // Any non-WiFi type, including 0 for no connection, goes through the mobile-data
                // check. With permission and no connection, playUrl ends in checkNetworkError,
                // which shows the error layout.
                if (networkType != 1) { //未连接 WiFi
                    if (mobileDataAllowed) {//已允许使用移动数据
                        togglePlayPause();
                    } else {//显示移动网络提示面板
                        panelLayout.setVisibility(View.VISIBLE);
                        binding.topInclude.imageThird.setVisibility(View.INVISIBLE);
                        binding.topInclude.imageSecond.setVisibility(View.INVISIBLE);
                    }
                } else { //WiFi 连接
                    togglePlayPause();
                }
                break;
            case R.id.iv_video_fill:
                toggleFullScreen();
                break;
            case R.id.iv_video_pause:
                pauseOrResume();
                break;
            // Tapping the player layer toggles the control bar. hideCounter 6 stops the tick from
            // hiding it again, and 0 restarts the countdown.
            case R.id.section_five:
                if (binding.topInclude.sectionFive.dragLayout.isShown()) {
                    if (isFullScreen) SlideAnimations.hideToTop(binding.topInclude.sectionFive.ivRotate);
                    SlideAnimations.hideToBottom(binding.topInclude.sectionFive.dragLayout);
                    hideCounter = 6;
                } else {
                    if (isFullScreen) SlideAnimations.showFromTop(binding.topInclude.sectionFive.ivRotate);
                    SlideAnimations.showFromBottom(binding.topInclude.sectionFive.dragLayout);
                    hideCounter = 0;
                }
                break;
            case R.id.ll_refresh://重新加载
                // Re-reads the connection and restarts the whole load chain from initData.
                updateNetworkState();
                initData();
                break;
            case R.id.scroll_title:
                // Reports a view event to loadCourseData as JSON. It carries type video-view, the
                // plate, the current video id and the current progress as video_start_time.
                // class_id from user preferences is added only when non-empty.
                Map<String, String> map = new HashMap<>();
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(UserInfo.getUserPrefs().getString("class_id"))) {
                    map.put("class_id", UserInfo.getUserPrefs().getString("class_id"));
                }
                map.put("type", "video-view");
                map.put("plate_id", plateId);
                map.put("id", currentId);
                map.put("video_start_time", String.valueOf(progress));
                mPresenter.loadCourseData(GsonUtils.toJson(map));
                break;
            case R.id.tv_video_network_connected://允许使用移动数据并继续播放
                // Saves the permission in preferences and in the mobileDataAllowed field.
                UserInfo.getPrefs("network").put("network", true);
                mobileDataAllowed = true;
                // With permission stored, playback continues as on the WiFi path.
                togglePlayPause();
                break;
            case R.id.tv_video_rate://清晰度
                if (definitionUrl == null) break; // nothing has played yet: no definition to switch
                // Re-applies the AutoSize density to the global resources before the popup
                // measures itself.
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
                // The popup is a side panel 0.4 of the screen height wide and full height, shifted
                // right to the screen width minus 100 dp; on a 2340x1080 screen it is 432 wide.
                // The current URL marks the selected option, and picks go to applyDefinition.
                new com.lxj.xpopup.XPopup.Builder(this)
                        .hasShadowBg(false)
                        .popupWidth((int) (ScreenUtils.getScreenHeight() * 0.4))
                        .popupHeight(ScreenUtils.getScreenHeight())
                        .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(this, 100))
                        .asCustom(new DefinitionPopup(this)
                                .setSelectedValue(definitionUrl)
                                .setOptions(playData.getMd_url(), playData.getHd_url(), playData.getSd_url())
                                .setListener((url, index) -> applyDefinition(url, index)))
                        .show();
                break;

            case R.id.tv_video_rate_speed:
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
                if (isFullScreen) {//倍速
                    // Full screen gets the side-panel speed popup. Otherwise the popup is as tall
                    // as the inline player (width*9/16) and sits 180 dp from the right edge. Both
                    // receive playRate to mark the current speed.
                    new com.lxj.xpopup.XPopup.Builder(this)
                            .hasShadowBg(false)
                            .popupWidth((int) (ScreenUtils.getScreenHeight() * 0.4))
                            .popupHeight(ScreenUtils.getScreenHeight())
                            .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(this, 100))
                            .asCustom(new MultipleFillPopup(this)
                                    .setSpeed(playRate)
                                    .setSpeedListener(this::applyFillSpeed))
                            .show();
                } else {//倍速
                    new com.lxj.xpopup.XPopup.Builder(this)
                            .hasShadowBg(false)
                            .offsetX(ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(this, 180))
                            .popupHeight((ScreenUtils.getScreenWidth()) * 9 / 16)
                            .asCustom(new MultiplePopup(this)
                                    .setSpeed(playRate)
                                    .setSpeedListener(this::applyPopupSpeed))
                            .show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 视频播放界面回退，销毁页面
     */
    @Override
    public void onBackPressed() {
        /****
         * 点击返回的时候，先退出全屏
         */
        if (ScreenUtils.isPortrait()) {
            // Playback stops before the activity finishes, and finish is called only if super did
            // not already start finishing.
            if (player != null) player.stopPlay(true);
            super.onBackPressed();
            if (!isFinishing()) finish();
        } else {
            // In landscape, back only leaves full screen; hideCounter 0 gives the control bar a
            // fresh countdown.
            ScreenUtils.setPortrait(this);   //恢复竖屏
            hideCounter = 0;
            exitFullScreen();
        }
    }

    /**
     * 销毁activity页面
     */
    private void closeActivity() {
        // Used by showKnowledge one second after the no-video toast.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick, timers, handler and player after the base teardown.
        releaseResources();
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int playerEvent, Bundle bundle) {
        // Width and height are read from PARAM1 and PARAM2, and events without them read 0 and are
        // skipped. videoWidth and videoHeight therefore keep the last real size for the
        // full-screen layout.
        int width = bundle.getInt(TXLiveConstants.EVT_PARAM1);
        int height = bundle.getInt(TXLiveConstants.EVT_PARAM2);
        if (width != 0 && height != 0) {
            videoWidth = width;
            videoHeight = height;
            ScreenAdaptLayout.fitImagesToScreen(this, width, height, playerHeight, ScreenUtils.isPortrait(), binding.topInclude.sectionFive.ivRewind, binding.topInclude.sectionFive.ivMore, binding.topInclude.sectionFive.ivNext, binding.topInclude.sectionFive.ivShare, binding.sectionTwo);
        }
        if (playerEvent == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            loadingView.setVisibility(View.INVISIBLE);
            // The control timer runs only after playback begins, and pausePlayback samples and
            // resets it.
            startControlTimer();
        } else if (playerEvent == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            int progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            // The local progress shadows the field and is copied into it, so gestures and the view
            // report start from the player's latest position.
            this.progress = progress;
            int duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            // A zero duration keeps the previous totalDuration, so a report of 0 after 300 leaves
            // 300. The SeekBar maximum still takes the raw value.
            totalDuration = duration == 0 ? totalDuration : duration;
            // Changing the SeekBar here calls onProgressChanged with fromUser false, which only
            // updates seekProgress and the time label.
            binding.topInclude.sectionFive.seekBarProgress.setProgress(progress);
            binding.topInclude.sectionFive.seekBarProgress.setMax(duration);
            TimeUtils.setDurationText(binding.topInclude.sectionFive.tvTitle, progress);
            TimeUtils.setDurationText(binding.topInclude.sectionFive.tvTotal, duration);
        } else if (playerEvent == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || playerEvent == TXLiveConstants.PLAY_EVT_PLAY_END) {//播放结束或网络断开
            // End and disconnect both leave the page stopped. paused false makes the next play tap
            // start over, and showPausedUi stops the player and restores the cover and play
            // button.
            paused = false;
            pausePlayback();
            showPausedUi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the page stops playback, shows the play button and hides the control layer,
        // so the user restarts with a tap.
        if (player != null) {
            player.stopPlay(true);
        }
        binding.topInclude.imageThird.setVisibility(View.VISIBLE);
        playerLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // paused is cleared so the next tap restarts rather than resumes; the paused UI is applied
        // only if something was playing.
        paused = false;
        if (player.isPlaying()) {  //播放器是播放状态，更新UI
            showPausedUi();
            playerLayout.setVisibility(View.INVISIBLE);
            binding.topInclude.imageThird.setVisibility(View.VISIBLE);
            binding.topInclude.sectionFive.ivCast.setImageResource(R.drawable.icon_video_play_full_screen);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Zero is not stored, so seekProgress keeps the last non-zero position. Only user drags
        // drive the overlay; updates from onPlayEvent arrive with fromUser false.
        if (i != 0) seekProgress = i;
        TimeUtils.setDurationText(binding.topInclude.sectionFive.tvTitle, i);
        if (fromUser) {
            // Compares with the previous progress to pick the direction icon, so dragging from 100
            // to 80 shows the rewind icon. progress is then capped at totalDuration.
            if (progress > i) {
                binding.topInclude.imageFirst.setImageResource(R.drawable.icon_video_front);
            } else {
                binding.topInclude.imageFirst.setImageResource(R.drawable.icon_video_back);
            }
            progress = i < totalDuration ? i : totalDuration;
            binding.topInclude.progressBar.setProgress(i);
            binding.topInclude.progressBar.setMax(totalDuration);
            binding.topInclude.currentTimeText.setText(TimeUtils.formatHms(i));
            binding.topInclude.totalTimeText.setText("/" + TimeUtils.formatHms(totalDuration));
            binding.topInclude.controlsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Holding the thumb keeps the bar visible and pauses the control timer.
        hideCounter = 0;
        pauseControlTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek happens only on release and uses the bar's final value; the overlay hides one
        // second later.
        player.seek(seekBar.getProgress());
        scheduleControlHide();
    }

    private class SeekGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent startEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
            // Both events must be present. distanceX is the previous X minus the current X, so a
            // positive value means the finger moved left, which rewinds.
            if (startEvent != null && moveEvent != null) {
                float startX = startEvent.getX();
                float startY = startEvent.getY();

                float moveY = moveEvent.getRawY();

                Display display = getWindowManager().getDefaultDisplay();
                float screenWidth = display.getWidth();
                float screenHeight = display.getHeight();

                // 表示在左右滑动
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    // 根据滑动方向快退或快进
                    if (distanceX >= DensityUtils.dpToPx(KnowledgeVideoPlayActivity.this, 2)) {
                        // 快退
                        rewindProgress(distanceX);
                        // Clamped before seeking because rewindProgress can go below 0. Horizontal
                        // movement must dominate and exceed the pixel value dpToPx gives for 2 in
                        // each event.
                        if (progress < 0) {
                            progress = 0;
                        }
                        lastProgress = progress;
                        // Each qualifying scroll event seeks immediately, so a long drag issues a
                        // chain of seeks.
                        player.seek(lastProgress);

                    } else if (distanceX <= -DensityUtils.dpToPx(KnowledgeVideoPlayActivity.this, 2)) {
                        // 快进
                        fastForwardProgress(distanceX);
                        if (progress < 0) {
                            progress = 0;
                        }
                        lastProgress = progress;
                        // Forward drags seek the same way, one seek per scroll event.
                        player.seek(lastProgress);
                    }
                }
            }
            // Returning false leaves the event unconsumed by the detector; the touch listener's
            // own return value is what the view receives.
            return false;
        }
    }

    /**
     * 暂停计数器计时
     * 用于在视频播放暂停时暂停计数器计时
     */
    private void pauseControlTimer() {
        // Does nothing until the first PLAY_BEGIN or pausePlayback has created the timer.
        if (controlTimer != null) {
            controlTimer.pause();
        }
    }

    /**
     * 启动时间计时器
     */
    private void startControlTimer() {
        // Created on the first PLAY_BEGIN and resumed on each later one.
        if (controlTimer == null) {
            controlTimer = new SecondTimer();
        }
        controlTimer.resume();
    }

    /**
     * 重置时间计时器。
     */
    private void resetControlTimer() {
        if (controlTimer != null) {
            controlTimer.reset();
        }
    }

    /**
     * 用于暂停播放器并更新相关控件状态
     */
    private void pausePlayback() {
        if (player != null) {
            player.pause();
        }
        // Clearing keep-screen-on lets the display sleep while playback is held.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        pauseControlTimer();
        // A timer is created if needed so getSeconds can be read even before any playback began.
        // The value goes to timerValue and the timer is then reset.
        if (controlTimer == null) {
            controlTimer = new SecondTimer();
        }
        timerValue = controlTimer.getSeconds();
        resetControlTimer();
    }

    /**
     * 更新播放器进度条和显示定时器信息
     */
    private void updateProgressUi(int progress, int totalDuration) {
        // Keeps the overlay bar and the control SeekBar in step and shows the overlay, which
        // scheduleControlHide later hides.
        binding.topInclude.progressBar.setProgress(progress);
        binding.topInclude.progressBar.setMax(totalDuration);
        binding.topInclude.sectionFive.seekBarProgress.setProgress(progress);
        binding.topInclude.sectionFive.seekBarProgress.setMax(totalDuration);
        binding.topInclude.currentTimeText.setText(TimeUtils.formatHms(progress));
        binding.topInclude.totalTimeText.setText("/" + TimeUtils.formatHms(totalDuration));
        binding.topInclude.controlsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 用于更新播放视频的清晰度
     */
    private void updateDefinitionLabel(String url) {
        // The label follows whichever stored URL matched. Anything that is neither md nor hd,
        // including sd, reads 流畅.
        definitionUrl = url;
        if (url.equals(playData.getMd_url())) {
            binding.topInclude.sectionFive.tvLive.setText("标清");
        } else if (url.equals(playData.getHd_url())) {
            binding.topInclude.sectionFive.tvLive.setText("高清");
        } else {
            binding.topInclude.sectionFive.tvLive.setText("流畅");
        }
    }

    /**
     * 切换不同的清晰度
     */
    private void switchDefinition(String url, int selected) {
        // An empty URL aborts with a toast and leaves playback as it was.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(url)) {
            ToastUtils.showShort("切换码率失败");
            return;
        }
        pausePlayback();
        loadingView.setVisibility(View.VISIBLE);
        // Index 1 labels 高清, 2 labels 标清 and 3 labels 流畅. If playUrl runs, it sets the label again
        // from the URL itself.
        switch (selected) {
            case 1:
                binding.topInclude.sectionFive.tvLive.setText("高清");
                break;
            case 2:
                binding.topInclude.sectionFive.tvLive.setText("标清");
                break;
            case 3:
                binding.topInclude.sectionFive.tvLive.setText("流畅");
                break;
        }
        togglePlayUrl(url);
    }

    /**
     * 用于切换播放器视频播放状态，如果正在播放，则停止播放，如果没有播放，则开始播放。
     *
     * @param url 视频地址
     */
    private void togglePlayUrl(String url) {
        // When the player is not playing, the new URL starts. Otherwise the page stops and shows
        // the paused UI.
        if (!player.isPlaying()) {
            playUrl(url);
        } else {
            showPausedUi();
        }
    }

    /**
     * 播放指定地址的视频，地址为空时显示错误界面
     */
    private void playUrl(String vod) {
        // Restarts the control-bar countdown and shows the loading view until PLAY_BEGIN hides it.
        hideCounter = 0;
        loadingView.setVisibility(View.VISIBLE);
        // An empty address leaves the player untouched and shows the error layout with the upload
        // message.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(vod)) {
            binding.topInclude.sectionThree.statusText.setText("视频正在上传，请稍后重试");
            binding.topInclude.imageSecond.setVisibility(View.INVISIBLE);
            binding.topInclude.imageThird.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
            errorLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShort("视频播放错误，请刷新之后再试！");
            return;
        }
        if (player != null) {
            updateDefinitionLabel(vod);
            if (isFullScreen) {
                binding.topInclude.sectionFive.tvLive.setVisibility(View.VISIBLE);
                binding.topInclude.sectionFive.ivRotate.setVisibility(View.VISIBLE);
            } else {
                binding.topInclude.sectionFive.tvLive.setVisibility(View.GONE);
                binding.topInclude.sectionFive.ivRotate.setVisibility(View.INVISIBLE);
            }
            // Stopping first ends any earlier stream. playRate is re-applied so a chosen speed
            // carries over to every new source.
            player.stopPlay(true);
            player.setRate(playRate);
            player.startPlay(vod);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            showPlayingUi();
            checkNetworkError();
        }
    }

    /**
     * 显示播放器面板UI的界面
     */
    private void showPlayingUi() {
        binding.topInclude.sectionFive.ivCast.setImageResource(R.drawable.icon_video_pause_full_screen);
        playerLayout.setVisibility(View.VISIBLE);
        binding.topInclude.imageSecond.setVisibility(View.INVISIBLE);
        binding.topInclude.imageThird.setVisibility(View.INVISIBLE);
        panelLayout.setVisibility(View.INVISIBLE);
        errorLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 播放器处于暂停状态的界面
     */
    private void showPausedUi() {
        binding.topInclude.imageSecond.setVisibility(View.VISIBLE);
        binding.topInclude.imageThird.setVisibility(View.VISIBLE);

        binding.topInclude.sectionFive.ivCast.setImageResource(R.drawable.icon_video_play_full_screen);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Stops rather than pauses the player, so a later play goes through playUrl and starts the
        // source anew.
        player.stopPlay(true);
    }

    /**
     * 播放的时候选择一个清晰度
     * 依次尝试 md、hd、sd 地址，使用第一个不为空的
     */
    private void playSelectedSource() {
        // Sources are tried in the order md, hd, sd. If there is no playData or all three are
        // empty, nothing happens and no error is shown.
        if (null != playData) {
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(playData.getMd_url())) {
                playUrl(playData.getMd_url());
            } else if (!com.blankj.utilcode.util.StringUtils.isEmpty(playData.getHd_url())) {
                playUrl(playData.getHd_url());
            } else if (!com.blankj.utilcode.util.StringUtils.isEmpty(playData.getSd_url())) {
                playUrl(playData.getSd_url());
            }
        }
    }

    /**
     * 从全屏模式退出，恢复到原来的状态。
     */
    private void exitFullScreen() {
        // Reverses enterFullScreen and returns the container to playerHeight; the rotate button is
        // animated away and then set invisible.
        SlideAnimations.hideToTop(binding.topInclude.sectionFive.ivRotate);
        NotchScreenUtils.setImmersive(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        ScreenAdaptLayout.fitImagesToScreen(this, videoWidth, videoHeight, playerHeight, true, binding.topInclude.sectionFive.ivRewind, binding.topInclude.sectionFive.ivMore, binding.topInclude.sectionFive.ivNext, binding.topInclude.sectionFive.ivShare, binding.sectionTwo);

        isFullScreen = false;
        binding.topInclude.sectionFive.dragHint.setVisibility(View.VISIBLE);
        binding.topInclude.sectionFive.tvLive.setVisibility(View.GONE);
        binding.topInclude.sectionFive.ivPause.setImageResource(R.drawable.icon_full_screen);
        binding.topInclude.sectionFive.ivPause.setVisibility(View.VISIBLE);
        binding.topInclude.sectionFive.ivRotate.setVisibility(View.INVISIBLE);
        topBar.setVisibility(View.VISIBLE);
        binding.sectionOne.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.VISIBLE);

        playerContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playerHeight));

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (player.isPlaying()) {
            binding.topInclude.sectionFive.ivCast.setImageResource(R.drawable.icon_video_pause_full_screen);
        } else {
            binding.topInclude.sectionFive.ivCast.setImageResource(R.drawable.icon_video_play_full_screen);
        }
    }

    /**
     * 返回的清晰度
     *
     * @param url   切换清晰度的地址
     * @param index 1- 高清 2- 标清 3- 流畅
     */
    private void applyDefinition(String url, int index) {
        // Any definition pick restarts the control-bar countdown before the source switches.
        hideCounter = 0;
        switchDefinition(url, index);
    }

    /**
     * 倍速
     *
     * @param speed 倍速
     */
    private void applyFillSpeed(float speed) {
        // playRate is kept so playUrl applies the chosen speed to every later source as well as
        // the current one.
        hideCounter = 0;
        playRate = speed;
        player.setRate(speed);
    }

    /**
     * 倍速
     *
     * @param speed 倍速
     */
    private void applyPopupSpeed(float speed) {
        // Same handling as applyFillSpeed, for the speed popup shown outside full screen.
        hideCounter = 0;
        playRate = speed;
        player.setRate(speed);
    }
}
