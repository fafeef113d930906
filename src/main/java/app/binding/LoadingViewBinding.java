/*
 * Binds a WaitingLinearLayout root to its single loading image. bind expects an already-inflated
 * view and throws a NullPointerException if the loading_img child is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.view.WaitingLinearLayout;

import viewutil.ViewFinder;

public final class LoadingViewBinding {
    public final ImageView loadingImg;
    public final WaitingLinearLayout rootView;

    public LoadingViewBinding(WaitingLinearLayout waitingLinearLayout, ImageView imageView) {
        this.rootView = waitingLinearLayout;
        this.loadingImg = imageView;
    }

    public static LoadingViewBinding bind(View view) {
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.loading_img);
        if (imageView != null) {
            return new LoadingViewBinding((WaitingLinearLayout) view, imageView);
        }
        // Only one child is looked up, so the message uses R.id.loading_img directly and no
        // tracking variable is needed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading_img)));
    }
}
