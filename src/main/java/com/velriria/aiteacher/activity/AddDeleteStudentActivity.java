/*
 * Adds members to, or removes them from, a target given in the launch bundle; "isAdd" picks the
 * mode. Add mode loads the list with classId, while delete mode loads it with targetId; both
 * results land in showMembers or showMoreMembers, which replace the adapter data. The user ticks
 * rows one at a time or all at once. Ticks are kept both as each bean's check flag and in
 * selectedMemberIds, and the confirm label shows the count. Search narrows the shown list, and the
 * letter sidebar scrolls it. Confirming sends the ids as one comma-joined string, and the success
 * callbacks close the screen after one second.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.display.PinyinHelper;
import app.display.StringUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.ClassMembersBean;

import app.adapter2.MemberAdapter;
import app.binding.ContactsListBinding;
import app.contract.ClassMembersView;
import app.presenter.ClassMemberPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import comparator.LetterComparator;

public class AddDeleteStudentActivity extends BaseActivity<ClassMemberPresenter, ClassMembersView> implements ClassMembersView {
    public String classId;
    public String targetId;
    public MemberAdapter memberAdapter;
    public ContactsListBinding binding;
    /**
     * Comma-joined id string rebuilt from selectedMemberIds on every submit.
     */
    public String selectedIdsText = "";
    /**
     * Toggled by the select-all control; it decides both the icon and whether every member is
     * ticked or unticked.
     */
    public boolean allSelected = false;

    /**
     * Ids of the ticked members, kept in step with each bean's check flag by the toggle methods.
     */
    public ArrayList<String> selectedMemberIds = new ArrayList<>();

    public List<ClassMembersBean.DataBean> members;
    public boolean isAdding;

    public static void start(String classOrTargetId, String targetId, boolean isAdd) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classOrTargetId);
        bundle.putString("id", targetId);
        bundle.putBoolean("isAdd", isAdd);
        ActivityUtils.startActivity(bundle, AddDeleteStudentActivity.class);
    }

    @Override
    public View getContentView() {
        binding = ContactsListBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle bundle) {
        setStatusBarColor(2131034625);
        if (getIntent() != null) {
            targetId = getIntent().getExtras().getString("id");
            classId = getIntent().getExtras().getString("class_id");
            // A missing "isAdd" key yields false, so the screen then works in delete mode.
            isAdding = getIntent().getExtras().getBoolean("isAdd", false);
        }
        addDebouncingViews(binding.listLayout, binding.emptyText);
        binding.header.headerIcon1.setOnClickListener(this::onBackClicked);
        binding.header.headerTvSubtitle.setText(isAdding ? "添加成员" : "删除成员");

        //初始化列表
        memberAdapter = new MemberAdapter();
        binding.recyclerList.setAdapter(memberAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerList.setLayoutManager(layoutManager);
        // Jumps the list to the first entry for the tapped sidebar letter.
        binding.letterSideBar.setOnStrSelectCallBack((index, selectStr) -> scrollToLetter(layoutManager, index, selectStr));

        binding.proSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, so the list always matches the current search text.
                applyFilter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        memberAdapter.setOnItemClickListener((position, memberId, name) -> onMemberClicked(position, memberId, name));

        //更新完成按钮
        SpanUtils.with(binding.emptyText).append("已选" + selectedMemberIds.size() + "人确认").append(isAdding ? "添加" : "删除").create();

        if (isAdding) {
            // Add mode loads the list with classId; delete mode loads it with targetId.
            mPresenter.loadMembers(classId);
        } else {
            mPresenter.loadMemberInfo(targetId);
        }
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.list_layout:
                toggleSelectAll();
                break;
            case R.id.empty_text:
                submitSelection();
                break;
        }
    }

    @Override
    public ClassMemberPresenter createPresenter() {
        return new ClassMemberPresenter(this);
    }

    @Override
    public void showMembers(List<ClassMembersBean.DataBean> members) {
        this.members = members;
        memberAdapter.clearData();
        memberAdapter.setData(this.members);
    }

    private void onMemberClicked(int position, String memberId, String name) {
        // Ignores row clicks until a member list has arrived.
        if (members != null && members.size() > 0) {
            toggleMember(position, memberId);
        }
    }

    private void onBackClicked(View view) {
        this.onBackPressed();
    }

    private void scrollToLetter(LinearLayoutManager layoutManager, int index, String selectStr) {
        // Only the first character of the sidebar string is looked up; -1 means no entry starts
        // with it, so the list does not move.
        int scrollToPosition = memberAdapter.getPositionForSection(selectStr.charAt(0));
        if (scrollToPosition != -1) {
            layoutManager.scrollToPositionWithOffset(scrollToPosition, 0);
        }
    }

    //全选
    public final void toggleSelectAll() {
        if (members == null) {
            return;
        }
        // The ids are cleared first and rebuilt from the full member list, not the filtered view,
        // so select-all always counts every member.
        allSelected = !allSelected;
        binding.delIcon.setImageResource(allSelected ? 2131165454 : 2131165877);

        selectedMemberIds.clear();

        if (allSelected) {
            // fromIterable without a scheduler runs synchronously, so every id is in the list
            // before the label below reads its size. Example: with 3 members the label reads
            // "已选3人确认删除".
            Observable.fromIterable(members).subscribe(v -> selectMember(v));
        } else {
            Observable.fromIterable(members).subscribe(v -> deselectMember(v));
            selectedMemberIds.clear();
        }

        memberAdapter.notifyDataSetChanged();
        SpanUtils.with(binding.emptyText).append("已选" + selectedMemberIds.size() + "人确认").append(isAdding ? "添加" : "删除").create();
    }

    //选人
    private void selectMember(ClassMembersBean.DataBean member) throws Exception {
        member.setCheck(true);
        selectedMemberIds.add(member.getId());
    }

    //清空
    public static void deselectMember(ClassMembersBean.DataBean member) throws Exception {
        member.setCheck(false);
    }

    public final void toggleMember(int position, String memberId) {
        // Flips the check flag on the entry shown at this position (the adapter's list, filtered
        // while a search is on) and keeps selectedMemberIds in step with it.
        ClassMembersBean.DataBean member = memberAdapter.getData().get(position);
        if (member.isCheck()) {
            member.setCheck(false);
            selectedMemberIds.remove(memberId);
        } else {
            member.setCheck(true);
            selectedMemberIds.add(memberId);
        }
        // Rebinds the shown list so the new check state is drawn.
        memberAdapter.notifyDataSetChanged();
        SpanUtils.with(binding.emptyText).append("已选" + selectedMemberIds.size() + "人确认").append(isAdding ? "添加" : "删除").create();
    }

    @Override
    public void showMoreMembers(List<ClassMembersBean.DataBean> members) {
        this.members = members;

        memberAdapter.clearData();
        memberAdapter.setData(this.members);
    }

    public final void submitSelection() {
        selectedIdsText = "";
        // Example: ids ["a","b"] become "a,b," and then "a,b" after the trailing comma is dropped;
        // with no selection the string stays empty.
        for (int i = 0; i < selectedMemberIds.size(); i++) {
            selectedIdsText += selectedMemberIds.get(i) + ",";
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(selectedIdsText)) {
            selectedIdsText = StringUtils.removeLastChar(selectedIdsText);
        }

        // Both calls use targetId; an empty selection is sent as an empty string.
        if (isAdding)
            mPresenter.addMembers(targetId, selectedIdsText);
        else
            mPresenter.removeMembers(targetId, selectedIdsText);

    }

    public final void applyFilter(String query) {
        if (members == null) {
            return;
        }
        List<ClassMembersBean.DataBean> filteredList = new ArrayList<>();
        if (com.blankj.utilcode.util.StringUtils.isEmpty(query)) {
            // An empty query shows the members list itself, so the sort below reorders that list
            // in place.
            filteredList = members;
        } else {
            filteredList.clear();
            for (ClassMembersBean.DataBean student : members) {
                String name = student.getRealname();
                // A row matches when its real name contains the query or its pinyin starts with it
                // as typed, in lower case or in upper case.
                if (name.indexOf(query) != -1 || PinyinHelper.toPinyin(name).startsWith(query) || PinyinHelper.toPinyin(name).toLowerCase().startsWith(query) || PinyinHelper.toPinyin(name).toUpperCase().startsWith(query)) {
                    filteredList.add(student);
                }
            }
        }

        Collections.sort(filteredList, new LetterComparator());
        memberAdapter.updateData(filteredList, true);
    }

    @Override
    public void showEmptyMembers() {
        ToastUtils.showShort("添加成功");
        // Success callbacks for adding and deleting: each shows its toast and closes the screen
        // after 1000 ms.
        new Handler(this.getMainLooper()).postDelayed(() -> finishAfterAdd(), 1000);
    }

    public static void finishAfterAdd() {
        ActivityUtils.finishActivity(AddDeleteStudentActivity.class);
    }

    @Override
    public void showMembersError() {
        ToastUtils.showShort("删除成功");
        new Handler(this.getMainLooper()).postDelayed(() -> finishAfterDelete(), 1000);
    }

    public static void finishAfterDelete() {
        ActivityUtils.finishActivity(AddDeleteStudentActivity.class);
    }
}
