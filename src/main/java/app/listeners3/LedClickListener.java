/*
 * Routes a click to one of two LedActivity handlers, chosen by the kind given at construction.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.LedActivity;

public final class LedClickListener implements View.OnClickListener
{
	public final int kind;
	public final LedActivity activity;
	
	@Override
    public final void onClick(View view)
	{
		// Only 0 is tested, so any other kind, including negative ones, reaches the secondary
		// handler.
		switch (kind)
		{
			case 0:
			{
				LedActivity.onPrimaryClick(activity, view);
				break;
			}
			default:
			{
				LedActivity.onSecondaryClick(activity, view);
				break;
			}
		}
    }
	
	public LedClickListener(LedActivity activity, int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}
}
