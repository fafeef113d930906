package app.mvp;

import com.velriria.aiteacher.base.LoadView;

/**
 * Callbacks for registration: verification result, ending loading and errors.
 */
public interface RegisterView extends LoadView {

    void onVerifyResult(boolean flag, String text);

    void hideLoading();

    void onError(String code, String text);
}
