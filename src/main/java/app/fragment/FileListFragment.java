/*
 * Shows a paged, pull-to-refresh list of files with buttons for adding and searching, plus a hint
 * banner that stays hidden once tapped. The first load and each pull-down reset page to 0 and pass
 * isRefresh true. Pull-up increments page and loads with false. loadFiles fetches one page; on
 * failure it rolls the page counter back so the next load-more asks for the same page again.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.AddCreateFileActivity;
import com.velriria.aiteacher.activity.SearchFileActivity;
import com.velriria.aiteacher.base.BaseFragment;
import com.velriria.aiteacher.bean.FileBean;

import app.adapter2.FileAdapter;
import app.binding.RefreshRecyclerBinding2;
import app.display.StudentTaskPrefs;
import app.util.UserInfo;

import api.ApiService;

import dialog.AlertDialogHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.loading.LoadingDialogManager;

import http.HttpClient;
import http.RequestCallback;

public class FileListFragment extends BaseFragment {
    public FileAdapter fileAdapter;
    public LinearLayout emptyView;
    public RefreshRecyclerBinding2 binding;
    /**
     * Zero-based number of the last page requested. onRefresh, onLoadMore and the failure path of
     * loadFiles keep it in step.
     */
    public int page = 0;



    @Override
    public void initView(Bundle arguments) {
        setFitsSystemWindows(false);
        emptyView = (LinearLayout) binding.getRoot().findViewById(R.id.layout_no_data);
        addDebouncingViews(
                binding.titleText,
                binding.iconOne,
                binding.iconTwo
        );
        // 第一次进入，把缓存赋值
        boolean is_take = UserInfo.getPrefs("take_file")
                .getBoolean("take_file");

        // The "take_file" flag is set by tapping the banner in onClickView; until then it reads
        // false and the banner shows.
        binding.titleText.setVisibility(is_take ? View.GONE : View.VISIBLE);

        fileAdapter = new FileAdapter();
        binding.recyclerView.setAdapter(fileAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        loadFiles("", String.valueOf(page), true);
        // The indicator is closed after 500 ms no matter when the request returns; the loading
        // dialog covers the request itself.
        binding.refreshLayout.finishRefresh(500);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, so the new number is sent; loadFiles steps it back
        // if the request fails.
        page++;
        loadFiles("", String.valueOf(page), false);
        binding.refreshLayout.finishLoadMore(500);
    }

    public static FileListFragment newInstance() {
        return new FileListFragment();
    }


    @Override
    public boolean isLazyLoad() {
        return true;
    }

    /** Back on the tab (after creating, editing or deleting a folder) the first page is loaded again. */
    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                AddCreateFileActivity.start("", "", "", "","",true);
                break;

            case R.id.iv_search:
                ActivityUtils.startActivity(SearchFileActivity.class);
                break;

            case R.id.tv_text:
                // The choice is stored before the banner is hidden, so it stays hidden on later
                // visits too.
                UserInfo.getPrefs("take_file").put("take_file", true);
                binding.titleText.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public View getContentView() {
        binding = RefreshRecyclerBinding2.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        page = 0;
        loadFiles("", String.valueOf(page), true);
        // The value under this key is removed only on this full first-page load, not on pull-down
        // or paging.
        StudentTaskPrefs.remove("HOMEWORK_SELECTED_QUESTION");
    }

    /**
     * Loads one page of files; the first page also toggles the empty view.
     */
    public final void loadFiles(String code, String page, boolean isRefresh) {
        LoadingDialogManager.getInstance().show(getActivity());
        HttpClient.getInstance().execute(HttpClient.getInstance().create(ApiService.class).getFileList(code, page), new RequestCallback<FileBean>() {

            @Override
            public void onSuccess(FileBean data) {
                if (data.getCode() == 0) {
                    // isRefresh is handed to the adapter: the first page and pull-down pass true,
                    // load-more pages pass false.
                    fileAdapter.updateData(data.getData(), isRefresh);
                    // Only page 0 decides the empty view; an empty later page leaves it as it was.
                    if (Integer.parseInt(page) == 0){
                        emptyView.setVisibility(data.getData().size()==0? View.VISIBLE:View.GONE);
                    }
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                LoadingDialogManager.getInstance().dismiss();
            }

            @Override
            public void onFailure(String error) {
                LoadingDialogManager.getInstance().dismiss();
                // Example: load-more for page "3" fails, so the field drops back to 2; confirming
                // the retry sets it to 3 again before refetching page "3". A failed refresh leaves
                // page at 0.
                if (!isRefresh) {
                    FileListFragment.this.page = Integer.parseInt(page) - 1;
                }
                new AlertDialogHelper.DialogBuilder(getActivity())
                        .confirm(null, "网络不太好， 请重试", () -> {
                            if (!isRefresh) {
                                FileListFragment.this.page = Integer.parseInt(page);
                            }
                            loadFiles(code, page, isRefresh);
                        }).show();
            }
        });
    }


}
