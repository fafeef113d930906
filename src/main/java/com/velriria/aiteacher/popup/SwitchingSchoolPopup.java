package com.velriria.aiteacher.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.SchoolAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aiteacher.bean.login.LoginBean;

import java.util.List;

/**
 * Bottom list of schools. Choosing one reports its id and name, then calls dismiss().
 */
public class SwitchingSchoolPopup extends BottomPopupView {
    /**
     * This is kept so onCreate() can build the LinearLayoutManager with the same context.
     */
    public Context context;
    public TextView titleView;
    public RecyclerView schoolList;
    public SchoolAdapter adapter;
    public List<LoginBean.DataBean.SchoolIdBean> schools;
    public String title;
    public SchoolSelectListener listener;

    public SwitchingSchoolPopup(Context context, String title, List<LoginBean.DataBean.SchoolIdBean> schools, SchoolSelectListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.listener = listener;
        this.schools = schools;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427692;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        titleView = findViewById(2131232089);
        schoolList = findViewById(2131231700);

        adapter = new SchoolAdapter();
        schoolList.setAdapter(adapter);
        // A RecyclerView lays out no items until it has a layout manager.
        schoolList.setLayoutManager(new LinearLayoutManager(context));
        adapter.setData(schools);

        // The caller's title replaces the layout's default only when StringUtils.isEmpty returns false for it.
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        adapter.setOnItemClickListener(this::onSchoolClick);
    }

    /**
     * The position is not used. Only the id and name supplied by the adapter are passed on, and
     * dismiss() runs even without a listener.
     */
    private void onSchoolClick(int position, String id, String name) {
        if (listener != null) {
            listener.onSchoolSelected(id, name);
        }
        dismiss();
    }

    public interface SchoolSelectListener {
        void onSchoolSelected(String id, String name);
    }
}
