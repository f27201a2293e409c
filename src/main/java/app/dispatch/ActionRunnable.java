/*
 * Packs one deferred action into a Runnable. Each constructor sets a type tag, stores its target
 * object in payload and an int argument in position, and run() switches on the tag to cast payload
 * back and act on it. The actions are refreshing one item of a tab or emoticon list, launching a
 * system content picker, handing a string from HostChecker.hosts to a result callback, and turning
 * a focus change code into FocusController calls. All three fields are final, so an instance
 * repeats the same action each time it runs.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import cn.garvefen.webDroid.adapter.TabListRVAdapter;
import com.blankj.utilcode.util.IntentUtils;
import cn.garvefen.webDroid.util.Utils;

import com.galravan.tools.ui.activity.EmoticonActivity;
import app.collect.HostChecker.ResultCallback;

import java.util.List;

import focus.FocusController;

import focusconfig.FocusAttributes;

import app.collect.HostChecker;

/**
 * 按 {@code type} 分发的 {@link Runnable}：{@code payload} / {@code position} 携带执行所需的数据。
 */
public final class ActionRunnable implements Runnable {

    /** 动作类型常量，在 {@link #run()} 里分发。 */
    private static final int TYPE_NOTIFY_TAB_ITEM_CHANGED = 0;
    private static final int TYPE_FILE_CHOOSER_DIALOG = 1;
    private static final int TYPE_HOST_STATUS_CALLBACK = 2;
    private static final int TYPE_NOTIFY_EMOTICON_ITEM_CHANGED = 3;
    private static final int TYPE_FOCUS_CHANGE = 4;

    /**
     * Chooses the branch in run(); holds one of the TYPE_ constants, set by whichever constructor
     * built the instance.
     */
    public final int type;
    /**
     * Target of the action, cast back in run() according to type: an adapter, a MIME type string,
     * a result callback or a focus listener.
     */
    public final Object payload;
    /**
     * Int argument whose meaning depends on type: the item index to refresh, the picker's request
     * code, an index into HostChecker.hosts, or a focus change code.
     */
    public final int position;

    /**
     * TabListRVAdapter 的 item 局部刷新动作。
     *
     * @param adapter  要刷新的 adapter
     * @param position 需要刷新的 item 下标
     */
    public ActionRunnable(TabListRVAdapter adapter, int position) {
        this.type = TYPE_NOTIFY_TAB_ITEM_CHANGED;
        this.payload = adapter;
        this.position = position;
    }

    /**
     * 交给 EmoticonActivity 表情列表 adapter 处理的动作。
     *
     * @param recyclerview1Adapter 表情列表的 adapter
     * @param position             对应的 item 下标
     */
    public ActionRunnable(EmoticonActivity.Recyclerview1Adapter recyclerview1Adapter, int position) {
        this.type = TYPE_NOTIFY_EMOTICON_ITEM_CHANGED;
        this.payload = recyclerview1Adapter;
        this.position = position;
    }

    /**
     * 文件选择对话框动作：拉起系统文件选择器，结果通过
     * {@link android.app.Activity#startActivityForResult} 回传。
     *
     * @param typeString       传给 {@code intent.setType} 的 MIME 类型
     * @param requestCodeValue 启动时传入的 requestCode，结果回传时用它匹配
     */
    public ActionRunnable(String typeString, int requestCodeValue) {
        this.type = TYPE_FILE_CHOOSER_DIALOG;
        this.payload = typeString;
        this.position = requestCodeValue;
    }

    /**
     * 从 {@link HostChecker#hosts} 中取出对应下标的值交给回调。
     *
     * @param statusCallback 监听器
     * @param index          {@link HostChecker#hosts} 的下标
     */
    public ActionRunnable(HostChecker.ResultCallback statusCallback, int index) {
        this.type = TYPE_HOST_STATUS_CALLBACK;
        this.payload = statusCallback;
        this.position = index;
    }

    /**
     * 把一次焦点变化交给 {@link FocusController} 处理。
     *
     * @param listener    监听器
     * @param focusChange 焦点变化码
     */
    public ActionRunnable(FocusController.ChangeListener listener, int focusChange) {
        this.type = TYPE_FOCUS_CHANGE;
        this.payload = listener;
        this.position = focusChange;
    }

    @Override
    public void run() {
        // The focus branch is the default case, so any type value other than 0 to 3 is also
        // handled as a focus change.
        switch (type) {
            case TYPE_NOTIFY_EMOTICON_ITEM_CHANGED: {
                EmoticonActivity.Recyclerview1Adapter adapter = (EmoticonActivity.Recyclerview1Adapter) payload;
                EmoticonActivity.Recyclerview1Adapter.refreshItem(adapter, position);
                break;
            }
            case TYPE_NOTIFY_TAB_ITEM_CHANGED: {
                TabListRVAdapter adapter = (TabListRVAdapter) payload;
                adapter.notifyItemChanged(position);
                break;
            }
            case TYPE_FILE_CHOOSER_DIALOG: {
                String typeString = (String) payload;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // CATEGORY_OPENABLE restricts the picker to content that can be opened as a
                // stream.
                intent.setType(typeString);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                Utils.ActivityTracker tracker = Utils.activityTracker;
                Activity mActivity = null;
                // 从后往前找第一个仍然存活、且不是 TransActivity 的 Activity
                if (!tracker.activityList.isEmpty()) {
                    // Scanning from the end prefers the most recently added entry; for example,
                    // the list [A, B finishing, T a TransActivity] selects A.
                    for (int index = tracker.activityList.size() - 1; index >= 0; index--) {
                        Activity candidate = tracker.activityList.get(index);
                        if (candidate != null && !candidate.isFinishing() && !candidate.isDestroyed()
                                && !(candidate instanceof Utils.TransActivity)) {
                            mActivity = candidate;
                            break;
                        }
                    }
                }
                // Fallback for when no list entry qualifies, including an empty list; a found
                // Activity is also stored back through setTopActivity.
                if (mActivity == null) {
                    mActivity = tracker.findTopActivity();
                    if (mActivity != null) {
                        tracker.setTopActivity(mActivity);
                    }
                }
                // With no Activity, or no app able to handle the intent, nothing is launched and
                // no result ever arrives for this request code.
                if (mActivity != null && IntentUtils.isIntentAvailable(intent)) {
                    mActivity.startActivityForResult(intent, position);
                }
                break;
            }
            case TYPE_HOST_STATUS_CALLBACK: {
                HostChecker.ResultCallback statusCallback = (HostChecker.ResultCallback) payload;
                List<String> hosts = HostChecker.hosts;
                // position must be a valid index into hosts; otherwise get throws
                // IndexOutOfBoundsException and the callback is never invoked.
                String host = hosts.get(position);
                ((ResultCallback) statusCallback).onSuccess(host);
                break;
            }
            default: {
                FocusController.ChangeListener listener = (FocusController.ChangeListener) payload;
                FocusController controller = listener.owner;
                // Code mapping: 1 sets state 1 and notifies 1; -1 notifies -1 and then releases;
                // -2 notifies 0 and sets state 2; -3 acts like -2 only when attributes.mode is 1
                // and otherwise sets state 3 without notifying; any other code does nothing.
                if (position != -3 && position != -2) {
                    if (position != -1) {
                        if (position == 1) {
                            controller.updateState(1);
                            controller.notifyChange(1);
                        }
                    } else {
                        // The listener is notified with -1 before release() is called.
                        controller.notifyChange(-1);
                        controller.release();
                    }
                } else {
                    int state;
                    if (position != -2) {
                        FocusAttributes attributes = controller.attributes;
                        // Null attributes are treated like a mode other than 1, so code -3 with
                        // attributes null gives state 3 and no notifyChange call.
                        if (attributes == null || attributes.mode != 1) {
                            state = 3;
                        } else {
                            controller.notifyChange(0);
                            state = 2;
                        }
                    } else {
                        controller.notifyChange(0);
                        state = 2;
                    }
                    controller.updateState(state);
                }
                break;
            }
        }
    }
}
