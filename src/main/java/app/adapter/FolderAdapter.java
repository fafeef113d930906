package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ImageRowBinding;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.FolderBean;

/**
 * The teacher's folders in the manual picker's 资料 tab, one name a row; ManualActivity opens a tapped folder's page.
 */
public class FolderAdapter extends BaseListAdapter<FolderBean.DataBean> {

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (context == null) {
            context = viewGroup.getContext();
        }
        ImageRowBinding binding = view == null ? ImageRowBinding.inflate(LayoutInflater.from(context)) : (ImageRowBinding) view.getTag();
        binding.getRoot().setTag(binding);
        binding.titleText.setText(data.get(i).getName());
        return binding.getRoot();
    }
}
