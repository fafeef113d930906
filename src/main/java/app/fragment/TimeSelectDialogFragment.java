package app.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.contract.DialogResultListener;

/**
 * List dialog of minute choices. The "title" argument is shown and handed back with the choice
 * to the host activity's DialogResultListener. Every choice reads "N分钟"; the "选择时间" list
 * also offers "不限".
 */
public class TimeSelectDialogFragment extends DialogFragment {

    public static final String[] DURATIONS = {"30分钟", "45分钟", "60分钟", "90分钟", "120分钟", "150分钟", "180分钟"};
    public static final String[] ALLOWED = {"不限", "5分钟", "10分钟", "15分钟", "20分钟", "30分钟", "60分钟"};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String title = getArguments() == null ? "" : getArguments().getString("title", "");
        final String[] items = "选择时间".equals(title) ? ALLOWED : DURATIONS;
        return new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setItems(items, (dialog, which) -> {
                    if (getActivity() instanceof DialogResultListener) {
                        ((DialogResultListener) getActivity()).onDialogResult(items[which], title);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
