package ad.action;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.xieqing.yfoo.advertising.theme.Broswer;

public class StatusBarTint implements Runnable {
    public final Broswer browser;
    @Override
    public  void run(){
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        browser.rootView.draw(canvas);
        int color = bitmap.getPixel(0, 0);
        System.err.println("color:"+color);
        ValueAnimator statusColorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), browser.statusColor, color);
        statusColorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                System.err.println("update:"+color);
                int color = (int) animation.getAnimatedValue();

                int Version = Build.VERSION.SDK_INT;

                System.err.println("setStatusBarColor:"+color);
                browser.getWindow().setStatusBarColor(color);
                if(Version >= 27){
                    /* 27 为 SDK 8.1.0 */
                    if (Version >= 28) {
                        /* 28 为 SDK 9.0 */
                        /* set NavigationBarDividerColor */
                        browser.getWindow().setNavigationBarDividerColor(color);
                    }
                    /* set NavigationBarColor */
                    browser.getWindow().setNavigationBarColor(color);
                }
                /* end 颜色渐变 */
            }
        });
        statusColorAnim.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                /* start 根据颜色深浅设置状态栏文字颜色 */
                /* 计算当前颜色的深浅 */
                browser.statusColor = color;
                double greyDegree = 1;
                if (color != Color.BLACK) {
                    switch (color) {
                        case Color.WHITE:
                        case 0:
                            greyDegree = 0;
                            break;
                        default:
                            double red = Color.red(color) * 0.259;
                            double green = Color.green(color) * 0.667;
                            double blue = Color.blue(color) * 0.074;
                            greyDegree = 1 - (blue + (green + red)) / 255;
                    }
                }

                boolean darkBackground = greyDegree > 0.4;

                /* 设置状态栏图标颜色 */
                if (darkBackground) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        browser.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        browser.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
                /* end 根据颜色深浅设置状态栏文字颜色 */
            }
        });
        statusColorAnim.setDuration(200);
        statusColorAnim.start();
    }

    public StatusBarTint(Broswer broswer){
        browser = broswer;
    }
}
