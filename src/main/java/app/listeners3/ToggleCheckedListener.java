/*
 * Adapts a MaterialButtonToggleGroup checked-change event to a static handler on one of three
 * activities. Each constructor records which activity it was given as kind, and onButtonChecked
 * casts target back to that type and forwards the group, the button id and the checked flag
 * unchanged.
 */
package app.listeners3;

import com.galravan.tools.ui.activity.LedActivity;
import com.galravan.tools.ui.activity.QRCodeActivity;
import com.galravan.tools.ui.activity.VideoWallpaperActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener
{
	public final int kind;
	public final Object target;
	
	@Override
    public final void onButtonChecked(MaterialButtonToggleGroup arg0, int arg1, boolean arg2)
	{
		// The default branch expects a VideoWallpaperActivity, which only the kind 2 constructor
		// supplies.
		switch (kind)
		{
			case 0:
			{
				LedActivity.onToggleButtonChecked((LedActivity)target,
					arg0, arg1, arg2);
				break;
			}
			case 1:
			{
				QRCodeActivity.onToggleButtonChecked((QRCodeActivity)target,
					arg0, arg1, arg2);
				break;
			}
			default:
			{
				VideoWallpaperActivity.onVoiceToggled((VideoWallpaperActivity)target,
					arg0, arg1, arg2);
				break;
			}
		}
    }
	
	public ToggleCheckedListener(LedActivity target)
	{
		kind = 0;
		this.target = target;
	}
	
	public ToggleCheckedListener(QRCodeActivity target)
	{
		kind = 1;
		this.target = target;
	}
	
	public ToggleCheckedListener(VideoWallpaperActivity target)
	{
		kind = 2;
		this.target = target;
	}
}
