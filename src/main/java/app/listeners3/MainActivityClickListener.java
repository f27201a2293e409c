/*
 * Sends a click, with its view, to one of four static MainActivity2 handlers. The handler is
 * chosen by the action the caller supplies, and that action is stored without any range check.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.MainActivity2;

/**
 * 按 action 将点击分发到 MainActivity2 的静态处理方法。
 */
public final class MainActivityClickListener implements View.OnClickListener {

    public final MainActivity2 activity;
    public final int action;

    public MainActivityClickListener(MainActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            // Although written first, this is still the fallback: any action other than 0, 1 or 2,
            // negatives included, calls onUnfinishedToastClick.
            default: {
                MainActivity2.onUnfinishedToastClick(activity,v);
                return;
            }
            case 2: {
                MainActivity2.onQqGroupClick(activity,v);
                return;
            }
            case 1: {
                MainActivity2.onMenuClick(activity,v);
                return;
            }
            case 0: {
                MainActivity2.onSecondCardClick(activity,v);
                return;
            }
        }
    }
}
