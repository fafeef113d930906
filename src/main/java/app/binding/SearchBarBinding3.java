/*
 * Binds the search_bar layout under a ConstraintLayout root: an EditText, an ImageView and a
 * header wrapped in ItemHeaderBinding. The inflate overloads create the tree and pass it to bind.
 * bind finds input_code, image_captcha and toolbar in that order, and builds the header binding
 * only once the toolbar is found. It returns a binding only if all three are present and otherwise
 * throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class SearchBarBinding3 {

    @NonNull
    public final ConstraintLayout rootView;
    /**
     * searchInput is filled from input_code and searchIcon from image_captcha.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ItemHeaderBinding toolbar;


    public SearchBarBinding3(@NonNull ConstraintLayout rootView,
            @NonNull EditText searchInput,
            @NonNull ImageView searchIcon,
            @NonNull ItemHeaderBinding toolbar) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding3 inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the search_bar root that bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.search_bar, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding3 bind(@NonNull View rootView) {
        String missingId;
        int id;

        // The first null in the chain stops it; a missing input_code is reported even if
        // image_captcha is also absent.
        id = R.id.input_code;
        EditText inputCode = (EditText) ViewFinder.findChildViewById(rootView, id);
        if (inputCode != null) {

            id = R.id.image_captcha;
            ImageView imageCaptcha = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imageCaptcha != null) {

                id = R.id.toolbar;
                View toolbar = ViewFinder.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The header binding is built last, just before the return, so it runs only
                    // after both the input and the image were found.
                    ItemHeaderBinding toolbarBinding = ItemHeaderBinding.bind(toolbar);
                    // The root cast to ConstraintLayout happens here, so a root of another type
                    // fails only after all three lookups succeed.
                    return new SearchBarBinding3((ConstraintLayout) rootView, inputCode, imageCaptcha,
                            toolbarBinding);
                }
            }
        }
        // Reached only when a required child is missing; id holds the one that was not found
        missingId = rootView.getResources().getResourceName(id);
        // The resource name of the last id tried becomes the exception message.
        throw new NullPointerException("Missing required view with ID: " //$NON-NLS-1$
                .concat(missingId));
    }
}
