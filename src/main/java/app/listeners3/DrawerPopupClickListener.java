/*
 * Forwards a click either to one of five option handlers on a PlayerActivity drawer popup or to
 * the add-favorite step of a Home11Fragment dialog. Five Object slots hold five TextViews in the
 * popup case. In the fragment case they hold two text fields, their layouts and the dialog.
 * onClick casts the slots back according to kind. kind is what decides how the slots are read, so
 * kind 5 must come with the fragment constructor and kinds 0 to 4 with the popup constructor.
 */
package app.listeners3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galravan.tools.ui.activity.PlayerActivity;
import com.galravan.tools.ui.fragment.Home11Fragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * OnClickListener for PlayerActivity.CustomDrawerPopupView items and the Home11Fragment favorite dialog.
 * Kinds: 0 = CustomDrawerPopupView.selectFirstOption, 1 = CustomDrawerPopupView.selectSecondOption,
 * 2 = CustomDrawerPopupView.selectThirdOption, 3 = CustomDrawerPopupView.selectFourthOption,
 * 4 = CustomDrawerPopupView.selectFifthOption, 5 = Home11Fragment.addFavorite
 */
public final class DrawerPopupClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Either the drawer popup view or the Home11Fragment, depending on the constructor.
     */
    public final Object target;
    /**
     * For the popup this is the first TextView. For the fragment it is the first
     * TextInputEditText.
     */
    public final Object firstView;
    /**
     * For the popup this is the second TextView. For the fragment it is the TextInputLayout of the
     * first field.
     */
    public final Object secondView;
    /**
     * For the popup this is the third TextView. For the fragment it is the second
     * TextInputEditText.
     */
    public final Object thirdView;
    /**
     * For the popup this is the fourth TextView. For the fragment it is the TextInputLayout of the
     * second field.
     */
    public final Object fourthView;
    /**
     * For the popup this is the fifth TextView. For the fragment it is the AlertDialog.
     */
    public final Object fifthView;

    /**
     * The caller chooses kind. Only 0 to 4 fit the TextView slots, because kind 5 or any other
     * value would cast the popup to Home11Fragment and throw ClassCastException.
     */
    public DrawerPopupClickListener(PlayerActivity.CustomDrawerPopupView view, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, int kind) {
        this.kind = kind;
        this.target = view;
        this.firstView = t1;
        this.secondView = t2;
        this.thirdView = t3;
        this.fourthView = t4;
        this.fifthView = t5;
    }

    /**
     * Fixes kind at 5, which routes the click to addFavorite with the two fields, their layouts
     * and the dialog.
     */
    public DrawerPopupClickListener(Home11Fragment fragment, TextInputEditText et1, TextInputLayout til1, TextInputEditText et2, TextInputLayout til2, AlertDialog dialog) {
        this.kind = 5;
        this.target = fragment;
        this.firstView = et1;
        this.secondView = til1;
        this.thirdView = et2;
        this.fourthView = til2;
        this.fifthView = dialog;
    }

    @Override
    public final void onClick(View view) {
        // In cases 0 to 4 all five TextViews go to the handler in the same order, so each option
        // handler sees every option view and not just its own.
        switch (kind) {
            case 0:
                PlayerActivity.CustomDrawerPopupView.selectFirstOption((PlayerActivity.CustomDrawerPopupView) target, (TextView) firstView, (TextView) secondView, (TextView) thirdView, (TextView) fourthView, (TextView) fifthView, view);
                break;
            case 1:
                PlayerActivity.CustomDrawerPopupView.selectSecondOption((PlayerActivity.CustomDrawerPopupView) target, (TextView) firstView, (TextView) secondView, (TextView) thirdView, (TextView) fourthView, (TextView) fifthView, view);
                break;
            case 2:
                PlayerActivity.CustomDrawerPopupView.selectThirdOption((PlayerActivity.CustomDrawerPopupView) target, (TextView) firstView, (TextView) secondView, (TextView) thirdView, (TextView) fourthView, (TextView) fifthView, view);
                break;
            case 3:
                PlayerActivity.CustomDrawerPopupView.selectFourthOption((PlayerActivity.CustomDrawerPopupView) target, (TextView) firstView, (TextView) secondView, (TextView) thirdView, (TextView) fourthView, (TextView) fifthView, view);
                break;
            case 4:
                PlayerActivity.CustomDrawerPopupView.selectFifthOption((PlayerActivity.CustomDrawerPopupView) target, (TextView) firstView, (TextView) secondView, (TextView) thirdView, (TextView) fourthView, (TextView) fifthView, view);
                break;
            // Kind 5 lands here, and so would any other kind value outside 0 to 4.
            default:
                Home11Fragment.addFavorite((Home11Fragment) target, (TextInputEditText) firstView, (TextInputLayout) secondView, (TextInputEditText) thirdView, (TextInputLayout) fourthView, (AlertDialog) fifthView, view);
                break;
        }
    }
}
