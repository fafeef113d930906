package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A first-commit binding inflates its layout by the raw number it was compiled with: the resources keep that
 * number (values/public.xml) and the layout holds every view the binding looks up, of the type it casts to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutTest {

    @Test
    public void addClassLayoutBindsEveryView() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("com.velriria.aiteacher:layout/activity_add_class", res.getResourceName(2131427372));

        AnchorInfoBinding binding = AnchorInfoBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        assertTrue(binding.getRoot() instanceof LinearLayout);
        assertTrue(binding.anchorAvatar instanceof RoundedImageView);
        assertTrue(binding.nameText instanceof TextView);
        assertTrue(binding.levelText instanceof TextView);
        assertTrue(binding.fansText instanceof TextView);
        assertEquals("tv_add_class", res.getResourceEntryName(binding.nameText.getId()));

        // the included title bar, bound through ItemHeaderBinding
        ItemHeaderBinding header = binding.headerBar;
        assertNotNull(header);
        assertTrue(header.root instanceof ConstraintLayout);
        assertEquals("layout_title", res.getResourceEntryName(header.root.getId()));
        assertTrue(header.headerIcon1 instanceof ImageView);
        assertTrue(header.headerIcon2 instanceof ImageView);
        assertTrue(header.headerTvTitle instanceof TextView);
        assertTrue(header.headerTvSubtitle instanceof TextView);
    }
}
