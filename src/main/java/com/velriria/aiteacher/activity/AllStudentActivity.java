/*
 * Lists a class's members sorted by LetterComparator, filters them live from the search box, and
 * lets the side letter bar jump to the first member under a letter. initView reads the ids and the
 * search flag from the launch extras, then wires the list, side bar, search box and item taps.
 * initData asks the presenter to load members for classId. showGroupMembers receives the loaded
 * list, keeps it in members and reapplies whatever search text is already typed. The searching
 * flag sets the title and decides which page a member tap opens.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.display.PinyinHelper;
import ui.classmembers.ClassMembersAdapter;
import app.contract.GroupMembersView;
import app.binding.ContactsPageBinding;
import decoration.ListDividerDecoration;
import comparator.LetterComparator;
import app.presenter.ClassMembersPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.ClassMembersBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 全体成员*/
public class AllStudentActivity extends BaseActivity<ClassMembersPresenter, GroupMembersView> implements GroupMembersView {

    public ContactsPageBinding binding;
    public String gid, classId, plateId;
    public boolean searching;

    /**
     * Stays null until showGroupMembers assigns it; filterMembers does nothing until then.
     */
    public List<ClassMembersBean.DataBean> members; //所有群成员
    public ClassMembersAdapter adapter;

    /**
     * The bundle keys written here must match the ones initView reads back.
     */
    public static void launch(String gid, String classId, String plateId, boolean isSearch){
        Bundle bundle = new Bundle();
        bundle.putString("jpush_gid", gid);
        bundle.putString("class_id", classId);
        bundle.putString("plate_id", plateId);
        bundle.putBoolean("isSearch", isSearch);
        ActivityUtils.startActivity(bundle, AllStudentActivity.class);
    }

    @Override
    public ClassMembersPresenter createPresenter() {
        return new ClassMembersPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = ContactsPageBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        // isSearch falls back to false when the extra is absent, which gives the plain member list
        // and title.
        if (this.getIntent() != null) {
            this.gid = this.getIntent().getExtras().getString("jpush_gid");
            this.classId = this.getIntent().getExtras().getString("class_id");
            this.plateId = this.getIntent().getExtras().getString("plate_id");
            this.searching = this.getIntent().getExtras().getBoolean("isSearch", false);
        }
        this.binding.toolbar.headerTvSubtitle.setText(this.searching ? "按班级成员查找" : "全体成员"); //中部标题
        this.binding.toolbar.headerIcon1.setOnClickListener
(this::onBackClick);
        this.adapter = new ClassMembersAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.binding.listView.setLayoutManager(layoutManager);
        this.binding.listView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL));
        this.binding.listView.setAdapter(adapter);
        // The side bar passes an index and the selected string, and scrollToLetter uses only the
        // string's first character.
        this.binding.sideBar.setOnStrSelectCallBack((index, s) -> scrollToLetter(layoutManager, index ,s));
        this.binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke, before the edit has finished.
                filterMembers(s.toString());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        this.adapter.setOnItemClickListener((position, item1, item2) -> onMemberClick(position, item1, item2));
    }

    @Override
    public void initData() {
        this.mPresenter.loadMembers(this.classId);
    }
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * findLetterPosition gives the adapter position of the first row under that letter, or -1 if
     * there is none. For example, picking a letter with no members scrolls back to the top. An
     * offset of 0 puts the target row at the top edge of the list.
     */
    private void scrollToLetter(LinearLayoutManager layoutManager, int selectedIndex, String s) {
        int position = this.adapter.findLetterPosition(s.charAt(0));
        if (position != -1) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        } else {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /** 过滤联系人*/
    public final void filterMembers(String data) {
        // Text typed before the members load is ignored here; showGroupMembers applies it later.
        if (this.members == null) {
            return;
        }
        List<ClassMembersBean.DataBean> filterData = new ArrayList<>();

        // For empty text filterData is the members list itself, so the sort below reorders members
        // in place.
        if (StringUtils.isEmpty(data))
            filterData = this.members;
        else {
            filterData.clear();
            for (ClassMembersBean.DataBean member : this.members) {
                String name = member.getRealname();
                // A member matches when the real name contains the text anywhere, or its pinyin
                // starts with the text as typed, lowercased or uppercased. For example, if
                // toPinyin returned an all-caps form, typing "zh" would match through the
                // lowercased copy and "ZH" through the raw one.
                if (name.indexOf(data) != -1 || PinyinHelper.toPinyin(name).startsWith(data)
                        || PinyinHelper.toPinyin(name).toLowerCase().startsWith(data) || PinyinHelper.toPinyin(name).toUpperCase().startsWith(data)) {
                    filterData.add(member);
                }
            }
        }

        Collections.sort(filterData, new LetterComparator());
        this.adapter.updateData(filterData, true);
    }

    /** 点击成员：查找模式进入记录页，否则进入个人资料*/
    private void onMemberClick(int position, String muid, String name) {
        // Search mode opens the record page with only gid and the member id, while normal mode
        // passes classId, member id, gid and plateId.
        if (this.searching) {
            SearchRecordActivity.start(gid, muid);
        } else {
            PersonalDataActivity.start(this.classId, muid, this.gid, this.plateId);
        }
    }

    @Override
    public void showGroupMembers(List<ClassMembersBean.DataBean> members) {
        // The adapter first gets the full list, then filterMembers narrows and sorts it by the
        // current search text.
        this.members = members;
        this.adapter.clearData();
        this.adapter.setData(this.members);
        filterMembers(this.binding.searchEdit.getText().toString());
    }

    @Override
    public void onMemberRemoved(long muteDuration) {
    }
}
