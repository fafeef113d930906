/*
 * Drives a resend button during a countdown: it stays unclickable and shows remaining seconds on
 * each tick, then shows the retry text and becomes clickable at the end.
 */
package app.display;

import android.os.CountDownTimer;
import android.widget.TextView;

public class ResendCountDownTimer extends CountDownTimer {
    public TextView resendButton ;
    public ResendCountDownTimer(TextView resendButton,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.resendButton = resendButton;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        resendButton.setClickable(false);
        // Integer division floors, so 59500 ms shows as 59s.
        resendButton.setText(millisUntilFinished / 1000 + "s"+"后重新获取");
    }

    @Override
    public void onFinish() {
        resendButton.setText("重新获取");
        resendButton.setClickable(true);
    }
}
