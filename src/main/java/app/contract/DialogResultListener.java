package app.contract;

/**
 * Host of a choice dialog (TimeSelectDialogFragment): receives the choice and the dialog's title.
 */
public interface DialogResultListener {
    void onDialogResult(String result, String title);
}
