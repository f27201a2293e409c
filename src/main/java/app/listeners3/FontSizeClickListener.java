/*
 * Routes a click to one of two FontSizeActivity handlers, chosen by the kind passed to the
 * constructor.
 */
package app.listeners3;

import android.view.View;

import com.galravan.tools.ui.activity.FontSizeActivity;

public final class FontSizeClickListener implements View.OnClickListener
{
	public final int kind;
	public final FontSizeActivity activity;
	
	@Override
    public final void onClick(View view)
	{
		// 0 requests the settings permission; any other value applies the font scale.
		switch (kind)
		{
			case 0:
			{
				FontSizeActivity.requestSettingsPermission(activity, view);
				break;
			}
			default:
			{
				FontSizeActivity.applyFontScaleClick(activity, view);
				break;
			}
		}
    }
	
	public FontSizeClickListener(FontSizeActivity activity, int kind)
	{
		this.kind = kind;
		this.activity = activity;
	}
}
