/*
 * Bundles many callback interfaces into one class, each instance bound to a single target whose
 * constructor also fixes kind. A caller invokes whichever interface method it knows; the method
 * casts target to the type it needs and, where targets share a method, switches on kind to forward
 * to that target's helper. Methods without a switch assume the matching constructor was used; any
 * other target fails the cast.
 */
package app.listeners3;

import android.content.DialogInterface;
import android.view.Display;
import android.webkit.WebView;

import com.galravan.tools.ui.activity.DeWatermark1Activity;
import com.galravan.tools.ui.activity.DrawActivity;
import com.galravan.tools.ui.activity.IconSearchActivity;
import com.galravan.tools.ui.activity.PictureHideActivity;
import com.galravan.tools.ui.activity.PictureNineActivity;
import com.galravan.tools.ui.activity.PictureNineActivity.ImageCallback;
import com.galravan.tools.ui.fragment.Txdq1Fragment;
import com.galravan.tools.ui.fragment.Txdq2Fragment;
import com.galravan.tools.ui.fragment.Txdq4Fragment;
import com.galravan.tools.ui.fragment.Txdq5Fragment;
import com.galravan.tools.ui.widget.KWebView;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

import java.io.File;

import app.util.BitmapHolder;
import app.util.ImageLoader;
import buffer.EventRecord;
import app.colorbuilder.ColorSelectedListener;
import data.DataCallback;
import data.DataListener;
import decoder.TaskQueue;
import events.EventClient;
import events.EventSource;
import gallery.GalleryLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import stream.ValueConsumer;
import stream.ValueMapper;

public final class MultiCallback implements
KWebView.HtmlCallback, ColorSelectedListener, ValueConsumer, ImageLoader.Callback,
DataCallback, ValueMapper, DataListener, EventSource.Listener,
com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod.Listener, EventRecord.Owner,
GalleryLoader.DisplayMonitor.Listener
{
	public final int kind;
	public final Object target;
	
    public void onDisplayChanged(Display display)
	{
		GalleryLoader loader = (GalleryLoader)target;
		long offset;
		// With a 60 Hz display the interval is (long)(1E9 / 60) = 16666666 ns and the offset is
		// 16666666 * 80 / 100 = 13333332 ns; the interval is stored on the loader inside that same
		// expression.
		if (display != null)
		{
			// 帧间隔由刷新率得出，偏移取其 80%
			offset = (loader.frameIntervalNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
		}
		else
		{
			// Without a display, the interval and the offset both get the same fixed negative
			// constant.
			offset = -9223372036854775807L;
			loader.frameIntervalNs = -9223372036854775807L;
		}
		loader.frameOffsetNs = offset;
    }
	
	@Override
    public void releaseRecord(EventRecord record)
	{
		// Clears the entry's flags and payload before returning it to the queue's available
		// collection, so a reused entry carries nothing from its last use.
		TaskQueue queue = (TaskQueue)target;
		TaskQueue.Entry entry = (TaskQueue.Entry)record;
		entry.flags = 0;
		entry.payload = null;
		queue.available.add(entry);
    }
	
	@Override
    public void accept(Object t)
	{
		switch (kind)
		{
			// Runs JavaScript that passes the page's html element markup, wrapped in head tags, to
			// getSource on the object exposed as java_obj; the accepted value is ignored.
			case 9:
			{
				WebView view = (KWebView)target;
				int mode = KWebView.DEFAULT_FLAG;
				view.loadUrl("javascript:window.java_obj.getSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
				break;
			}
			// Every other kind expects a BitmapHolder target and a Throwable value: the error is
			// printed and, if a listener is set, its owner's progress and result views are set to
			// View.GONE (8).
			default:
			{
				BitmapHolder holder = (BitmapHolder)target;
				Throwable e = (Throwable)t;
				e.printStackTrace();
				BitmapHolder.Callback callback = holder.listener;
				if (callback != null)
				{
					ImageCallback resultCallback = (ImageCallback)callback;
					resultCallback.owner.progressView.setVisibility(8);
					resultCallback.owner.resultView.setVisibility(8);
				}
				break;
			}
		}
    }
	
	public MultiCallback(DeWatermark1Activity target)
	{
		kind = 0;
		this.target = target;
	}
	
	public MultiCallback(DrawActivity target)
	{
		kind = 1;
		this.target = target;
	}
	
	public MultiCallback(IconSearchActivity target)
	{
		kind = 2;
		this.target = target;
	}
	
	public MultiCallback(PictureHideActivity.Callback target)
	{
		kind = 3;
		this.target = target;
	}
	
	public MultiCallback(PictureNineActivity target)
	{
		kind = 4;
		this.target = target;
	}
	
	public MultiCallback(Txdq1Fragment target)
	{
		kind = 5;
		this.target = target;
	}
	
	public MultiCallback(Txdq2Fragment target)
	{
		kind = 6;
		this.target = target;
	}
	
	public MultiCallback(Txdq4Fragment target)
	{
		kind = 7;
		this.target = target;
	}
	
	public MultiCallback(Txdq5Fragment target)
	{
		kind = 8;
		this.target = target;
	}
	
	public MultiCallback(KWebView target)
	{
		kind = 9;
		this.target = target;
	}
	
	public MultiCallback(RtspMediaSource target)
	{
		kind = 12;
		this.target = target;
	}
	
	public MultiCallback(BitmapHolder target)
	{
		kind = 10;
		this.target = target;
	}
	
	public MultiCallback(EventClient target)
	{
		kind = 11;
		this.target = target;
	}
	
	public MultiCallback(TaskQueue target)
	{
		kind = 13;
		this.target = target;
	}
	
	public MultiCallback(GalleryLoader target)
	{
		kind = 14;
		this.target = target;
	}
	
	@Override
    public void onResult(RefreshLayout t)
	{
		// Kind 2 goes to IconSearchActivity.onLoadMore, kind 6 to Txdq2Fragment, and any other
		// kind assumes a Txdq5Fragment target.
		switch (kind)
		{
			case 2:
			{
				IconSearchActivity.onLoadMore((IconSearchActivity)target, t);
				break;
			}
			case 6:
			{
				Txdq2Fragment.handleResult((Txdq2Fragment)target, t);
				break;
			}
			default:
			{
				Txdq5Fragment.loadMoreList((Txdq5Fragment)target, t);
				break;
			}
		}
    }
	
	/**
	 * Forwards the dialog, the int and the Integer array to DrawActivity.applyColor unchanged,
	 * whatever kind is.
	 */
	@Override
    public void onColorSelected(DialogInterface arg0, int arg1, Integer[] arg2)
	{
		((DrawActivity)target).applyColor(
			arg0, arg1, arg2);
    }
	
	@Override
    public void onComplete(RefreshLayout t)
	{
		// Kind 5 goes to Txdq1Fragment; every other kind is treated as a Txdq4Fragment target.
		switch (kind)
		{
			case 5:
			{
				Txdq1Fragment.handleResult((Txdq1Fragment)target, t);
				break;
			}
			default:
			{
				Txdq4Fragment.invokeRefresh((Txdq4Fragment)target, t);
				break;
			}
		}
    }
	
	/**
	 * Maps a File to whatever PictureNineActivity.loadFile returns for it.
	 */
	@Override
    public Object apply(Object t)
	{
		return PictureNineActivity.loadFile((PictureNineActivity)target,
			(File)t);
    }
}
