/*
 * Forwards a MaterialButtonToggleGroup check change, with the group, button id and checked flag,
 * to either FontSizeActivity or PictureWaterActivity. The constructor overload records which with
 * kind, 0 for FontSizeActivity and 1 for PictureWaterActivity, and onButtonChecked casts target
 * back accordingly.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.FontSizeActivity;
import com.galravan.tools.ui.activity.PictureWaterActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class FontSizeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final int kind;
    public final Object target;

    public FontSizeToggleListener(FontSizeActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public FontSizeToggleListener(PictureWaterActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Only kind 1 goes to PictureWaterActivity; kind 0 or any other value is treated as
        // FontSizeActivity.
        switch (kind) {
            case 1:
                com.galravan.tools.ui.activity.PictureWaterActivity.onToggleChecked(
                        (com.galravan.tools.ui.activity.PictureWaterActivity) this.target,
                        group, checkedId, isChecked);
                return;
            default:
                com.galravan.tools.ui.activity.FontSizeActivity.onFontScaleToggled(
                        (com.galravan.tools.ui.activity.FontSizeActivity) this.target,
                        group, checkedId, isChecked);
        }
    }
}
