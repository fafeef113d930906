/*
 * Shows a class's weak knowledge points, each with its name, wrong-answer count, class mastery
 * percentage, a colour-banded progress bar, a checkbox and a video link. Ticking the checkbox
 * flips the bean's check flag, reports the new state and the parsed knowledge id to the
 * CheckListener, then redraws the whole list. Tapping the video count opens the video player for
 * that knowledge point. The subject key, class code and source type given at construction are
 * passed to that player.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.KnowledgeVideoPlayActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.error.ClassWeakBean;

import app.binding.ProgressItemBinding2;

public class ClassWeakAdapter extends BaseRecyclerAdapter<ClassWeakBean.DataBean, ClassWeakAdapter.ClassWeakViewHolder> {

    public static class ClassWeakViewHolder extends RecyclerView.ViewHolder {

        public ProgressItemBinding2 binding;

        public ClassWeakViewHolder(ProgressItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Optional. When it is null, checkbox taps still toggle the flag and redraw the list but
     * report nothing.
     */
    public CheckListener checkListener;
    /**
     * Set once in the constructor and passed unchanged to every video-player launch.
     */
    public final String subjectKey, classCode, sourceType;

    public void setOnClickCheckboxListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public ClassWeakAdapter(String classCode, String subjectKey, String sourceType) {
        this.classCode = classCode;
        this.subjectKey = subjectKey;
        this.sourceType = sourceType;
    }


    @Override
    public ClassWeakViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            this.context = parent.getContext();
        }
        ProgressItemBinding2 binding = ProgressItemBinding2.inflate(LayoutInflater.from(context), parent, false);
        return new ClassWeakViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassWeakViewHolder holder, @SuppressLint("RecyclerView") final int position, final ClassWeakBean.DataBean obj) {
        holder.binding.valueText.setText(obj.getKnowledge_name());
        holder.binding.subtitleText.setText("做错" + obj.getWrong_times() + "次");
        holder.binding.titleText.setText("班级掌握度：" + obj.getPercent() + "%");
        // Set from the bean on every bind, so a recycled row never keeps another item's tick.
        holder.binding.checkBox.setChecked(obj.isCheck());
        // getPercent must parse as a float, or this throws NumberFormatException. The bands are:
        // below 50 red, 50 up to but not including 70 orange, 70 and above green. For example,
        // "65.5" is orange and the bar shows 65 because the cast truncates.
        float value = Float.parseFloat(obj.getPercent());
        if (value >= 50 && value < 70) {
            holder.binding.progressBar.setBarHeightDp(10).setMax(100).setReachedColor(context.getResources().getColor(R.color.color_orange)).setProgress((int) value);
        } else if (value >= 70) {
            holder.binding.progressBar.setBarHeightDp(10).setMax(100).setReachedColor(context.getResources().getColor(R.color.color_green)).setProgress((int) value);
        } else {
            holder.binding.progressBar.setBarHeightDp(10).setMax(100).setReachedColor(context.getResources().getColor(R.color.color_red)).setProgress((int) value);
        }

        // getVideo_num must parse as an int. Any count above zero shows the link; otherwise
        // INVISIBLE hides it but keeps its space in the row.
        int videoCount = Integer.parseInt(obj.getVideo_num());
        holder.binding.countText.setVisibility(videoCount > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.countText.setOnClickListener(v -> onWeakClick(obj, v));
        holder.binding.checkBox.setOnClickListener(v -> onCheckChanged(obj, v));
    }

    private void onWeakClick(ClassWeakBean.DataBean obj, View view) {
        KnowledgeVideoPlayActivity.launchPlayer(subjectKey, obj.getKnowledge_id(), sourceType, "", "", false, classCode,true);
    }

    private void onCheckChanged(ClassWeakBean.DataBean obj, View view) {
        // The flag is toggled before the listener call, so onChecked receives the new state.
        // getKnowledge_id must parse as an int.
        obj.setCheck(!obj.isCheck());
        if (checkListener != null) {
            checkListener.onChecked(obj.isCheck(), Integer.parseInt(obj.getKnowledge_id()));
        }
        // A full redraw rebinds every row, so each checkbox is reset from its bean's flag.
        notifyDataSetChanged();
    }


    /**
     * Receives each checkbox toggle as the new checked state and the knowledge id as an int.
     */
    public interface CheckListener {

        void onChecked(boolean isCheck, int id);
    }
}
