package app.listeners2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import cn.garvefen.webDroid.activity.CreatorActivity;
import cn.garvefen.webDroid.util.Utils;
import com.galravan.tools.R;
import com.galravan.tools.ui.activity.BrowserActivity;
import com.galravan.tools.ui.activity.ConversionActivity;
import com.galravan.tools.ui.activity.DateCalculatorActivity;
import com.galravan.tools.ui.activity.JsonActivity;
import com.galravan.tools.ui.activity.LuckyWheelActivity;
import com.galravan.tools.ui.activity.MetalDetectionActivity;
import com.galravan.tools.ui.activity.RandomActivity;
import com.galravan.tools.ui.activity.RandomArticleActivity;
import com.galravan.tools.ui.activity.RelativeActivity;
import com.galravan.tools.ui.activity.WebCodeActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.event.FlagHolder;
import org.greenrobot.eventbus.EventBus;
import http.HttpRequest;
import app.login.ApkInitTask;
import callback.ResponseCallback;
import app.session.AppPrefs;
import app.session.AsyncTasks;
import app.util.DialogHelper;

/**
 * Maps the label of a tapped list item to the screen or action it opens. Labels are compared by
 * exact text, so renaming an item's label without changing its branch here makes the tap do
 * nothing.
 */
public class ToolDispatcher {

    /**
     * Every branch is a separate if, not else-if, so each label is tested against all of them. A
     * label matching none does nothing. The string must be non-null, since equals is called on it.
     */
    public static void routeToolItem(Context context, String string) {
        if (string.equals("网页生成APP")) {
            Context applicationContext = context.getApplicationContext();
            // Runs before the flag check and before CreatorActivity starts. The cast relies on the
            // application context being the Application instance.
            Utils.init((Application) applicationContext.getApplicationContext());
            // When the app id is already enabled, only a FlagHolder(true) event is posted.
            // Otherwise ApkInitTask runs asynchronously, so CreatorActivity below can start before
            // that task finishes.
            if (AppPrefs.getInstance().isEnabled(applicationContext.getString(R.string.app_id))) {
                EventBus.getDefault().post(new FlagHolder(true));
            } else AsyncTasks.runAsync(new ApkInitTask(applicationContext));
            // Started from the caller's context. A non-Activity context would need
            // FLAG_ACTIVITY_NEW_TASK for this to work.
            context.startActivity(new Intent(context, CreatorActivity.class));
        }
        // Resource-based labels follow the current locale, unlike the literal Chinese labels here,
        // which only ever match that exact text.
        if (string.equals(context.getString(R.string.web_encode_title))) {
            ActivityLauncher.startActivity(context, WebCodeActivity.class);
        }
        if (string.equals("Json格式化")) {
            ActivityLauncher.startActivity(context, JsonActivity.class);
        }
        if (string.equals("格式转换神器")) {
            // BrowserActivity takes the page to load under the extra key "网址".
            // ExtraActivityLauncher takes (key, value, context, class).
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.alltoall.net/", context, BrowserActivity.class);
        }
        if (string.equals("表白网页制作")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.abiaobai.cn/", context, BrowserActivity.class);
        }
        if (string.equals("轻文档")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://m.qingwendang.com/", context, BrowserActivity.class);
        }
        if (string.equals("XML转JSON")) {
            // ExtraActivityStarter takes its arguments in a different order: (context, class, key,
            // value).
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "网址", "https://tools.miku.ac/xml2json");
        }
        if (string.equals("正则大全")) {
            ExtraActivityStarter.startWithExtra(context, BrowserActivity.class, "网址", "https://tools.miku.ac/any_rule");
        }
        if (string.equals("JS代码压缩工具")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/js-compress", context, BrowserActivity.class);
        }
        if (string.equals("JS代码格式化")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/js-formatter", context, BrowserActivity.class);
        }
        if (string.equals("CSS代码压缩工具")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/css-minify", context, BrowserActivity.class);
        }
        if (string.equals("CSS代码格式化")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/css-formatter", context, BrowserActivity.class);
        }
        if (string.equals("XML代码压缩工具")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/xml-minify", context, BrowserActivity.class);
        }
        if (string.equals("XML代码格式化")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/xml-formatter", context, BrowserActivity.class);
        }
        if (string.equals("HTML代码压缩工具")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/html-minify", context, BrowserActivity.class);
        }
        if (string.equals("HTML代码格式化")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/html-formatter", context, BrowserActivity.class);
        }
        if (string.equals("HTML转JSX")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.ygktool.cn/app/html2jsx", context, BrowserActivity.class);
        }
        if (string.equals("正则表达式测试")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.ygktool.cn/app/regexp_test", context, BrowserActivity.class);
        }
        if (string.equals("JSON格式化效验工具")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/json", context, BrowserActivity.class);
        }
        if (string.equals("CSS气泡生成器")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/css-arrow", context, BrowserActivity.class);
        }
        if (string.equals("常用Linux命令")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/linux-command", context, BrowserActivity.class);
        }
        if (string.equals("全能进制转换")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/hexconvert", context, BrowserActivity.class);
        }
    }

    /**
     * Same first-match-free dispatch as routeToolItem: all branches are tested. If two resource
     * strings resolve to the same text in some locale, both actions run.
     */
    public static void routeUtilityItem(Context context, String string) {
        if (string.equals(context.getString(R.string.manicure_name))) {
            ActivityLauncher.startActivity(context, RelativeActivity.class);
        }
        if (string.equals(context.getString(R.string.LENG))) {
            ActivityLauncher.startActivity(context, ConversionActivity.class);
        }
        if (string.equals(context.getString(R.string.calender))) {
            ActivityLauncher.startActivity(context, DateCalculatorActivity.class);
        }
        if (string.equals(context.getString(R.string.metal_name))) {
            ActivityLauncher.startActivity(context, MetalDetectionActivity.class);
        }
        if (string.equals(context.getString(R.string.Draw_title))) {
            ActivityLauncher.startActivity(context, RandomActivity.class);
        }
        if (string.equals(context.getString(R.string.Random_title))) {
            ActivityLauncher.startActivity(context, RandomArticleActivity.class);
        }
        if (string.equals(context.getString(R.string.title_luckywheel))) {
            ActivityLauncher.startActivity(context, LuckyWheelActivity.class);
        }
        if (string.equals(context.getString(R.string.tiao))) {
            // The three input dialogs below share the dialog_message layout and differ only in
            // texts, the positive-button listener, and the last InputDialogListener argument (0
            // here, 1 and 2 below).
            AlertDialog mDialog4 = new MaterialAlertDialogBuilder(context).create();
            mDialog4.setTitle(R.string.tiao);
            mDialog4.setMessage(context.getString(R.string.resource));
            View inflate4 = View.inflate(context, R.layout.dialog_message, null);
            mDialog4.setView(inflate4);
            MaterialButton mPositiveButton4 = inflate4.findViewById(R.id.positive_button);
            MaterialButton mCancelButton4 = inflate4.findViewById(R.id.cancel_button);
            TextInputLayout mNameLayout4 = inflate4.findViewById(R.id.name_input_layout);
            TextInputEditText mName4 = inflate4.findViewById(R.id.name_input);
            mNameLayout4.setHint(R.string.message_link);
            // Limits the keyboard to digits, but the field can still be submitted empty.
            mName4.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 输入框输入改变回调 当文本变化
            mName4.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Clears any error the listener showed as soon as the user edits the field
                    // again.
                    mNameLayout4.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mPositiveButton4.setText(R.string.ad_yes);
            mPositiveButton4.setBackgroundColor(context.getResources().getColor(R.color.lightgreen_A700));
            mCancelButton4.setText(R.string.ad_no);
            mCancelButton4.setBackgroundColor(context.getResources().getColor(R.color.red_A700));
            mPositiveButton4.setOnClickListener(new DialogDismissListener(mDialog4, 0));
            mCancelButton4.setOnClickListener(new InputDialogListener(mName4, mNameLayout4, context, mDialog4, 0));
            // The width is changed only after show(), because the dialog window applies its own
            // layout while showing, which would replace earlier attributes.
            mDialog4.show();
            WindowManager.LayoutParams layoutParams4 = mDialog4.getWindow().getAttributes();
            // Dividing before multiplying uses integer math, e.g. 1080 px gives 108 * 9 = 972 px,
            // and 1085 px also gives 972 px.
            layoutParams4.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            mDialog4.getWindow().setAttributes(layoutParams4);
        }
        if (string.equals(context.getString(R.string.menu))) {
            AlertDialog mDialog3 = new MaterialAlertDialogBuilder(context).create();
            mDialog3.setTitle(R.string.menu);
            mDialog3.setMessage(context.getString(R.string.menu_tips));
            View inflate3 = View.inflate(context, R.layout.dialog_message, null);
            mDialog3.setView(inflate3);
            MaterialButton mPositiveButton3 = inflate3.findViewById(R.id.positive_button);
            MaterialButton mCancelButton3 = inflate3.findViewById(R.id.cancel_button);
            TextInputLayout mNameLayout3 = inflate3.findViewById(R.id.name_input_layout);
            TextInputEditText mName3 = inflate3.findViewById(R.id.name_input);
            mNameLayout3.setHint(R.string.message_link);
            mName3.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 输入框输入改变回调 当文本变化
            mName3.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    mNameLayout3.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mPositiveButton3.setText(R.string.ad_yes);
            mPositiveButton3.setBackgroundColor(context.getResources().getColor(R.color.lightgreen_A700));
            mCancelButton3.setText(R.string.ad_no);
            mCancelButton3.setBackgroundColor(context.getResources().getColor(R.color.red_A700));
            mPositiveButton3.setOnClickListener(new DialogActionListener(mDialog3, 0));
            mCancelButton3.setOnClickListener(new InputDialogListener(mName3, mNameLayout3, context, mDialog3, 1));
            mDialog3.show();
            WindowManager.LayoutParams layoutParams3 = mDialog3.getWindow().getAttributes();
            layoutParams3.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            mDialog3.getWindow().setAttributes(layoutParams3);
        }
        if (string.equals(context.getString(R.string.qq_qr))) {
            final Intent resultIntent;
            // Opens a custom URI scheme handled by another app. If no installed app handles it,
            // startActivity throws ActivityNotFoundException.
            resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://forward/url?url_prefix=aHR0cHM6Ly90aS5xcS5jb20vZnJpZW5kcy91bmlkaXJlY3Rpb24/X3d2PTImX3d3dj0xMjgmdHVpbj0="));
            context.startActivity(resultIntent);
        }
        if (string.equals(context.getString(R.string.tiangou))) {
            // While a VPN is active this item does nothing, with no dialog or message shown.
            if (!DialogHelper.isVpnActive()) {
                // The loading dialog must be shown before the request, because the callback
                // dismisses DialogHelper.currentDialog and expects it to still be this dialog.
                DialogHelper.showLoadingDialog(context);
                HttpRequest request = HttpRequest.create(context, "https://cloud.qqshabi.cn/api/tiangou/api.php");
                request.addHeader("Charset", "UTF-8");
                // The exception argument is never checked, and the response text is shown exactly
                // as received.
                request.callback = new ResponseCallback() {
                    @Override
                    public void onResponse(String response, Exception exception) {
                        // Any failure here, such as a missing current dialog or a context that can
                        // no longer show dialogs, is swallowed, and the response is dropped
                        // silently.
                        try {
                            DialogHelper.currentDialog.dismiss();
                            DialogHelper.showMessageDialog(context, context.getString(R.string.tiangou), response);
                        } catch (Exception ignored) {
                        }
                    }
                };
                request.execute();
            }
        }
        if (string.equals(context.getString(R.string.xghy))) {
            // Same flow as the branch above: it is skipped under a VPN, shows the loading dialog
            // first, and the callback dismisses it before showing the raw response.
            if (!DialogHelper.isVpnActive()) {
                DialogHelper.showLoadingDialog(context);
                HttpRequest request = HttpRequest.create(context, "https://api.vvhan.com/api/xh");
                request.addHeader("Charset", "UTF-8");
                request.callback = new ResponseCallback() {
                    @Override
                    public void onResponse(String response, Exception exception) {
                        try {
                            DialogHelper.currentDialog.dismiss();
                            DialogHelper.showMessageDialog(context, context.getString(R.string.xghy), response);
                        } catch (Exception ignored) {
                        }
                    }
                };
                request.execute();
            }
        }
        // The hint uses hitokoto_id instead of message_link, and the positive button gets
        // DialogClickListener. Otherwise it is built like the two dialogs above.
        if (string.equals(context.getString(R.string.msg))) {
            AlertDialog mDialog2 = new MaterialAlertDialogBuilder(context).create();
            mDialog2.setTitle(R.string.msg);
            mDialog2.setMessage(context.getString(R.string.msg_tips));
            View inflate2 = View.inflate(context, R.layout.dialog_message, null);
            mDialog2.setView(inflate2);
            MaterialButton mPositiveButton2 = inflate2.findViewById(R.id.positive_button);
            MaterialButton mCancelButton2 = inflate2.findViewById(R.id.cancel_button);
            TextInputLayout mNameLayout2 = inflate2.findViewById(R.id.name_input_layout);
            TextInputEditText mName2 = inflate2.findViewById(R.id.name_input);
            mNameLayout2.setHint(R.string.hitokoto_id);
            mName2.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 输入框输入改变回调 当文本变化
            mName2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    mNameLayout2.setErrorEnabled(false);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            mPositiveButton2.setText(R.string.ad_yes);
            mPositiveButton2.setBackgroundColor(context.getResources().getColor(R.color.lightgreen_A700));
            mCancelButton2.setText(R.string.ad_no);
            mCancelButton2.setBackgroundColor(context.getResources().getColor(R.color.red_A700));
            mPositiveButton2.setOnClickListener(new DialogClickListener(mDialog2, 0));
            mCancelButton2.setOnClickListener(new InputDialogListener(mName2, mNameLayout2, context, mDialog2, 2));
            mDialog2.show();
            WindowManager.LayoutParams layoutParams2 = mDialog2.getWindow().getAttributes();
            layoutParams2.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
            mDialog2.getWindow().setAttributes(layoutParams2);
        }
        // From here on, each label opens a fixed page in BrowserActivity through the same "网址"
        // extra.
        if (string.equals("白板")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://tools.example/whiteboard/", context, BrowserActivity.class);
        }
        if (string.equals("海浪生成器")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://tools.example/svgwave/", context, BrowserActivity.class);
        }
        if (string.equals("手鼓猫")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://tools.example/bongocat/", context, BrowserActivity.class);
        }
        if (string.equals("聆 · 音")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://tools.example/relax/", context, BrowserActivity.class);
        }
        if (string.equals("临时邮箱")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://24mail.chacuo.net/", context, BrowserActivity.class);
        }
        if (string.equals("视频解析下载")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://weibodang.cn/videoextractor//", context, BrowserActivity.class);
        }
        if (string.equals("Topacg")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://www.topacg.com/", context, BrowserActivity.class);
        }
        if (string.equals("王者故事站")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://pvp.qq.com/story201904/index.html#/index", context, BrowserActivity.class);
        }
        if (string.equals("绝绝子生成器")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://wordplay.example/jjz/", context, BrowserActivity.class);
        }
        if (string.equals("光线动画制作")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://weavesilk.com/", context, BrowserActivity.class);
        }
        if (string.equals("天空有多高")) {
            ExtraActivityLauncher.launchWithExtra("网址", "http://www.secaibi.com/howbigisspace/?uc_biz_str=OPT%3ABACK_BTN_STYLE%400%7COPT%3ATOOLBAR_STYLE%401", context, BrowserActivity.class);
        }
        if (string.equals("QQ头像获取")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/qq-avatar", context, BrowserActivity.class);
        }
        if (string.equals("快手批量取关")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://toer2.com/kuaishou.html", context, BrowserActivity.class);
        }
        if (string.equals("随机笑话")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://toer2.com/xiaohua.html", context, BrowserActivity.class);
        }
        if (string.equals("对联生成")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://toer2.com/couplet.html", context, BrowserActivity.class);
        }
        if (string.equals("女装国际尺码对照表")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/womens-clothing-size", context, BrowserActivity.class);
        }
        if (string.equals("男装国际尺码对照表")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://www.dute.org/mens-clothing-size", context, BrowserActivity.class);
        }
        if (string.equals("帮你百度")) {
            ExtraActivityLauncher.launchWithExtra("网址", "https://tools.miku.ac/search_help", context, BrowserActivity.class);
        }
    }
}
