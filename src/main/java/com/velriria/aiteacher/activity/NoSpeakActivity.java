/*
 * Lets a teacher pick how long to mute chat for a class, or for one member when a user id is
 * passed in, and sends that choice through MutePresenter. The list offers four fixed durations,
 * and the footer row under the list opens a popup for a custom length instead. The preset rows and
 * the footer share noSpeakSeconds, and whichever was used last wins. The mute request goes out
 * from onClickView, and onConfirm closes the screen once the presenter reports success.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.cls.SpeakBean;
import com.velriria.aiteacher.popup.CustomNoSpeakDataPicter;

import app.adapter2.SpeakAdapter;
import app.binding.ImageItemBinding;
import app.binding.RecyclerPanelBinding2;
import app.contract.ConfirmView;
import app.presenter.MutePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class NoSpeakActivity extends BaseActivity<MutePresenter, ConfirmView> implements ConfirmView {
    private RecyclerPanelBinding2 binding;
    private SpeakAdapter adapter;
    private ImageItemBinding bottomBinding;
    private String classId;
    private String userId;
    /**
     * True only after the footer row was tapped, which swaps the footer icon; picking a preset row
     * sets it back to false.
     */
    private boolean isNoSpeaking = false;

    /**
     * Mute length in seconds that onClickView sends; 0 until a preset row or the popup sets it.
     */
    private int noSpeakSeconds = 0;
    private List<SpeakBean> speakBeans = new ArrayList<>();

    /**
     * Minute counts that line up by index with durationLabels; initData stores each one as a row
     * id.
     */
    private String[] durationValues = {"5", "10", "40", "45"};
    private String[] durationLabels = {"5分钟", "10分钟", "40分钟", "45分钟"};

    private void onBackClick(View v) {
        onBackPressed();
    }

    //更新列表
    private void onDurationSelected(int position, String value, String label) {
        isNoSpeaking = false;
        Observable.fromIterable(speakBeans).subscribe(new Observer<SpeakBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SpeakBean speakBean) {

                speakBean.setCheck(false);
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {
                // Observable.fromIterable runs synchronously here, so every row is already
                // unchecked when this runs and only the tapped row ends up checked; position must
                // be a valid index into speakBeans.
                speakBeans.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
                // Clears any custom length the popup wrote into the footer so the footer doesn't
                // show an old value.
                bottomBinding.title.setText("");
                // Converts the row's minutes to seconds, for example "40" gives 40 × 60 = 2400;
                // the value must be a number string, which the ids set in initData are.
                noSpeakSeconds = Integer.parseInt(value) * 60;
                updateSwitchIcon();
            }
        });
    }

    private void onStopClick(View v) {
        isNoSpeaking = true;
        Observable.fromIterable(speakBeans).subscribe(new Observer<SpeakBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SpeakBean speakBean) {
                speakBean.setCheck(false);
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {
                // Resets the length so a preset chosen earlier is not sent if the popup is closed
                // without a pick.
                noSpeakSeconds = 0;
                adapter.notifyDataSetChanged();
                updateSwitchIcon();
                showDurationPicker();
            }
        });
    }

    private void updateSwitchIcon() {
        // Chooses between two footer icons based on isNoSpeaking.
        bottomBinding.badge.setImageResource(isNoSpeaking ? 2131165454 : 2131165877);
    }

    private void showDurationPicker() {
        // The popup's callback gives a label and a length in seconds, and updateDurationText
        // stores both.
        new com.lxj.xpopup.XPopup.Builder(this).asCustom(new CustomNoSpeakDataPicter(this, (s, i) -> updateDurationText(s, i))).show();
    }

    private void updateDurationText(String text, int seconds) {
        // Replaces any preset choice; the popup supplies the value directly in seconds, so no
        // minute conversion happens.
        noSpeakSeconds = seconds;
        bottomBinding.title.setText(text);
    }

    /**
     * Passes the ids under the keys that initView reads back; the user id may be empty, which
     * mutes the whole class.
     */
    public static void start(String classId, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putString("user_id", userId);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, NoSpeakActivity.class);
    }

    @Override
    public void onConfirm() {
        ToastUtils.showShort("禁言成功");
        // Waits one second so the toast can be seen before the screen closes.
        new Handler().postDelayed(this::onBackPressed, 1000);
    }

    @Override
    public View getContentView() {
        binding = RecyclerPanelBinding2.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Clearing first means a second call rebuilds the same four rows instead of adding
        // duplicates.
        speakBeans.clear();
        for (int i = 0; i < durationLabels.length; i++) {
            SpeakBean bean = new SpeakBean();
            bean.setId(durationValues[i]);
            bean.setTitle(durationLabels[i]);
            bean.setCheck(false);
            speakBeans.add(bean);
        }
        // Relies on initView having already created the adapter.
        adapter.setData(speakBeans);
    }

    @Override
    public boolean isNeedReload() {
        // The rows are built once; coming back must keep the chosen one checked.
        return false;
    }

    @Override
    public void initView(Bundle bundle) {
        setStatusBarColor(2131034625);

        // Expects the extras that start puts in; opening this screen without them fails here.
        classId = getIntent().getExtras().getString("class_id");
        userId = getIntent().getExtras().getString("user_id");

        binding.headerBinding.headerTvSubtitle.setText("禁言时长");

        binding.headerBinding.headerIcon1.setOnClickListener((v) -> onBackClick(v));


        // Clicks on this view are routed to onClickView, which sends the mute request.
        addDebouncingViews(binding.emptyText);

        adapter = new SpeakAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        bottomBinding = ImageItemBinding.inflate(getLayoutInflater());
        // The footer is the custom-length entry point and the icon that updateSwitchIcon changes.
        binding.recyclerView.addFooterView(bottomBinding.getRootView());

        adapter.setOnItemClickListener((position, value, label) -> onDurationSelected(position, value, label));
        bottomBinding.getRootView().setOnClickListener((v) -> onStopClick(v));
    }

    @Override
    public MutePresenter createPresenter() {
        return new MutePresenter(this);
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.emptyHintText:
                // When StringUtils.isEmpty(userId) holds, muteMember is called with only the class id.
                // Otherwise muteMemberByClass targets that one user.
                if (StringUtils.isEmpty(userId)) {
                    // noSpeakSeconds is sent as it stands, so it is 0 if no length was chosen.
                    mPresenter.muteMember(classId, noSpeakSeconds);
                } else {
                    mPresenter.muteMemberByClass(classId, userId, noSpeakSeconds);
                }

                break;
        }
    }
}
