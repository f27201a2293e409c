// Stand-in for XPopup's com.lxj.xpopup.impl.BottomListPopupView (XPopup is not served): a title and one row per
// item at the bottom of the screen; a tap reports the row to the OnSelectListener. The app passes 0 for both
// layout ids (XPopup's default layouts), so the rows are built here.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private CharSequence title;
    private String[] data;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
    }

    public BottomListPopupView setStringData(String title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        if (title != null) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            list.addView(titleView);
        }
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setSelected(i == checkedPosition);
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                autoDismiss();
            });
            list.addView(item);
        }
        addView(list);
    }
}
