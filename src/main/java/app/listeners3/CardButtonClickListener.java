/*
 * Routes clicks to one of two static QqVoiceActivity card handlers, passing on the card and button
 * captured at construction, so one class serves both roles.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.QqVoiceActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardButtonClickListener implements View.OnClickListener {
    /**
     * Mode 0 selects the primary card handler, and every other value, including negatives, goes to
     * the secondary one.
     */
    public final int mode;
    public final MaterialCardView card;
    public final MaterialButton button;

    public CardButtonClickListener(MaterialCardView card, MaterialButton button, int mode) {
        this.mode = mode;
        this.card = card;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                QqVoiceActivity.onCardPrimaryClick(card, button, view);
                return;
            }
            default: {
                QqVoiceActivity.onCardSecondaryClick(card, button, view);
                return;
            }
        }
    }
}
