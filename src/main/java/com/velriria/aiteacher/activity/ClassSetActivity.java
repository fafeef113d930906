/*
 * Class settings hub: shows the class name and up to twelve members in a six-column grid, and
 * routes each row or section tap to another screen. Those screens receive the class id, plate id,
 * jpushGid, name, QR text and logo read from the launch extras. ClassPresenter loads members in
 * initData and replies through showClassMemberList, and tapping rowOne asks it for subjects,
 * answered through showSubjectOptions. Renaming goes through a popup and the presenter, and
 * showClassName stores the new name.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter2.MemberListAdapter;

import app.binding.MainContentBinding;

import app.contract.ClassSubjectView;

import app.display.DensityUtils;

import app.presenter.ClassPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.ClassMembersBean;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.popup.ClassNamePopup;
import com.velriria.aiteacher.popup.HomeWorkPopup;
import com.velriria.aiteacher.popup.PermissionPopup;

import decoration.SpacingDecoration;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import dialog.AlertDialogHelper;

//班级设置界面
public class ClassSetActivity extends BaseActivity<ClassPresenter, ClassSubjectView> implements ClassSubjectView {

	public MainContentBinding binding;
	public String className;
	/**
	 * These values come only from the launch extras and are passed on unchanged to the screens
	 * opened from here.
	 */
	public String classId, plateId, qrUrl, logoUrl, jpushGid;
	public MemberListAdapter adapter;
	
	private void onBackClicked(View view) {
		onBackPressed();
	}
	
	/**
	 * Only headName is forwarded; the position and head image address are ignored.
	 */
	private void onMemberClick(int position, String headName, String headURL) {
		PersonalDataActivity.start(classId, headName, jpushGid, plateId);
	}
	
	private void onClassNameChanged(String newName) {
		// Sends the new name to the presenter; the field and titles change only when showClassName
		// is called.
		mPresenter.updateClassInfo(classId, newName);
	}
	
	private void onSubjectSelected(String subjectId, String subjectName) {
		//跳转布置作业，传入plateId、学科id、学科、班级id与班级名字
		HomeworkAssignmentActivity.start(plateId, subjectId, subjectName, classId, className);
	}
	
	public static void launch(String className, String classId, String plateId, String qrUrl, String logoUrl, String jpushGid) {
		Bundle args = new Bundle();
		args.putString("class_name", className);
		args.putString("class_id", classId);
		args.putString("plate_id", plateId);
		args.putString("qr_url", qrUrl);
		args.putString("logo_url", logoUrl);
		args.putString("jpush_gid", jpushGid);
		ActivityUtils.startActivity(args, ClassSetActivity.class);
	}

	@Override
	public void showClassName(String data) {
		// Keeping the field current means screens opened afterwards, such as the homework or QR
		// pages, receive the new name.
		className = data;
		binding.headerBinding.headerTvSubtitle.setText(className);
		binding.titleText.setText(className);
		ToastUtils.showShort("修改成功");
	}

	@Override
	public void showClassMemberList(List<ClassMembersBean.DataBean> classMembersBeans) {
		adapter.clearData();
		// The grid shows at most 12 members, two full rows of six. With 20 members only the first
		// 12 are added one by one; with 12 or fewer the list is set whole.
		if (classMembersBeans.size() > 12){
			for (int i = 0; i < 12; i++)
				adapter.addItem(classMembersBeans.get(i), false);
		}else {
			adapter.setData(classMembersBeans);
		}
	}

	@Override
	public ClassPresenter createPresenter() {
		return new ClassPresenter(this);
	}

	@Override
	public void showSubjectOptions(List<SubjectBean.DataBean> subjectBeans) {
		// With at least one subject, the teacher picks one in HomeWorkPopup, which leads to
		// onSubjectSelected; with none, a notice explains where subjects are assigned.
		if (subjectBeans.size()>0){
			new AlertDialogHelper.DialogBuilder(this).setCustomView(new HomeWorkPopup(this, subjectBeans,this::onSubjectSelected)).show();
		}else {
			PermissionPopup permissionPopup=new PermissionPopup(this).setTitle("温馨提示").setContent("请在本校校区管理后台/人员管理/教师列表中，设置您负责的学科。").setConfirmText("我知道了");
			new AlertDialogHelper.DialogBuilder(this).setCustomView(permissionPopup).show();
		}
	}

	@Override
	public View getContentView() {
		binding = MainContentBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public void initData() {
		mPresenter.loadClassMembers(classId);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setStatusBarColor(2131034625);
		if (getIntent() != null) {
			className = getIntent().getExtras().getString("class_name");
			classId = getIntent().getExtras().getString("class_id");
			plateId = getIntent().getExtras().getString("plate_id");
			qrUrl = getIntent().getExtras().getString("qr_url");
			logoUrl = getIntent().getExtras().getString("logo_url");
			jpushGid = getIntent().getExtras().getString("jpush_gid");
		}
		// These eleven rows and sections are handled in onClickView with debouncing.
		addDebouncingViews(binding.rowOne, binding.rowTwo, binding.rowThree, binding.rowFour,
				binding.rowFive, binding.rowSix, binding.footerText, binding.sectionOne,
				binding.sectionTwo, binding.sectionThree, binding.sectionFour);
		binding.headerBinding.headerIcon1.setOnClickListener(this::onBackClicked);
		binding.headerBinding.headerTvSubtitle.setText(className);
		binding.titleText.setText(className);
		adapter = new MemberListAdapter();
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
		// The decoration uses the same six columns as the grid, with 15 dp converted to pixels for
		// the spacing.
		binding.recyclerView.addItemDecoration(new SpacingDecoration(6, DensityUtils.dpToPx(this, 15.0F), false));
		adapter.setOnItemClickListener(this::onMemberClick);
	}
	
	@Override
	public void onClickView(View v) {
		int viewId=v.getId();
		if (viewId == R.id.rowOne) {
			// Subjects are loaded only on this tap, not in initData; the answer arrives in
			// showSubjectOptions.
			mPresenter.loadClassSubject(plateId);

		} else if (viewId == R.id.rowTwo) {
			HomeworkActivity.launch(className,classId, plateId,true);

		} else if (viewId == R.id.rowThree) {
			ClassErrorBookActivity.launch(classId,className,plateId);
			
		} else if (viewId == R.id.rowFour) {
            ClassFileActivity.launch(classId);
			
		} else if (viewId == R.id.rowFive) {
			PictureActivity.start(classId);
			
		} else if (viewId == R.id.rowSix) {
			GroupMemberActivity.launch(classId, jpushGid, plateId);
			
		} else if (viewId == R.id.titleText) {
			AllStudentActivity.launch(jpushGid, classId, plateId,false);
			
		} else if (viewId == R.id.sectionOne) {
			// Re-applies AutoSize's global density to the resources before the rename popup is
			// built.
			AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
			new AlertDialogHelper.DialogBuilder(this).setCustomView(new ClassNamePopup(this, null, null,this::onClassNameChanged)).show();
			
		} else if (viewId == R.id.sectionTwo) {
			// Passes the QR text and logo exactly as received, so ClassCodeActivity shows its
			// notice whenever qrUrl arrived empty in the launch extras.
			ClassCodeActivity.launch(className, qrUrl, logoUrl);
			
		} else if (viewId == R.id.sectionThree) {
			ClassAdminActivity.launch(classId, jpushGid, plateId);
			
		} else if (viewId == R.id.sectionFour) {
			ClassSearchActivity.launch(classId, jpushGid, plateId);

        }
	}

}
