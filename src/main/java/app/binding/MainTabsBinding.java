/*
 * Binds a screen layout whose root is a ConstraintLayout. It holds a logo image, a sliding tab bar
 * inside a RelativeLayout container, two text views and a ViewPager. inflate builds the tree and
 * hands it to bind. bind requires all six children, looks them up in a fixed order and creates the
 * binding only when each is present. A missing child ends binding with a NullPointerException
 * naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding 根节点：ConstraintLayout
 */
public final class MainTabsBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoImage;
    /**
     * A child of the container view. It is found by searching under rootView, not by searching
     * under tabContainer.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final RelativeLayout tabContainer;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * In this order tabContainer comes before tabLayout, which differs from the field order. bind
     * must match this order.
     */
    public MainTabsBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ImageView logoImage,
                           @NonNull RelativeLayout tabContainer,
                           @NonNull SlidingTabLayout tabLayout,
                           @NonNull TextView firstText,
                           @NonNull TextView secondText,
                           @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.viewPager = viewPager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater never attaches. addView does it when attachToParent is true, and that needs
        // a non-null parent.
        View root = inflater.inflate(2131427404, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabsBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID before the lookup. The first null then breaks out with id still
        // pointing at that child.
        missingId: {
            id = 2131231142;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, 2131231142);
            if (logoImage == null) {
                break missingId;
            }
            id = 2131231729;
            RelativeLayout tabContainer = ViewBindings.findChildViewById(rootView, 2131231729);
            if (tabContainer == null) {
                break missingId;
            }
            id = 2131231824;
            // If the view with this ID is not a SlidingTabLayout, the implicit cast throws
            // ClassCastException rather than the missing-view error.
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, 2131231824);
            if (tabLayout == null) {
                break missingId;
            }
            id = 2131232011;
            TextView firstText = ViewBindings.findChildViewById(rootView, 2131232011);
            if (firstText == null) {
                break missingId;
            }
            id = 2131232089;
            TextView secondText = ViewBindings.findChildViewById(rootView, 2131232089);
            if (secondText == null) {
                break missingId;
            }
            id = 2131232180;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, 2131232180);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a ConstraintLayout. Its field type
            // differs from the LinearLayout roots used elsewhere.
            return new MainTabsBinding((ConstraintLayout) rootView, logoImage, tabContainer, tabLayout,
                    firstText, secondText, viewPager);
        }
        // Report the first required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // The numeric ID is turned into its resource name so the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
