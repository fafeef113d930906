/*
 * Renders per-question statistics for one homework: a header with the question number, type and,
 * for objective questions, the answer remark; a correct-rate line; and a row of option bars.
 * Questions with mode 8 and children get a horizontal child list. Picking a child clears the check
 * flag on all children, marks the chosen one and rebuilds the bars through addOptionViews.
 * Subjective questions show a correction entry that opens HomeworkCorrectionActivity with the
 * adapter's homework and class ids, and tapping any row opens the question page in the web view.
 */
package app.adapter2;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aiteacher.activity.HomeworkCorrectionActivity;
import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.HomeQuesBean;
import com.velriria.aiteacher.view.ChartLinearLayout;
import com.velriria.aiteacher.view.MyHorizontalScrollView;

import app.binding.HorizontalListBinding;
import app.display.StringUtils;

public class HomeQuestionAdapter extends BaseRecyclerAdapter<HomeQuesBean.DataBean, HomeQuestionAdapter.QuestionViewHolder> {
    /**
     * Fixed at construction; homeworkId and classId are handed to the correction screen when the
     * correction entry is tapped.
     */
    public final String homeworkId;
    public final String classId;
    public final String subjectId;

    /**
     * The argument order is homework, subject, class, which differs from the field order, so
     * callers must pass subjectId second and classId third.
     */
    public HomeQuestionAdapter(String homeworkId, String subjectId, String classId) {
        this.homeworkId = homeworkId;
        this.classId = classId;
        this.subjectId = subjectId;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        HorizontalListBinding inflate = HorizontalListBinding.inflate(LayoutInflater.from(context));
        return new QuestionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position, @NonNull HomeQuesBean.DataBean bean) {
        // is_objective is compared as a string, with "1" taking the objective branch; objective
        // questions hide thirdLayout, which is the area wired to the correction click below.
        if (bean.getIs_objective().equals("1")) {
            //客观题
            holder.binding.thirdLayout.setVisibility(View.GONE);
            // A parent question with no options of its own but with children omits the
            // correct-answer label before the remark, and every other objective question gets it;
            // both checks need getOptions and getChildren to be non-null.
            if (bean.getOptions().size() == 0 && bean.getChildren().size() > 0) {
                // In SpanUtils, setForegroundColor applies to the span appended just before it, so
                // only the remark is coloured and the number and type prefix keep the default
                // colour.
                SpanUtils.with(holder.binding.subtitleText)
                        .append("第" + bean.getNum() + "题 【" + bean.getType_name() + "】")
                        .append(com.blankj.utilcode.util.StringUtils.isEmpty(bean.getAnswer_remark()) ? "" : bean.getAnswer_remark())
                        .setForegroundColor(context.getResources().getColor(2131034301))
                        .create();
            } else {
                SpanUtils.with(holder.binding.subtitleText)
                        .append("第" + bean.getNum() + "题 【" + bean.getType_name() + "】" + " 正确答案：")
                        .append(com.blankj.utilcode.util.StringUtils.isEmpty(bean.getAnswer_remark()) ? "" : bean.getAnswer_remark())
                        .setForegroundColor(context.getResources().getColor(2131034301))
                        .create();
            }
        } else {
            //主观题
            holder.binding.thirdLayout.setVisibility(View.VISIBLE);
            holder.binding.subtitleText.setText("第" + bean.getNum() + "题 【" + bean.getType_name() + "】");
        }
        holder.binding.titleText.setText("正确率：" + bean.getRight_rate() + "%");
        // A fresh option container is built on every bind, and firstLayout is cleared just below,
        // so bars left by a recycled row's previous question never linger.
        ChartLinearLayout optionTagContainer = new ChartLinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.BOTTOM;
        optionTagContainer.setLayoutParams(params);
        holder.binding.firstLayout.removeAllViews();
        // Mode "8" with at least one child switches to the per-child view. The first child is
        // preselected on every bind, so any child chosen earlier on this row is discarded when it
        // is rebound.
        if (bean.getMode_id().equals("8") && bean.getChildren().size() > 0) {
            //需要显示适当的内容 得到数据的位置 以及是否被选中//把是否被选中的字段先手动写死
            ChildQuesAdapter childAdapter = new ChildQuesAdapter();
            holder.binding.recyclerView.setAdapter(childAdapter);
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.binding.recyclerView.setVisibility(View.VISIBLE);
            //设置对应题目的数据
            for (int i = 0; i < bean.getChildren().size(); i++) {
                bean.getChildren().get(i).setCheck(false);
            }
            bean.getChildren().get(0).setCheck(true);
            childAdapter.setData(bean.getChildren());
            // Child 0's options are shown only when present; otherwise the bar area stays empty
            // until a child with options is tapped.
            if (bean.getChildren().get(0).getOptions() != null && bean.getChildren().get(0).getOptions().size() > 0) {
                optionTagContainer.setOptions(bean.getChildren().get(0).getOptions());
                addOptionViews(optionTagContainer, params, holder, bean, 0);
            }
            // The lambda captures this bind's bean, container, params and holder; a later rebind
            // of the holder installs a new child adapter and listener in place of these.
            childAdapter.setOnItemClickListener((childPosition, id, name) -> {
                onChildSelected(bean, childAdapter, optionTagContainer, params, holder, childPosition, id, name);

            });
        } else {
            holder.binding.recyclerView.setVisibility(View.GONE);
            // Without children, the question's own options fill the container; null or empty
            // options leave firstLayout empty and only the header and rate show.
            if (bean.getOptions() != null && bean.getOptions().size() > 0) {
                optionTagContainer.setOptions(bean.getOptions());
                // 如果超过4个，用HorizontalScrollView包装
                if (bean.getOptions().size() > 4) {
                    // More than four options are wrapped in a horizontal scroller: 6 options
                    // scroll, while 4 are added straight into firstLayout.
                    MyHorizontalScrollView scrollView = new MyHorizontalScrollView(context);
                    scrollView.setLayoutParams(params);
                    scrollView.addView(optionTagContainer);
                    holder.binding.firstLayout.addView(scrollView);
                } else {
                    // 不超过4个，直接添加
                    holder.binding.firstLayout.addView(optionTagContainer);
                }

            }
        }

        //跳转平台批改
        holder.binding.thirdLayout.setOnClickListener(view -> onCorrectClick(view));
        //查看题目详情
        holder.itemView.setOnClickListener(view -> openQuestionUrl(bean, view));
    }

    /**
     * 跳转平台批改，进入批改页面
     *
     * @param view
     */
    private void onCorrectClick(View view) {
        HomeworkCorrectionActivity.start(homeworkId, classId);

    }

    /**
     * 打开H5跳转，查看题目详情
     *
     * @param bean
     * @param view
     */
    public static void openQuestionUrl(HomeQuesBean.DataBean bean, View view) {

        //查看题目详情
        String url = "https://m.edu-app.example/#" + StringUtils.getUriFragment(bean.getUrl());
        // The bean's url is not opened as is: only its fragment is kept and appended after '#' on
        // the fixed H5 host, so the url's own host is ignored.
        X5WebViewActivity.openUrl(url);

    }

    /**
     * 选中选项的时候展示相对应的标签
     *
     * @param bean
     * @param childAdapter
     * @param optionTagContainer
     * @param params
     * @param holder
     * @param childPosition
     * @param id
     * @param name
     */
    private void onChildSelected(
            HomeQuesBean.DataBean bean,
            ChildQuesAdapter childAdapter,
            ChartLinearLayout optionTagContainer,
            LinearLayout.LayoutParams params,
            QuestionViewHolder holder,
            int childPosition, String id, String name
    ) {
        // Keeps exactly one checked child: every flag is cleared, the tapped index is set, and
        // notifyDataSetChanged redraws all child cells so the old selection loses its checked
        // look.
        for (int i = 0; i < bean.getChildren().size(); i++) {
            bean.getChildren().get(i).setCheck(false);
        }
        bean.getChildren().get(childPosition).setCheck(true);
        childAdapter.notifyDataSetChanged();
        optionTagContainer.setOptions(bean.getChildren().get(childPosition).getOptions());
        addOptionViews(optionTagContainer, params, holder, bean, childPosition);
    }

    /**
     * Rebuilds firstLayout for the child at childPosition. The children list must hold that index, and
     * its options must be non-null because size() is called on them.
     */
    public final void addOptionViews(ChartLinearLayout optionTagContainer, LinearLayout.LayoutParams params, QuestionViewHolder holder, HomeQuesBean.DataBean bean, int childPosition) {
        holder.binding.firstLayout.removeAllViews();
        // The same container is reused across selections and may still sit inside a scroller made
        // by an earlier call, which removeAllViews on firstLayout does not detach it from;
        // removing it from that parent first is required because Android throws
        // IllegalStateException when adding a view that already has a parent.
        if(optionTagContainer.getParent()!=null){
             ((ViewGroup) optionTagContainer.getParent()).removeView(optionTagContainer);
        }
        // 如果超过4个，用HorizontalScrollView包装
        if (bean.getChildren().get(childPosition).getOptions().size() > 4) {
            // A new scroller is made on each call; the previous one was dropped from firstLayout
            // by removeAllViews above.
            MyHorizontalScrollView scrollView = new MyHorizontalScrollView(context);
            scrollView.setLayoutParams(params);
            scrollView.addView(optionTagContainer);
            holder.binding.firstLayout.addView(scrollView);
        } else {
            // 不超过4个，直接添加
            holder.binding.firstLayout.addView(optionTagContainer);
        }

    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final HorizontalListBinding binding;

        public QuestionViewHolder(@NonNull HorizontalListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }



}
