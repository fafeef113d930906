/*
 * View callbacks for a rename: one gives the result with error text, and one gives only an error.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;

public interface RenameView extends LoadView {

    void showRenamed(String rename, String error);

    void showRenameError(String error);
}
