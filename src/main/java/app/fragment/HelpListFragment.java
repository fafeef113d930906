/*
 * Shows the help content for one class id as a vertical list. The factory stores the id in the
 * arguments, initView reads it back and attaches the adapter, and initData starts loadHelp.
 * loadHelp shows a loading dialog and sends the request through the shared HTTP client. A server
 * code of 0 fills the adapter; any other code shows the server message as a toast. A failed
 * request shows a confirm popup whose confirm action calls loadHelp again, so each retry repeats
 * the whole cycle, dialog included.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.velriria.aiteacher.base.BaseFragment;
import com.velriria.aiteacher.bean.HelpBean;

import api.ApiService;

import app.adapter2.HelpAdapter;
import app.binding.RecyclerRelativeBinding;
import app.loading.LoadingDialogManager;

import http.HttpClient;
import http.RequestCallback;

public class HelpListFragment extends BaseFragment {

    /**
     * Stays null when the fragment has no arguments, and is then sent to the request as it is.
     */
    public String classId;
    public HelpAdapter helpAdapter;
    public RecyclerRelativeBinding binding;

    public static HelpListFragment newInstance(String cid) {
        HelpListFragment helpListFragment = new HelpListFragment();
        Bundle bundle = new Bundle();
        // The class id is stored under "cid", and initView reads that key from arguments.
        bundle.putString("cid", cid);
        helpListFragment.setArguments(bundle);
        return helpListFragment;
    }

    @Override
    public View getContentView() {
        // initView reads binding.recyclerView, so it relies on this inflation having happened
        // first.
        binding = RecyclerRelativeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle arguments) {
        initStatusBar(false, false);
        if (arguments != null) {
            classId = arguments.getString("cid");
        }
        helpAdapter = new HelpAdapter();
        binding.recyclerView.setAdapter(helpAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void initData() {
        loadHelp();
    }

    public final void loadHelp() {
        // Every path of the callback below dismisses this dialog, on success and on failure.
        LoadingDialogManager.getInstance().show(context);
        HttpClient.getInstance().request(
                HttpClient.getInstance().create(ApiService.class)
                        .getHelpContent(classId),
                new RequestCallback<HelpBean>() {
                    @Override
                    public void onSuccess(HelpBean data) {
                        // Only code 0 counts as success. Any other code leaves the adapter's
                        // current rows unchanged and shows the server message.
                        if (data.getCode() == 0) {
                            helpAdapter.setData(data.getData());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                        LoadingDialogManager.getInstance().dismiss();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Dismissed before the popup opens, so the retry's own show call starts
                        // from a closed dialog.
                        LoadingDialogManager.getInstance().dismiss();
                        new XPopup.Builder(context)
                                .asConfirm(
                                        null,
                                        "网络不太好， 请重试",
                                        () -> loadHelp())
                                .show();
                    }
                });
    }
}
