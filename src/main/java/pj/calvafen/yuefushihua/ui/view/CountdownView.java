/*
 * A text view that counts down three seconds, showing the remaining whole seconds after a skip
 * label. start cancels any running timer before creating a new one, so a restart begins again at
 * 3. end and detaching from the window both cancel the timer without running the finish action.
 */
package pj.calvafen.yuefushihua.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 启动页“跳过”倒计时：start 开始，结束时执行 Action，end 提前停止（不执行 Action）
 */
public class CountdownView extends AppCompatTextView {
    private static final long DURATION = 3000L;

    private CountDownTimer timer;
    private Action onFinishAction;

    public interface Action {
        void onAction();
    }

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishAction(Action action) {
        this.onFinishAction = action;
    }

    public void start() {
        end();
        setText("跳过 " + DURATION / 1000);
        timer = new CountDownTimer(DURATION, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The value is rounded up: at 2400 ms left, (2400 + 999) / 1000 = 3, so a digit
                // stays until its full second has passed.
                setText("跳过 " + ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // timer is cleared before the action, so a later end has nothing to cancel, and
                // the action can safely call start again.
                timer = null;
                setText("跳过 0");
                if (onFinishAction != null) {
                    onFinishAction.onAction();
                }
            }
        };
        timer.start();
    }

    public void end() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        end();
        super.onDetachedFromWindow();
    }
}
