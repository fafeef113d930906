package app.display;

import com.google.gson.Gson;
import com.velriria.aiteacher.bean.ClassMembersBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ui.classmembers.ClassMembersAdapter;

import static org.junit.Assert.assertEquals;

/** The class member list files Chinese names under the first letter of their pinyin, A to Z, others under # last. */
@RunWith(RobolectricTestRunner.class)
public class PinyinHelperTest {

    @Test
    public void putsChineseNamesInAlphabeticalOrder() {
        ClassMembersBean members = new Gson().fromJson("{code:0,data:[{realname:'张伟'},{realname:'王芳'},{realname:'3号同学'},"
                + "{realname:'李娜'},{realname:'安然'}]}", ClassMembersBean.class);
        ClassMembersAdapter adapter = new ClassMembersAdapter();
        adapter.setData(members.getData());

        List<String> order = new ArrayList<>();
        for (ClassMembersBean.DataBean member : adapter.getData()) {
            order.add(member.getLetters() + " " + member.getRealname());
        }
        assertEquals(List.of("A 安然", "L 李娜", "W 王芳", "Z 张伟", "# 3号同学"), order);
    }
}
