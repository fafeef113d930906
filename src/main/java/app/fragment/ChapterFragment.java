/*
 * Shows one level of a chapter tree as two lists, folders above files, and lets the user drill
 * into folders by stacking a new instance of this same fragment for each level. initView wires the
 * adapters and the breadcrumb bar, initData fetches the children of parentId, and applyChapters
 * sorts each returned item into the folder or the file list. Opening a folder pushes a back stack
 * entry named after it. The breadcrumb bar lives in the host activity and is shared by every
 * level; it is rebuilt from those entry names, and tapping a crumb pops the stack back to that
 * level.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseFragment;
import com.velriria.aiteacher.base.Presenter;
import com.velriria.aiteacher.bean.ChaptersKnowledgeBean;

import app.adapter2.ChapterAdapter;
import app.adapter2.ChapterAdapter2;
import app.binding.ScrollDualRecyclerBinding;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import api.ApiService;

import dialog.AlertDialogHelper;

import app.loading.LoadingDialogManager;

import http.HttpClient;
import http.RequestCallback;

public class ChapterFragment extends BaseFragment {
    public LinearLayout breadcrumbLayout;
    public HorizontalScrollView breadcrumbScroll;
    public ScrollDualRecyclerBinding binding;

    public ChapterAdapter2 folderAdapter;
    public ChapterAdapter fileAdapter;

    // Breadcrumb titles: the root tag first, then the names of the back stack entries
    public List<String> breadcrumbNames;

    /**
     * parentId starts as the "pid" argument. onItemClick overwrites it with the clicked folder id
     * before navigateTo builds the child page from these fields.
     */
    public String subjectId, plateId, classId, parentId, tag;

    /**
     * The five values travel as Bundle arguments so the fragment can be rebuilt from them.
     * navigateTo builds the same bundle by hand with the same keys, so a renamed key must change
     * in both places.
     */
    public static ChapterFragment newInstance(String subjectId, String plateId, String classId, String pid, String tag) {
        ChapterFragment fragment = new ChapterFragment();
        Bundle args = new Bundle();
        args.putString("subject_id", subjectId);
        args.putString("plate_id", plateId);
        args.putString("class_id", classId);
        args.putString("pid", pid);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle arguments) {
        subjectId = arguments.getString("subject_id");
        plateId = arguments.getString("plate_id");
        classId = arguments.getString("class_id");
        parentId = arguments.getString("pid");
        tag = arguments.getString("tag");
        // The breadcrumb views are looked up in the host activity, not in this fragment's layout,
        // so every level on the back stack draws into the same bar and the host layout must
        // contain both ids.
        breadcrumbLayout = (LinearLayout) getActivity().findViewById(R.id.tabs_layout);
        breadcrumbScroll = (HorizontalScrollView) getActivity().findViewById(R.id.scroll_tabs);
        folderAdapter = new ChapterAdapter2();
        fileAdapter = new ChapterAdapter();
        // binding is assigned in getContentView, so this relies on the content view being created
        // before initView runs.
        binding.recyclerViewOne.setAdapter(folderAdapter);
        binding.recyclerViewTwo.setAdapter(fileAdapter);
        binding.recyclerViewOne.setNestedScrollingEnabled(false);
        binding.recyclerViewTwo.setNestedScrollingEnabled(false);

        binding.recyclerViewOne.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewTwo.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Crumbs are rebuilt here and on every onResume, so coming back to a level shows the
        // shortened back stack while the lists keep their items.
        renderBreadcrumbs();
        // Only folder rows get a click handler here; file rows have none.
        folderAdapter.setOnItemClickListener((position, id, name) -> onItemClick(position, id, name));
    }

    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onResume() {
        renderBreadcrumbs();
        super.onResume();
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = ScrollDualRecyclerBinding.inflate(getLayoutInflater(), null, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        loadChapters(plateId, subjectId, classId, parentId);
    }

    /**
     * Loads the chapters below the given parent and offers a retry on failure.
     */
    public final void loadChapters(String plateId, String subjectId, String classId, String parentId) {
        // The loading dialog is dismissed on both paths below. A failed request shows a confirm
        // dialog whose action calls this method again with the same arguments, so each retry shows
        // the loading dialog anew.
        LoadingDialogManager.getInstance().show(getActivity());
        HttpClient.getInstance().execute(HttpClient.getInstance().create(ApiService.class).getChaptersKnowledge(plateId, subjectId, classId, parentId), new RequestCallback<ChaptersKnowledgeBean>() {
            @Override
            public void onSuccess(ChaptersKnowledgeBean response) {
                // Only code 0 counts as success; any other code leaves the current lists untouched
                // and shows the server message.
                if (response.getCode() == 0) {
                    applyChapters(response.getData());
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
                LoadingDialogManager.getInstance().dismiss();
            }

            @Override
            public void onFailure(String error) {
                LoadingDialogManager.getInstance().dismiss();
                new AlertDialogHelper.DialogBuilder(getActivity()).confirm(null, "网络不太好， 请重试", () -> {
                    loadChapters(plateId, subjectId, classId, parentId);
                }).show();
            }
        });
    }

    private void onItemClick(int position, String id, String itemName) {
        // The clicked folder's id replaces this page's parentId and is then carried into the
        // child's arguments as "pid"; this page's own lists are not reloaded.
        parentId = id;
        navigateTo(itemName);
    }

    /**
     * Opens the sub folder page and puts it on the back stack under the folder name.
     */
    public final void navigateTo(String folderName) {
        // Built with new rather than newInstance, but with the same argument keys, so initView
        // reads it the same way.
        Fragment fragment = new ChapterFragment();
        FragmentManager transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        Bundle args = new Bundle();
        args.putString("subject_id", subjectId);
        args.putString("plate_id", plateId);
        args.putString("class_id", classId);
        args.putString("pid", parentId);
        args.putString("tag", tag);
        fragment.setArguments(args);
        // replace swaps out the whole page, and the name given to addToBackStack is what
        // refreshBreadcrumbs later reads back as the crumb title; popping the entry brings this
        // page back.
        transaction.beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(folderName)
                .commit();
    }

    /**
     * Rebuilds the breadcrumb bar.
     */
    public final void renderBreadcrumbs() {
        refreshBreadcrumbs();

        // All crumbs are dropped and inflated again, so the bar always matches breadcrumbNames.
        // Example: tag "Math" with back stack entries "Unit 1" and "Lesson 2" gives three crumbs
        // tagged 0, 1 and 2; the first has no arrow and "Lesson 2" is highlighted.
        breadcrumbLayout.removeAllViews();

        for (int i = 0; i < breadcrumbNames.size(); i++) {
            LinearLayout breadcrumbView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_breadcrumb, null);
            ImageView imageView = (ImageView) breadcrumbView.findViewById(com.tencent.liteav.demo.play.R.id.imageView);
            TextView textView = (TextView) breadcrumbView.findViewById(R.id.textView);
            // onCrumbClick reads this index back from the view tag to learn which level was
            // tapped.
            breadcrumbView.setTag(i);
            // The first crumb has no separator arrow
            imageView.setVisibility(i == 0 ? View.GONE : View.VISIBLE);

            textView.setText(breadcrumbNames.get(i));

            // The last crumb is highlighted
            if (breadcrumbNames.size() > 1) {

                if (i == breadcrumbNames.size() - 1) {
                    textView.setTextColor(getResources().getColor(R.color.color_log_in));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.gray));
                }
            } else {
                // A lone crumb gets the same highlight color as the last crumb of a longer bar.
                textView.setTextColor(getResources().getColor(R.color.color_log_in));
            }

            breadcrumbView.setOnClickListener((v) -> {
                onCrumbClick(breadcrumbView, v);
            });

            breadcrumbLayout.addView(breadcrumbView);
            // Scroll to the end once the layout is done
            breadcrumbScroll.postDelayed(this::scrollToEnd, 100);
        }


    }

    /**
     * Fills the breadcrumb titles from the tag and the back stack.
     */
    public final void refreshBreadcrumbs() {
        // The list is created once and cleared on every call, so each call starts empty and the
        // same instance is reused.
        if (breadcrumbNames == null) {
            breadcrumbNames = new ArrayList<>();
        }
        breadcrumbNames.clear();
        // An empty tag adds no root crumb, so index 0 then names the oldest back stack entry.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(tag))
            breadcrumbNames.add(tag);
        // Entries are read from the bottom of the stack upward, so crumbs run from the oldest
        // level to the newest.
        for (int i = 0; i < Objects.requireNonNull(getActivity()).getSupportFragmentManager().getBackStackEntryCount(); i++) {
            breadcrumbNames.add(getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }
    }

    private void scrollToEnd() {
        breadcrumbScroll.fullScroll(View.FOCUS_RIGHT);
    }

    /**
     * The root crumb pops the whole back stack, any other crumb pops back to its own entry.
     */
    private void onCrumbClick(LinearLayout crumb, View v) {
        // A crumb without a tag counts as the root.
        int index;
        if (crumb.getTag() != null) {
            index = (int) crumb.getTag();

        } else {
            index = 0;
        }
        // For the root, flag 1 is POP_BACK_STACK_INCLUSIVE: the entry at index 1, the first folder
        // opened, is popped together with everything above it, leaving the starting page; with
        // only the root crumb nothing happens. For other crumbs, flag 0 pops only the entries
        // above the named one. Example: with names [Math, Unit 1, Lesson 2], tapping "Unit 1" pops
        // "Lesson 2", and tapping the last crumb pops nothing.
        if (index == 0) {
            if (breadcrumbNames.size() > 1)
                getActivity().getSupportFragmentManager().popBackStack(breadcrumbNames.get(1), 1);
        } else
            getActivity().getSupportFragmentManager().popBackStack(breadcrumbNames.get(index), 0);
    }

    public final void applyChapters(List<ChaptersKnowledgeBean.DataBean> chapters) {
        // Both lists are emptied first, so an empty response shows an empty page.
        folderAdapter.clearData();
        fileAdapter.clearData();
        if (chapters.size() > 0) {
            // fromIterable with no scheduler emits on the calling thread, so every item is added
            // in server order before subscribe returns.
            Observable.fromIterable(chapters).subscribe(this::openChapter);
        }
    }

    private void openChapter(ChaptersKnowledgeBean.DataBean chapter) {
        // Only the string "1" marks a folder; any other value puts the item in the file list.
        if (chapter.getIs_folder().equals("1"))
            folderAdapter.addItem(chapter, false);
        else
            fileAdapter.addItem(chapter, false);
    }

}
