package app.mvp;

import com.velriria.aiteacher.base.LoadView;

/**
 * Callbacks for registration: verification result, code sent and registration success.
 */
public interface RegisterView extends LoadView {

    void onVerifyResult(boolean flag, String text);

    void onCodeSent();

    void onRegisterSuccess(String phone, String password);
}
