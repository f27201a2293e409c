/*
 * Routes a click to one of two MainActivity handlers, selected by the kind passed to the
 * constructor along with the activity.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.MainActivity;

public final class MainClickListenerB implements View.OnClickListener
{
	public final int kind;
	public final MainActivity activity;
	
	@Override
    public final void onClick(View view)
	{
		// Only 0 is tested; every other kind, negative ones included, reaches onMoreClick.
		switch (kind)
		{
			case 0:
			{
				MainActivity.onMenuClick(activity, view);
				break;
			}
			default:
			{
				MainActivity.onMoreClick(activity, view);
				break;
			}
		}
    }
	
	public MainClickListenerB(MainActivity activity, int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}
}
