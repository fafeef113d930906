package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * The app's dialogs. A {@link DialogBuilder} shows either a system AlertDialog (confirm, retry, action and item
 * dialogs) or one of the app's XPopup views (custom dialogs), each with the texts and actions given to it.
 */
public class AlertDialogHelper {

    /**
     * Collects one dialog and shows it with {@link #show()}. The confirm-style methods all take a title (null for
     * none), a message and the action of the OK button; the dialog closes after a button is tapped.
     */
    public static class DialogBuilder {

        /** An action run by a dialog button, such as repeating a failed request. */
        public interface RetryRequest {
            void retry();
        }

        /** Receives the tapped row of an item dialog. */
        public interface OnItemSelectListener {
            void onSelect(int position, String text);
        }

        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private String okText = "确定";
        private RetryRequest onOk;
        private RetryRequest onCancel;
        private String[] items;
        private OnItemSelectListener itemListener;
        private BasePopupView popupView;
        private View anchor;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private int width;
        private int height;
        private int offsetY;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        /** OK and Cancel; only OK runs an action. */
        public DialogBuilder confirm(String title, String message, RetryRequest onOk) {
            return confirm(title, message, onOk, null);
        }

        /** OK and Cancel, each with its action (either may be null). */
        public DialogBuilder confirm(String title, String message, RetryRequest onOk, RetryRequest onCancel) {
            this.title = title;
            this.message = message;
            this.okText = "确定";
            this.onOk = onOk;
            this.onCancel = onCancel;
            return this;
        }

        public DialogBuilder setConfirm(String title, String message, RetryRequest onOk) {
            return confirm(title, message, onOk);
        }

        public DialogBuilder asConfirm(String title, String message, RetryRequest onOk) {
            return confirm(title, message, onOk);
        }

        public DialogBuilder setTitleMessageAndActions(String title, String message, RetryRequest onOk,
                                                      RetryRequest onCancel) {
            return confirm(title, message, onOk, onCancel);
        }

        /** Retry and Cancel: the Retry button runs the request again. */
        public DialogBuilder withRetry(String title, String message, RetryRequest retry) {
            confirm(title, message, retry);
            this.okText = "重试";
            return this;
        }

        public DialogBuilder setRetry(String title, String message, RetryRequest retry) {
            return withRetry(title, message, retry);
        }

        public DialogBuilder setContent(String title, String message, RetryRequest retry) {
            return withRetry(title, message, retry);
        }

        /** A list of rows; tapping one closes the dialog and reports its position and text. */
        public DialogBuilder setItems(String title, String[] items, OnItemSelectListener listener) {
            this.title = title;
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        /** Shows the given popup view instead of an AlertDialog. */
        public DialogBuilder setCustomView(BasePopupView popupView) {
            this.popupView = popupView;
            return this;
        }

        public DialogBuilder custom(BasePopupView popupView) {
            return setCustomView(popupView);
        }

        public DialogBuilder asCustom(BasePopupView popupView) {
            return setCustomView(popupView);
        }

        public DialogBuilder setContentView(BasePopupView popupView) {
            return setCustomView(popupView);
        }

        /** Whether the back key closes the dialog. */
        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** Popup width in px; 0 keeps the popup's own. */
        public DialogBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        /** Popup height in px; 0 keeps the popup's own. */
        public DialogBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public DialogBuilder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /** Attaches the popup to this view (attach popups open next to it). */
        public DialogBuilder atView(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public void show() {
            if (popupView != null) {
                showPopup();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setCancelable(cancelable);
            if (items != null) {
                builder.setItems(items, (dialog, which) -> {
                    if (itemListener != null) {
                        itemListener.onSelect(which, items[which]);
                    }
                });
            } else {
                builder.setMessage(message)
                        .setPositiveButton(okText, (dialog, which) -> {
                            if (onOk != null) {
                                onOk.retry();
                            }
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            if (onCancel != null) {
                                onCancel.retry();
                            }
                        });
            }
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            dialog.show();
        }

        private void showPopup() {
            XPopup.Builder builder = new XPopup.Builder(context)
                    .dismissOnBackPressed(cancelable)
                    .dismissOnTouchOutside(cancelable && canceledOnTouchOutside);
            if (width > 0) {
                builder.popupWidth(width);
            }
            if (height > 0) {
                builder.popupHeight(height);
            }
            if (offsetY != 0) {
                builder.offsetY(offsetY);
            }
            if (anchor != null) {
                builder.atView(anchor);
            }
            builder.asCustom(popupView).show();
        }
    }
}
