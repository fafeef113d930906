/*
 * Shows one course video and plays it on a TXVodPlayer inside a 16:9 container. The ids come from
 * the launch extras, the presenter loads the video info into showVideoInfo, and a tap on the play
 * image starts one of its md, hd or sd URLs. A one-second Timer posts message 1 to uiHandler,
 * which counts idle seconds in idleCounter and slides the control bar away when the count reaches
 * 5; several user actions reset the counter to 0. playProgress is shared by player progress
 * events, the seek bar and horizontal swipes, and swipes seek the player straight away. Full
 * screen follows the screen orientation, network state decides whether a mobile-data prompt comes
 * first, and onDestroy releases the timers, the handler and the player.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.display.DensityUtils;
import app.display.NotchScreenUtils;
import app.display.ScreenAdaptLayout;
import app.display.SecondTimer;
import app.display.TimeUtils;

import animation.SlideAnimations;

import app.binding.ProfilePageBinding;
import app.contract.VideoInfoView;
import app.presenter.VideoPresenter;
import app.util.UserInfo;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.videoInfo2Bean;
import com.velriria.aiteacher.popup.DefinitionPopup;
import com.velriria.aiteacher.popup.MultipleFillPopup;
import com.velriria.aiteacher.popup.MultiplePopup;

import dialog.AlertDialogHelper;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 视频详情
 */
public class AddVideoHomeworkActivity extends BaseActivity<VideoPresenter, VideoInfoView> implements VideoInfoView,
        ITXVodPlayListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Read from the "course_id" and "plate_id" extras that launch writes; both go to the presenter
     * and into the tv_start request map.
     */
    public String courseId, plateId;
    /**
     * Null until showVideoInfo runs; playVideo does nothing while it is null.
     */
    public videoInfo2Bean.DataBean videoInfo;

    // 控制相关
    public boolean mobileAllowed; // 是否允许移动网络播放
    /**
     * 1 means WIFI, 2 mobile data, 0 offline, as written by refreshNetworkState; the image_third
     * click treats every value other than 1, including 0, as non-WIFI.
     */
    public int networkState = 1;  // 当前网络连接状态
    /**
     * Lets togglePlayback choose between resuming a paused video and starting a URL again;
     * pauseOrResume sets it, and the end, disconnect and onPause paths clear it.
     */
    public boolean userPaused;    // 用户手动暂停
    public boolean fullScreen = false;     // 全屏标识
    /**
     * Message 1 checks for exactly 5 and then increments. After a reset to 0 the ticks see 0, 1,
     * 2, 3 and 4, and the sixth tick hides the bar, so about five to six seconds pass; setting it
     * to 6 jumps past the check so the bar is not hidden again.
     */
    public int idleCounter = 0;            // 无操作时间计数

    /**
     * Runs tickTask on the timer's own thread; the task only posts a message so all view changes
     * happen on the thread that owns uiHandler.
     */
    public Timer tickTimer = new Timer();
    public TimerTask tickTask = new TimerTask() {
        @Override
        public void run() {
            // The field is read once into a local so the null check and the send use the same
            // object even if releaseResources clears the field in between.
            Handler handler = uiHandler;
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        }
    };

    // 播放器相关
    public TXVodPlayer player;
    /**
     * Screen width times 9 / 16 with integer division; a 1080 px wide screen gives 607.
     * exitFullScreen restores the container to this height.
     */
    public int playerHeight;
    /**
     * The width and height are taken from any player event whose two size parameters are both
     * nonzero, and are passed to fitImagesToScreen on every orientation change.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Created lazily by startPlayerTimer, paused while the user drags or playback pauses, and
     * stopped only in releaseResources.
     */
    public SecondTimer playerTimer;
    /**
     * Uses the same units as the player's progress event and as seek(); swipes and the seek bar
     * overwrite it before the next progress event arrives.
     */
    public int playProgress;
    /**
     * The target of the last swipe, copied from playProgress and handed to player.seek.
     */
    public int seekPosition;
    /**
     * Keeps the last nonzero total from a progress event, so an event reporting 0 does not reset
     * it; it stays 0 until the first such event.
     */
    public int duration;
    /**
     * Applied again after every startPlay, so the chosen speed survives a definition switch; both
     * speed popups open with it preselected.
     */
    public float playbackRate = 1.0f;

    /**
     * Set only by updateDefinitionLabel, so it stays null until playUrl has run with a non-empty
     * URL.
     */
    public String currentUrl;

    /**
     * These view fields are assigned in initView from the binding and are null before that.
     */
    public View loadingView;
    public LinearLayout errorLayout;
    public RelativeLayout overlayLayout;
    public LinearLayout panelLayout;
    public LinearLayout videoContainer;
    public GestureDetector gestureDetector;
    public ProfilePageBinding binding;
    public View toolbarView;

    /**
     * 启动页面
     *
     * @param courseId 视频id
     */
    public static void launch(String courseId, String plateId) {
        // The extras keys must match the ones initView reads back.
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, AddVideoHomeworkActivity.class);
    }

    /**
     * 定时任务处理器
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    binding.headerBar.controlsLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    // 空闲时间达到5秒，自动隐藏控制面板
                    if (idleCounter == 5 && binding.headerBar.sectionFive.dragLayout.isShown()) {
                        if (fullScreen) {
                            SlideAnimations.hideToTop(binding.headerBar.sectionFive.ivRotate);
                        }
                        SlideAnimations.hideToBottom(binding.headerBar.sectionFive.dragLayout);
                    }
                    idleCounter++;
                    break;
            }
        }
    };

    @Override
    public View getContentView() {
        // initView, the handler and every click path read binding, so it has to be inflated before
        // any of them run.
        binding = ProfilePageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // The result arrives through showVideoInfo; the refresh button calls this again to reload
        // the info.
        mPresenter.loadVideoInfo(courseId, plateId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, false);
        overlayLayout = binding.headerBar.sectionFive.rootView;
        loadingView = binding.headerBar.sectionTwo.rootView;
        errorLayout = binding.headerBar.sectionThree.rootView;
        panelLayout = binding.headerBar.sectionFour.rootView;
        videoContainer = binding.headerBar.rootView;
        toolbarView = binding.headerBar.sectionOne.root;

        // The ids are needed before initData sends them to the presenter.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            courseId = bundle.getString("course_id");
            plateId = bundle.getString("plate_id");

        }
        // 设置播放器尺寸
        playerHeight = ScreenUtils.getScreenWidth() * 9 / 16;
        // The container takes the full width and the 16:9 height, and enterFullScreen later
        // replaces these params with MATCH_PARENT in both directions.
        videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, playerHeight));

        // Fed from handleTouch, which receives the touches on the overlay.
        gestureDetector = new GestureDetector(this, new SwipeGestureListener());

        player = new TXVodPlayer(this);
        player.setPlayerView(binding.headerBar.videoView);

        player.setRenderMode(1);
        // Routes player events to onPlayEvent, which drives progress, loading and end handling.
        player.setVodListener(this);

        SeekBar seekBar = binding.headerBar.sectionFive.seekBarProgress;
        seekBar.setOnSeekBarChangeListener(this);

        // Fills networkState and mobileAllowed before any play click can read them.
        refreshNetworkState();

        // 启动UI定时器
        tickTimer.schedule(tickTask, 0, 1000);

        // 设置触摸监听
        overlayLayout.setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));

        // Registers the clickable views; onClickView switches on the ids of the clicked views.
        addDebouncingViews(binding.headerBar.sectionOne.icon,
                binding.headerBar.sectionFive.ivCast,
                binding.headerBar.sectionFive.ivRotate,
                binding.headerBar.imageThird,
                binding.headerBar.sectionThree.iconLayout,
                overlayLayout,
                binding.headerBar.sectionFour.messageText,
                binding.headerBar.sectionFive.ivPause,
                binding.headerBar.sectionFive.tvLive,
                binding.headerBar.sectionFive.dragHint,
                binding.titleText
        );
    }

    @Override
    public void onBackPressed() {
        // toggleFullScreen uses the same ScreenUtils.isPortrait() check. In the other state, back leaves full
        // screen and restarts the idle countdown instead of closing the page.
        if (ScreenUtils.isPortrait()) {
            // The player is stopped before the page closes so no audio continues after it.
            if (player != null) {
                player.stopPlay(true);
            }
            super.onBackPressed();
            // Finishes the page only if super.onBackPressed has not already done so.
            if (!isFinishing()) finish();
        } else {
            ScreenUtils.setPortrait(this);
            idleCounter = 0;
            exitFullScreen();
        }
    }

    /**
     * 视图点击事件处理
     *
     * @param view 视图对象
     */
    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            // Both back buttons share onBackPressed, so in landscape they leave full screen
            // instead of closing.
            case R.id.iv_backPressed:
            case R.id.iv_video_onbackgressed:
                onBackPressed();
                break;
            case R.id.iv_video_pause:
                // 切换播放/暂停
                pauseOrResume();
                break;

            // Only reloads network state and video info; playback still needs a play tap
            // afterwards.
            case R.id.ll_refresh:
                refreshNetworkState();
                initData();
                break;
            case R.id.tv_video_network_connected:
                // Stores permission for mobile data in the "network" prefs, which
                // refreshNetworkState reads into mobileAllowed; this click then plays without
                // checking the flag.
                UserInfo.getPrefs("network").put("network", true);
                togglePlayback();
                break;

            case R.id.image_third:
                // On WIFI, or on mobile data with permission stored, playback toggles at once;
                // otherwise the mobile-data panel is shown and both play images are hidden until
                // the user confirms.
                if (networkState != 1) {
                    // 非WIFI网络
                    if (mobileAllowed) {
                        togglePlayback();
                    } else {
                        // 显示移动网络提示
                        panelLayout.setVisibility(View.VISIBLE);
                        binding.headerBar.imageThird.setVisibility(View.INVISIBLE);
                        binding.headerBar.imageSecond.setVisibility(View.INVISIBLE);
                    }
                } else {
                    togglePlayback();
                }
                break;

            case R.id.tv_start:
                HashMap<String, String> map = new HashMap<>();
                // class_id is sent only when StringUtils.isEmpty returns false for it. video_start_time is
                // whatever playProgress last held, from a progress event, a gesture or the seek
                // bar.
                if (!StringUtils.isEmpty(UserInfo.getUserPrefs().getString("class_id"))) {
                    map.put("class_id", UserInfo.getUserPrefs().getString("class_id"));
                }
                map.put("type", "video-view");
                map.put("plate_id", plateId);
                map.put("id", courseId);
                map.put("video_start_time", String.valueOf(playProgress));
                // The map is serialized with Gson and sent to the presenter as a single JSON
                // string.
                mPresenter.loadWithObject(GsonUtils.toJson(map));
                break;

            case R.id.tv_video_rate_speed: // 速度选择
                // Density is adapted again before the popup is built so its layout uses the
                // adapted scale.
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
                // Full screen uses a side panel offset from the screen edge, and portrait a panel
                // as tall as the 16:9 player; both callbacks store the speed and apply it to the
                // player.
                if (fullScreen) {
                    // 全屏下的速度选择
                    new AlertDialogHelper.DialogBuilder(this)
                            .setCancelable(Boolean.FALSE)
                            .setWidth((int) (ScreenUtils.getScreenHeight() * 0.4))
                            .setHeight(ScreenUtils.getScreenHeight())
                            .setOffsetY(ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(this, 100.0F))
                            .setContentView(new MultipleFillPopup(this)
                                    .setSpeed(playbackRate)
                                    .setSpeedListener(this::setRateFromFill))
                            .show();
                } else {
                    // 竖屏下的速度选择
                    new AlertDialogHelper.DialogBuilder(this)
                            .setCancelable(Boolean.FALSE)
                            .setOffsetY(ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(this, 180.0F))
                            .setHeight(ScreenUtils.getScreenWidth() * 9 / 16)
                            .setContentView(new MultiplePopup(this)
                                    .setSpeed(playbackRate)
                                    .setSpeedListener(this::setRateFromPopup))
                            .show();
                }
                break;

            case R.id.tv_video_rate: // 清晰度选择
                if (currentUrl == null) break; // nothing has played yet: no definition to switch
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
                // The popup marks currentUrl as selected and offers the md, hd and sd URLs; a
                // choice goes through switchDefinition with the chosen URL and its index.
                new AlertDialogHelper.DialogBuilder(this)
                        .setCancelable(Boolean.FALSE)
                        .setWidth((int) (ScreenUtils.getScreenHeight() * 0.4))
                        .setHeight(ScreenUtils.getScreenHeight())
                        .setOffsetY(ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(this, 100.0F))
                        .setContentView(new DefinitionPopup(this)
                                .setSelectedValue(currentUrl)
                                .setOptions(
                                        videoInfo.getMdUrl(),
                                        videoInfo.getHdUrl(),
                                        videoInfo.getSdUrl()
                                )
                                .setListener(this::switchDefinition))
                        .show();
                break;

            case R.id.section_five: // 覆盖相关点击
                // A tap on the overlay toggles the control bar; hiding sets idleCounter to 6 so
                // the timer does not hide it again, and showing resets it to 0 for a new
                // countdown.
                if (binding.headerBar.sectionFive.dragLayout.isShown()) {
                    if (fullScreen) {
                        SlideAnimations.hideToTop(binding.headerBar.sectionFive.ivRotate);
                    }
                    SlideAnimations.hideToBottom(binding.headerBar.sectionFive.dragLayout);
                    idleCounter = 6;
                } else {
                    if (fullScreen) {
                        SlideAnimations.showFromTop(binding.headerBar.sectionFive.ivRotate);
                    }
                    SlideAnimations.showFromBottom(binding.headerBar.sectionFive.dragLayout);
                    idleCounter = 0;
                }
                break;
            case R.id.iv_video_fill: // 点击全屏
                // The choice between entering and leaving follows the current orientation, not the
                // fullScreen flag.
                toggleFullScreen();
                break;
        }
    }

    private boolean handleTouch(View v, MotionEvent event) {
        // Swipes are handled inside the detector's onScroll; lifting the finger then hides the
        // seek preview panel one second later.
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            scheduleHideControls();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Resets the idle countdown so the bar stays up while the new definition loads.
     */
    private void switchDefinition(String url, int which) {
        idleCounter = 0;
        applyDefinition(url, which);
    }

    /**
     * Used by the full screen speed popup; setRateFromPopup does the same for the portrait one.
     */
    private void setRateFromFill(float speed) {
        idleCounter = 0;
        playbackRate = speed;
        player.setRate(speed);
    }

    private void setRateFromPopup(float speed) {
        idleCounter = 0;
        playbackRate = speed;
        player.setRate(speed);
    }

    /**
     * No network status is used; all player state is taken from onPlayEvent.
     */
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int playerEvent, Bundle bundle) {
        // Every event is checked for a size; the two parameters are taken as the video size only
        // when both are nonzero.
        int evtWidth = bundle.getInt(TXLiveConstants.EVT_PARAM1);
        int evtHeight = bundle.getInt(TXLiveConstants.EVT_PARAM2);
        if (evtWidth != 0 && evtHeight != 0) {
            videoWidth = evtWidth;
            videoHeight = evtHeight;
            ScreenAdaptLayout.fitImagesToScreen(this, videoWidth, videoHeight, playerHeight, ScreenUtils.isPortrait(), binding.headerBar.sectionFive.ivRewind, binding
                    .headerBar.sectionFive.ivMore, binding.headerBar.sectionFive.ivNext, binding.headerBar.sectionFive.ivShare, binding.bodyLayout);

        }

        if (playerEvent == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // 开始播放
            loadingView.setVisibility(View.INVISIBLE);
            // Playback has really started here, so the loading view goes away and the second timer
            // resumes.
            startPlayerTimer();
        } else if (playerEvent == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // 更新播放进度
            int currentProgress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            // Progress events keep playProgress current, so a later swipe starts from the live
            // position.
            playProgress = currentProgress;
            int totalDuration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            duration = totalDuration == 0 ? duration : totalDuration;
            binding.headerBar.sectionFive.seekBarProgress.setProgress(currentProgress);
            binding.headerBar.sectionFive.seekBarProgress.setMax(totalDuration);
            TimeUtils.setDurationText(binding.headerBar.sectionFive.tvTitle, currentProgress);
            TimeUtils.setDurationText(binding.headerBar.sectionFive.tvTotal, totalDuration);
        } else if (playerEvent == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || playerEvent == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // 处理播放错误和结束
            userPaused = false;
            stopPlayback();
        }


    }

    /**
     * If userPaused is false, playVideo starts a URL from the start; if it is true, pauseOrResume
     * resumes the paused player.
     */
    public final void togglePlayback() {
        if (!userPaused) {
            playVideo();
        } else {
            pauseOrResume();
        }
    }

    public final void pauseOrResume() {

        // The branch depends only on the player's isPlaying, so the same click pauses a running
        // video and resumes a paused one.
        if (player.isPlaying()) {
            // 暂停播放
            userPaused = true;
            binding.headerBar.sectionFive.ivCast.setImageResource(R.drawable.icon_play_normal);
            binding.headerBar.imageThird.setVisibility(View.VISIBLE);
            pausePlayback();
        } else {
            // 开始播放
            userPaused = false;
            binding.headerBar.sectionFive.ivCast.setImageResource(R.drawable.icon_pause);
            binding.headerBar.imageThird.setVisibility(View.INVISIBLE);
            player.resume();
        }
    }

    public final void scheduleHideControls() {
        // Removing the pending message first means the hide always comes one second after the
        // latest call; a drag ending at t hides the panel at t + 1 s.
        uiHandler.removeMessages(0);
        uiHandler.sendEmptyMessageDelayed(0, 1000);
    }

    public final void stopPlayerTimer() {
        if (playerTimer != null) {
            playerTimer.pause();
        }
    }

    /**
     * Pausing also clears the keep-screen-on flag and pauses the second timer, so the screen may
     * sleep while paused.
     */
    public final void pausePlayback() {
        if (player != null) {
            player.pause();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopPlayerTimer();
    }

    public final void rewindProgress(float steps) {
        // The step is 2 * (|steps| / 1000 + 1), so small scroll distances move 2; at 10 the result
        // is 8, and at 5 or below it drops straight to 0. At 6 with a larger step the value can go
        // negative, which onScroll clamps to 0.
        int increment = Math.abs((int) steps) / 1000 + 1;
        if (playProgress > 5) {
            playProgress -= increment * 2;
        } else {
            playProgress = 0;
        }
        binding.headerBar.imageFirst.setImageResource(R.drawable.icon_before);
        updateProgressUi(playProgress, duration);
        seekPosition = playProgress;
    }
    public final void fastForwardProgress(float steps) {
        // With duration 100: 97 becomes 99, 98 becomes 100, and 99 or more is set to 100. Before
        // any progress event duration is 0, so the result is 0.
        int increment = Math.abs((int) steps) / 1000 + 1;
        if (playProgress < duration - 1) {
            playProgress += increment * 2;
        } else {
            playProgress = duration;
        }
        // A step of 2 or more can pass duration - 1, so the value is clamped to duration again.
        if (playProgress > duration - 1) {
            playProgress = duration;
        }
        binding.headerBar.imageFirst.setImageResource(R.drawable.icon_next);
        updateProgressUi(playProgress, duration);
        seekPosition = playProgress;
    }
    /**
     * Both the preview bar and the control seek bar are updated, and the preview panel is shown;
     * message 0 hides it later.
     */
    public final void updateProgressUi(int progress, int maxDuration) {
        binding.headerBar.progressBar.setProgress(progress);
        binding.headerBar.progressBar.setMax(maxDuration);
        binding.headerBar.sectionFive.seekBarProgress.setProgress(progress);
        binding.headerBar.sectionFive.seekBarProgress.setMax(maxDuration);
        binding.headerBar.currentTimeText.setText(TimeUtils.formatHms(progress));
        binding.headerBar.totalTimeText.setText("/" + TimeUtils.formatHms(maxDuration));
        binding.headerBar.controlsLayout.setVisibility(View.VISIBLE);
    }

    public final void toggleFullScreen() {

        // The orientation is switched first, and the layout is then changed to match.
        if (ScreenUtils.isPortrait()) {
            ScreenUtils.setLandscape(this);
            enterFullScreen();
        } else {
            ScreenUtils.setPortrait(this);
            exitFullScreen();
        }
    }

    public final void updateDefinitionLabel(String selectedUrl) {
        // playUrl calls this each time a URL starts, so this URL-based label replaces the one
        // applyDefinition set from its index.
        currentUrl = selectedUrl;
        // equals is called on selectedUrl, so the stored URLs may be null here. Any
        // other URL, including the sd one, is labelled 流畅.
        if (selectedUrl.equals(videoInfo.getMdUrl())) {
            binding.headerBar.sectionFive.tvLive.setText("标清");
        } else if (selectedUrl.equals(videoInfo.getHdUrl())) {
            binding.headerBar.sectionFive.tvLive.setText("高清");
        } else {
            binding.headerBar.sectionFive.tvLive.setText("流畅");
        }
    }

    @Override
    public void showVideoInfo(videoInfo2Bean.DataBean vodDetailBean) {
        // Only stores the info and sets the title; playback starts from a play tap that reaches
        // playVideo.
        videoInfo = vodDetailBean;
        binding.footerBar.titleText.setText(vodDetailBean.getTitle());
    }

    public final void refreshNetworkState() {
        // mobileAllowed comes from the "network" prefs that the mobile-data confirm button writes.
        mobileAllowed = UserInfo.getPrefs("network").getBoolean("network");
        if (NetworkUtils.isConnected()) { // 已连接网络
            if (NetworkUtils.isWifiConnected()) { // WIFI网络状态
                networkState = 1;

            } else { // 移动数据网络状态
                networkState = 2;

            }
        } else {
            // 处理断网情况
            networkState = 0;

        }
    }

    /**
     * Called after setLandscape; passes false as the portrait flag so the images are sized for
     * landscape.
     */
    public final void enterFullScreen() {

        NotchScreenUtils.setImmersive(this);
        ScreenAdaptLayout.fitImagesToScreen(this, videoWidth, videoHeight, playerHeight, false, binding.headerBar.sectionFive.ivRewind, binding
                .headerBar.sectionFive.ivMore, binding.headerBar.sectionFive.ivNext, binding.headerBar.sectionFive.ivShare, binding.bodyLayout);

        fullScreen = true;
        binding.headerBar.sectionFive.dragHint.setVisibility(View.VISIBLE);
        binding.headerBar.sectionFive.tvLive.setVisibility(View.VISIBLE);
        binding.headerBar.sectionFive.ivPause.setImageResource(R.drawable.icon_pause_);
        binding.headerBar.sectionFive.ivPause.setVisibility(View.VISIBLE);

        // The toolbar and the section list are hidden so the container can fill the whole window.
        toolbarView.setVisibility(View.GONE);
        binding.sectionLayout.setVisibility(View.GONE);

        videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Full screen sets FLAG_FULLSCREEN here, and exitFullScreen clears it together with
        // FLAG_TRANSLUCENT_NAVIGATION added on the next line.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        overlayLayout.clearAnimation();
        // The cast icon shows pause while playing and play otherwise, so it matches the player's
        // state after the switch.
        if (player.isPlaying()) {
            binding.headerBar.sectionFive.ivCast.setImageResource(R.drawable.icon_pause);
        } else {
            binding.headerBar.sectionFive.ivCast.setImageResource(R.drawable.icon_play_normal);
        }

        binding.headerBar.sectionFive.ivCast.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes enterFullScreen: the window flags are cleared, the images are refitted with the
     * portrait flag true, and the container returns to playerHeight.
     */
    public final void exitFullScreen() {
        NotchScreenUtils.setImmersive(this);
        final Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        ScreenAdaptLayout.fitImagesToScreen(this, videoWidth, videoHeight, playerHeight, true, binding.headerBar.sectionFive.ivRewind, binding
                .headerBar.sectionFive.ivMore, binding.headerBar.sectionFive.ivNext, binding.headerBar.sectionFive.ivShare, binding.bodyLayout);

        fullScreen = false;
        binding.headerBar.sectionFive.dragHint.setVisibility(View.VISIBLE);
        binding.headerBar.sectionFive.tvLive.setVisibility(View.GONE);
        binding.headerBar.sectionFive.ivPause.setImageResource(R.drawable.icon_pause_m);
        binding.headerBar.sectionFive.ivPause.setVisibility(View.VISIBLE);
        // ivRotate is used only in full screen, so it is hidden here and shown again by
        // enterFullScreen or the overlay tap.
        binding.headerBar.sectionFive.ivRotate.setVisibility(View.INVISIBLE);

        toolbarView.setVisibility(View.VISIBLE);
        binding.sectionLayout.setVisibility(View.VISIBLE);
        videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, playerHeight));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (player.isPlaying()) {
            binding.headerBar.sectionFive.ivCast.setImageResource(R.drawable.icon_pause);
        } else {
            binding.headerBar.sectionFive.ivCast.setImageResource(R.drawable.icon_play_normal);
        }

    }

    public final void playOrLoad(String url) {
        // If the player is playing, this stops it and does not start the new URL; the URL is
        // started only when the player is not playing.
        if (player.isPlaying()) {
            stopPlayback();
        } else {
            playUrl(url);
        }
    }

    public final void playUrl(String url) {
        idleCounter = 0;
        // The loading view stays up until onPlayEvent reports PLAY_EVT_PLAY_BEGIN.
        loadingView.setVisibility(View.VISIBLE);
        // When StringUtils.isEmpty(url) is true, the upload message and error layout are shown instead of
        // starting playback, and the loading view shown above is hidden again.
        if (StringUtils.isEmpty(url)) {
            binding.headerBar.sectionThree.statusText.setText("视频正在上传，请稍后重试");
            binding.headerBar.imageSecond.setVisibility(View.INVISIBLE);
            binding.headerBar.imageThird.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
            errorLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShort("视频播放错误，请刷新之后再试！");
        } else {
            if (player != null) {
                updateDefinitionLabel(url);
                if (fullScreen) {
                    binding.headerBar.sectionFive.tvLive.setVisibility(View.VISIBLE);
                    binding.headerBar.sectionFive.ivRotate.setVisibility(View.VISIBLE);
                } else {
                    binding.headerBar.sectionFive.tvLive.setVisibility(View.GONE);
                    binding.headerBar.sectionFive.ivRotate.setVisibility(View.INVISIBLE);
                }
                // Any current stream is stopped before the new URL starts, and the stored speed is
                // set again so it carries over.
                player.stopPlay(true);
                player.setRate(playbackRate);
                player.startPlay(url);
                Window window = this.getWindow();
                // FLAG_KEEP_SCREEN_ON is added whenever a URL starts, and pausePlayback and stopPlayback
                // clear it again; keep these calls paired.
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Restores the playing state of the controls and hides the error and mobile-data
                // panels before the network check can show the error again.
                resetControls();
                checkNetworkWarning();
            }
        }
    }

    /**
     * Sets the cast icon to pause and hides both play images, the mobile-data panel and the error
     * layout, leaving only the overlay visible.
     */
    public final void resetControls() {
        binding.headerBar.sectionFive.ivCast.setImageResource(R.drawable.icon_pause);
        overlayLayout.setVisibility(View.VISIBLE);
        binding.headerBar.imageSecond.setVisibility(View.INVISIBLE);
        binding.headerBar.imageThird.setVisibility(View.INVISIBLE);
        panelLayout.setVisibility(View.INVISIBLE);
        errorLayout.setVisibility(View.INVISIBLE);
    }

    public final void checkNetworkWarning() {
        // Only the offline state shows an error here; mobile data was already handled by the play
        // click.
        if (networkState == 0) {
            binding.headerBar.imageThird.setVisibility(View.INVISIBLE);
            errorLayout.setVisibility(View.VISIBLE);
            ToastUtils.showShort("网络未连接，请检查网络设置");
        }
    }

    public final void startPlayerTimer() {
        // Created on the first play begin and reused after that; releaseResources stops it and
        // drops it.
        if (playerTimer == null) {
            playerTimer = new SecondTimer();
        }
        playerTimer.resume();
    }

    /**
     * Clears keep-screen-on and restores both play images and the play icon, so the next tap can
     * start playback again.
     */
    public final void stopPlayback() {
        binding.headerBar.imageSecond.setVisibility(View.VISIBLE);
        binding.headerBar.imageThird.setVisibility(View.VISIBLE);
        binding.headerBar.sectionFive.ivCast.setImageResource(R.drawable.icon_play_normal);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        player.stopPlay(true);
    }

    public final void playVideo() {

        if (videoInfo != null) {
            // Tries md, then hd, then sd. If all three are rejected by StringUtils.isEmpty, nothing starts and
            // no message is shown; before showVideoInfo has run, nothing happens at all.
            if (!StringUtils.isEmpty(videoInfo.getMdUrl())) {
                playUrl(videoInfo.getMdUrl());
            } else if (!StringUtils.isEmpty(videoInfo.getHdUrl())) {
                playUrl(videoInfo.getHdUrl());
            } else if (!StringUtils.isEmpty(videoInfo.getSdUrl())) {
                playUrl(videoInfo.getSdUrl());
            }
        }
    }

    public final void applyDefinition(String url, int index) {
        // An empty URL only shows a toast; the current playback is left unchanged.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort("切换码率失败");
        } else {
            pausePlayback();

            loadingView.setVisibility(View.VISIBLE);
            // Index 1 is labelled 高清, 2 标清 and 3 流畅; other indexes keep the current label.
            switch (index) {
                case 1:
                    binding.headerBar.sectionFive.tvLive.setText("高清");
                    break;
                case 2:
                    binding.headerBar.sectionFive.tvLive.setText("标清");
                    break;
                case 3:
                    binding.headerBar.sectionFive.tvLive.setText("流畅");
                    break;
            }

            // The player was just paused, so playOrLoad normally goes on to start the new URL.
            playOrLoad(url);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by onPlayEvent also lands here with fromUser false, so only the time text
        // changes then.
        TimeUtils.setDurationText(binding.headerBar.sectionFive.tvTitle, progress);
        if (fromUser) {
            if (playProgress > progress) {
                binding.headerBar.imageFirst.setImageResource(R.drawable.icon_before);
            } else {
                binding.headerBar.imageFirst.setImageResource(R.drawable.icon_next);
            }

            // A user drag clamps playProgress to duration and shows the preview panel; the player
            // itself seeks only in onStopTrackingTouch.
            if (progress < duration) {
                playProgress = progress;
            } else {
                playProgress = duration;
            }
            binding.headerBar.progressBar.setProgress(progress);
            binding.headerBar.progressBar.setMax(duration);
            binding.headerBar.currentTimeText.setText(TimeUtils.formatHms(progress));
            binding.headerBar.totalTimeText.setText("/" + TimeUtils.formatHms(duration));
            binding.headerBar.controlsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            // Any stream is stopped on resume, so returning to the page always waits for a new
            // play tap.
            player.stopPlay(true);

        }
        binding.headerBar.imageThird.setVisibility(View.VISIBLE);
        overlayLayout.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears userPaused so the next play tap starts the URL again rather than resuming.
        userPaused = false;
        if (player.isPlaying()) {
            stopPlayback();
            overlayLayout.setVisibility(View.INVISIBLE);
            binding.headerBar.imageThird.setVisibility(View.VISIBLE);
            binding.headerBar.sectionFive.ivCast.setImageResource(R.drawable.icon_play_normal);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging counts as activity, and the second timer is paused until playback begins again.
        idleCounter = 0;
        stopPlayerTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks to where the user released the bar, then hides the preview panel after one second.
        player.seek(seekBar.getProgress());
        scheduleHideControls();
    }

    /**
     * 手势监听器
     */
    public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
            if (event1 == null || event2 == null) return false;

            final float x1 = event1.getX();
            final float y1 = event1.getY();
            final float y2 = event2.getRawY();
            final Display display = getWindowManager().getDefaultDisplay();
            final int screenWidth = display.getWidth();
            final int screenHeight = display.getHeight();

            // Only scrolls that are mainly horizontal and at least 2 dp since the last callback
            // move the position.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (distanceX >= DensityUtils.dpToPx(AddVideoHomeworkActivity.this, 2.0F)) {
                    rewindBy(AddVideoHomeworkActivity.this, distanceX);
                    // The rewind step can push playProgress below 0, and this check clamps it back
                    // before seeking.
                    if (getPlayProgress(AddVideoHomeworkActivity.this) < 0) {
                        setPlayProgress(AddVideoHomeworkActivity.this, 0);
                    }
                    setSeekPosition(AddVideoHomeworkActivity.this, getPlayProgress(AddVideoHomeworkActivity.this));
                    getPlayer(AddVideoHomeworkActivity.this).seek(getSeekPosition(AddVideoHomeworkActivity.this));
                } else if (distanceX <= -DensityUtils.dpToPx(AddVideoHomeworkActivity.this, 2.0F)) {
                    fastForwardBy(AddVideoHomeworkActivity.this, distanceX);
                    if (getPlayProgress(AddVideoHomeworkActivity.this) < 0) {
                        setPlayProgress(AddVideoHomeworkActivity.this, 0);
                    }
                    setSeekPosition(AddVideoHomeworkActivity.this, getPlayProgress(AddVideoHomeworkActivity.this));
                    getPlayer(AddVideoHomeworkActivity.this).seek(getSeekPosition(AddVideoHomeworkActivity.this));
                }
            }
            // Returning false leaves the event unconsumed by the detector.
            return false;
        }
    }

    // region 访问器方法
    public static void rewindBy(AddVideoHomeworkActivity activity, float steps) {
        // These static helpers let the inner gesture listener reach the activity's fields and
        // progress methods.
        activity.rewindProgress(steps);
    }

    public static int getPlayProgress(AddVideoHomeworkActivity activity) {
        return activity.playProgress;
    }

    public static int setPlayProgress(AddVideoHomeworkActivity activity, int progress) {
        activity.playProgress = progress;
        return progress;
    }

    public static int getSeekPosition(AddVideoHomeworkActivity activity) {
        return activity.seekPosition;
    }

    public static int setSeekPosition(AddVideoHomeworkActivity activity, int position) {
        activity.seekPosition = position;
        return position;
    }

    public static TXVodPlayer getPlayer(AddVideoHomeworkActivity activity) {
        return activity.player;
    }

    public static void fastForwardBy(AddVideoHomeworkActivity activity, float steps) {
        activity.fastForwardProgress(steps);
    }

    public static ProfilePageBinding getBinding(AddVideoHomeworkActivity activity) {
        return activity.binding;
    }

    public static int getIdleCounter(AddVideoHomeworkActivity activity) {
        return activity.idleCounter;
    }

    public static int incrementIdleCounter(AddVideoHomeworkActivity activity) {
        // Post-increment: returns the count before adding one.
        return activity.idleCounter++;
    }

    public static boolean isFullScreen(AddVideoHomeworkActivity activity) {
        return activity.fullScreen;
    }

    public static Handler getUiHandler(AddVideoHomeworkActivity activity) {
        return activity.uiHandler;
    }

    // endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the timers, the handler and the player after the base class has finished its own
        // teardown.
        releaseResources();
    }

    public final void releaseResources() {
        // The tick task and timer are cancelled first so no tick can reach the handler after it is
        // cleared.
        if (tickTask != null) {
            tickTask.cancel();
            tickTask = null;
        }
        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer = null;
        }
        if (playerTimer != null) {
            playerTimer.stop();
            playerTimer = null;
        }
        if (uiHandler != null) {
            // Pending hide messages are dropped, and the null field makes tickTask skip any send
            // that was still in flight.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (player != null) {
            player.stopPlay(true);
        }
    }

    @Override
    public VideoPresenter createPresenter() {
        // The presenter gets this activity as its VideoInfoView, so its results come back through
        // showVideoInfo.
        return new VideoPresenter(this);
    }
}
