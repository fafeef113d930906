package app.adapter2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velriria.aiteacher.bean.cls.ClassBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The class chips of the Home tab's class picker: one row per class the server sent, showing its name. */
@RunWith(RobolectricTestRunner.class)
public class ChipAdapterTest {

    @Test
    public void showsARowForEachClass() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ChipAdapter adapter = new ChipAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);

        ClassBean classes = new Gson().fromJson("{code:0,data:[{id:'1',name:'一年级1班'},{id:'2',name:'一年级2班',check:true},"
                + "{id:'3',name:'二年级1班'}]}", ClassBean.class);
        adapter.setData(classes.getData());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(3, list.getChildCount());
        assertEquals("一年级1班", ((TextView) list.getChildAt(0).findViewById(com.velriria.aiteacher.R.id.tv_chip)).getText().toString());
        assertEquals("一年级2班", ((TextView) list.getChildAt(1).findViewById(com.velriria.aiteacher.R.id.tv_chip)).getText().toString());
        assertEquals("二年级1班", ((TextView) list.getChildAt(2).findViewById(com.velriria.aiteacher.R.id.tv_chip)).getText().toString());
    }
}
