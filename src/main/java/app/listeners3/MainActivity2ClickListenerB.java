/*
 * Shares one click-listener class among four MainActivity2 controls, with kind choosing the static
 * handler; every call passes the activity and the clicked view.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.MainActivity2;

public final class MainActivity2ClickListenerB implements View.OnClickListener
{
	public final int kind;
	public final MainActivity2 activity;
	
	@Override
    public final void onClick(View view)
	{
		// Kinds 0 to 2 map to the first card, search and notice; any other value goes to
		// onFeedbackClick.
		switch (kind)
		{
			case 0:
			{
				MainActivity2.onFirstCardClick(activity, view);
				break;
			}
			case 1:
			{
				MainActivity2.onSearchClick(activity, view);
				break;
			}
			case 2:
			{
				MainActivity2.onNoticeClick(activity, view);
				break;
			}
			default:
			{
				MainActivity2.onFeedbackClick(activity, view);
				break;
			}
		}
    }
	
	public MainActivity2ClickListenerB(MainActivity2 activity, int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}
}
