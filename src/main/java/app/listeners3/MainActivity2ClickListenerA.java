/*
 * Shares one click-listener class among four MainActivity2 controls, with kind choosing the static
 * handler; every call passes the activity and the clicked view.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.MainActivity2;

public final class MainActivity2ClickListenerA implements View.OnClickListener
{
	public final int kind;
	public final MainActivity2 activity;
	
	@Override
    public final void onClick(View view)
	{
		// Kinds 0 to 2 map to the third card, settings and update check; any other value goes to
		// onUnfinishedTipClick.
		switch (kind)
		{
			case 0:
			{
				MainActivity2.onThirdCardClick(activity, view);
				break;
			}
			case 1:
			{
				MainActivity2.onSettingClick(activity, view);
				break;
			}
			case 2:
			{
				MainActivity2.onCheckUpdateClick(activity, view);
				break;
			}
			default:
			{
				MainActivity2.onUnfinishedTipClick(activity, view);
				break;
			}
		}
    }
	
	public MainActivity2ClickListenerA(MainActivity2 activity, int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}
}
