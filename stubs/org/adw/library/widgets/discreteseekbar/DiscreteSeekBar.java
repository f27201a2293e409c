// Stand-in for org.adw.library.widgets.discreteseekbar.DiscreteSeekBar (discrete-seekbar 1.0.1, not served):
// a plain SeekBar with the members the app calls; its dsb_min/dsb_max/dsb_value attributes are read from layouts.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            setMin(attrs.getAttributeIntValue(NS, "dsb_min", 0));
            setMax(attrs.getAttributeIntValue(NS, "dsb_max", 100));
            setProgress(attrs.getAttributeIntValue(NS, "dsb_value", 0));
        }
    }

    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }
}
