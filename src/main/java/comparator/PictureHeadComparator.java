package comparator;

import com.velriria.aiteacher.bean.PictureHeadBean;

import java.util.Comparator;

/**
 * Orders day headers by their "yyyy/MM/dd" day, oldest first (the fixed-width text sorts like the date).
 */
public class PictureHeadComparator implements Comparator<PictureHeadBean> {

    @Override
    public int compare(PictureHeadBean o1, PictureHeadBean o2) {
        String d1 = o1.getHead_time() == null ? "" : o1.getHead_time();
        String d2 = o2.getHead_time() == null ? "" : o2.getHead_time();
        return d1.compareTo(d2);
    }
}
