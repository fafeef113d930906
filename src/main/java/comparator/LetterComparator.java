package comparator;

import com.velriria.aiteacher.bean.ClassMembersBean;

import java.util.Comparator;

/**
 * Orders members by their index letter A to Z; "#" (names that do not start with a letter) and empty letters go
 * last.
 */
public class LetterComparator implements Comparator<ClassMembersBean.DataBean> {

    @Override
    public int compare(ClassMembersBean.DataBean o1, ClassMembersBean.DataBean o2) {
        String l1 = o1.getLetters();
        String l2 = o2.getLetters();
        boolean last1 = l1 == null || l1.isEmpty() || "#".equals(l1);
        boolean last2 = l2 == null || l2.isEmpty() || "#".equals(l2);
        if (last1 || last2) {
            return Boolean.compare(last1, last2);
        }
        return l1.compareTo(l2);
    }
}
