/*
 * Shows the help center as tabs, one tab per help category. initData asks ApiService through
 * HttpClient for the categories. On a response with code 0, each category adds a HelpListFragment
 * built from its id to fragments and its name to titles, in the same order. Only when at least one
 * title was added does setupViewPager attach a pager adapter over those two lists and link the tab
 * layout to the pager. A failed request closes the screen, and any other code shows the server
 * message as a toast.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;
import com.velriria.aiteacher.bean.HelpCenterBean;

import api.ApiService;

import app.binding.MainTabsBinding;

import app.fragment.HelpListFragment;

import http.HttpClient;
import http.RequestCallback;

import java.util.ArrayList;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class HelpCenterActivity extends BaseActivity {
    /**
     * fragments and titles are parallel lists: titles at index i labels fragments at index i, and
     * the adapter reads both lists live rather than copying them.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public MainTabsBinding binding; // 绑定的布局视图

    @Override
    public Presenter createPresenter() {
        return null;
    }

    //设置ViewPager适配器
    public final void setupViewPager() {
        // The second argument 1 is the androidx behavior flag that keeps only the currently
        // visible page's fragment in the resumed state.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public int getCount() {
                // The page count comes from fragments alone, so getPageTitle relies on titles
                // being at least as long.
                return fragments.size(); // 返回页面数量
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position); // 返回标题
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i); // 返回页面对应的fragment
            }
        });

        // 设置标签布局和视图页面的联动关系
        binding.tabLayout.setViewPager(binding.viewPager);
        // Selecting or reselecting a tab triggers no extra work here, because setViewPager already
        // moves the pager.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
            }
        });
    }

    @Override
    public View getContentView() {
        binding = MainTabsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        HttpClient.getInstance().request(HttpClient.getInstance().createService(ApiService.class).getHelpCategories(),
                new RequestCallback<HelpCenterBean>() {
                    @Override
                    public void onFailure(String msg) {
                        // A network failure closes the help center rather than leaving an empty
                        // tab bar.
                        ActivityUtils.finishActivity(HelpCenterActivity.this);
                    }

                    @Override
                    public void onSuccess(HelpCenterBean data) {
                        // Code 0 marks a successful response, and only then is data.getData()
                        // iterated.
                        if (data.getCode() == 0) {
                            for (HelpCenterBean.DataBean dataBean : data.getData()) {
                                // 添加fragment和标题
                                fragments.add(HelpListFragment.newInstance(dataBean.getId()));
                                titles.add(dataBean.getName());
                            }
                            // With no categories, the pager gets no adapter and stays blank.
                            if (titles.size() > 0) {
                                setupViewPager();
                            }
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }

                    }
                });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.transparent);
        // Taps on these views are debounced by the base class and delivered to onClickView.
        addDebouncingViews(binding.logoImage, binding.firstText);
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.tv_qiuzhu) {
            // The help page opens in the in-app web view, and the help center then closes.
            X5WebViewActivity.openUrl("https://www.support.example/kfonline.php");
            ActivityUtils.finishActivity(this);
        } else if (id == R.id.img_break) {
            finish();
        }
    }

    @Override
    public boolean isNeedReload() {
        // The tabs are loaded once; coming back from a question's page must not add them again.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The two numbers are passed as the enter and exit animation resources, so the transition
        // is applied every time the screen pauses.
        overridePendingTransition(2130771980, 2130771981);
    }

    @Override
    public void setOrientation() {

    }
}
