/*
 * Lists the videos of one homework, loaded by HomeVideoPresenter from the homework and plate ids
 * held in the arguments. showHomeVideos keeps the list and hands it to the adapter. A tap opens
 * the video detail screen for the item at that position, and the ListView shows a "no videos in
 * this homework" message whenever the adapter is empty.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import app.adapter.HomeVideoAdapter;
import app.binding.ListLayoutBinding;
import app.contract.HomeVideoView;
import app.presenter.HomeVideoPresenter;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.VideoDetailActivity;
import com.velriria.aiteacher.base.BaseFragment;
import com.velriria.aiteacher.bean.HomeVideoBean;

import java.util.List;

public class HomeworkVideoFragment extends BaseFragment<HomeVideoPresenter, HomeVideoView> implements HomeVideoView {
    public String homeworkId;
    public String plateId;
    /**
     * Null until the first showHomeVideos call. onVideoClick reads titles, times and ids from it
     * by list position.
     */
    public List<HomeVideoBean.DataBean> videos;
    public LinearLayout emptyView;
    public HomeVideoAdapter adapter;
    public ListLayoutBinding binding;

    /**
     * Ids are stored under "homework_id" and "plate_id". initView reads the same keys from
     * arguments.
     */
    public static HomeworkVideoFragment newInstance(String homeworkId, String plateId) {
        Bundle args = new Bundle();
        args.putString("homework_id", homeworkId);
        args.putString("plate_id", plateId);
        HomeworkVideoFragment fragment = new HomeworkVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showHomeVideos(List<HomeVideoBean.DataBean> videos) {
        this.videos = videos;
        // The adapter and the click handler both use this same list, so tapped positions line up
        // with the stored items.
        adapter.setVideos(this.videos);
    }

    @Override
    public View getContentView() {
        binding = ListLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle arguments) {
        if (arguments != null) {
            homeworkId = arguments.getString("homework_id");
            plateId = arguments.getString("plate_id");
        }
        // The header layout serves as the empty view. setEmptyView below shows it in place of the
        // list while the adapter has no items.
        emptyView = binding.headerBinding.getRoot();
        binding.headerBinding.messageText.setText("本次作业未含视频");
        adapter = new HomeVideoAdapter();
        binding.listView.setAdapter(adapter);
        binding.listView.setEmptyView(emptyView);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onVideoClick(parent, view, position, id));
    }

    @Override
    public void initData() {
        presenter.loadHomeVideos(homeworkId, plateId);
    }

    private void onVideoClick(AdapterView<?> p, View v, int pos, long id) {
        // The homework and plate ids from the arguments are sent along with the tapped video's
        // title, time and id.
        VideoDetailActivity.start(homeworkId,
                videos.get(pos).getTitle(),
                videos.get(pos).getTime(),
                videos.get(pos).getId(),
                plateId
        );
    }

    @Override
    public HomeVideoPresenter createPresenter() {
        return new HomeVideoPresenter(getActivity());
    }
}
