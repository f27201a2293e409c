/*
 * Packs one of two unrelated deferred calls and its arguments into a plain Runnable; the
 * constructor used fixes kind, and run casts the stored Object fields back to that constructor's
 * parameter types.
 */
package app.listeners3;

import android.graphics.drawable.PictureDrawable;

import com.galravan.tools.ui.activity.IconSearchActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.state.StateSink;
import app.state.ViewModelHolder;
import app.state.ViewStateHolder;

// 合并多个 Runnable
public final class ActionRunnable implements Runnable
{
	/**
	 * 0 comes from the icon-saving constructor and 1 from the view-state constructor; run tests
	 * only for 0, so every other value is handled as the view-state case.
	 */
	public final int kind;
	public final Object target;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	
	@Override
    public final void run()
	{
		switch (kind)
		{
			case 0:
			{
				IconSearchActivity.Recyclerview1Adapter.saveIconAsPng(
					(IconSearchActivity.Recyclerview1Adapter)target,
					(PictureDrawable)arg1,
					(TextInputEditText)arg2,
					(TextInputEditText)arg3);
				break;
			}
			default:
			{
				// The listener is read from item when run executes, not when the task is built, so
				// a later change to item.listener is what gets notified.
				ViewStateHolder.ViewStateItem item = (ViewStateHolder.ViewStateItem)target;
				ViewStateHolder holder = (ViewStateHolder)arg1;
				holder.notifyListener(
					item.listener,
					(ViewModelHolder.ViewModelItem)arg2,
					(StateSink)arg3);
				break;
			}
		}
    }
	
	public ActionRunnable(IconSearchActivity.Recyclerview1Adapter target,PictureDrawable arg1,TextInputEditText arg2,TextInputEditText arg3)
	{
		kind = 0;
		this.target = target;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}
	
	public ActionRunnable(ViewStateHolder.ViewStateItem target, ViewStateHolder arg1, ViewModelHolder.ViewModelItem arg2, StateSink arg3)
	{
		kind = 1;
		this.target = target;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}
}
