/*
 * Searches for icons by the text typed into the input field and shows each result as a card with
 * its name and rendered SVG. A search request resets paging, and each load-more request asks for
 * the next page and appends it to the same list the adapter holds. Both requests go out only when
 * DialogHelper.isVpnActive() is false, and both parse the response as nested JSON maps down to a
 * list of item maps. Tapping a card opens a dialog that checks name, path, width and fill inputs,
 * renders the SVG at the two entered sizes, and saves it as a PNG on a background thread. A
 * finished save triggers a media scan and a message dialog on the main thread.
 */
package com.galravan.tools.ui.activity;

import app.listeners2.TextInputUtils;
import app.listeners3.DialogTitleHelper;
import app.util.DialogHelper;
import common.StringDecoder;
import helpers.ParamBuilder;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import com.galravan.tools.R;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import dialog.MessageDialog;

import com.caverock.androidsvg.SVGParseException;


/**
 * Activity holding the search field, the results list with its load-more footer, and the inner
 * adapter that renders and saves icons.
 */
public class IconSearchActivity extends AppCompatActivity  {
	@BindView(R.id.fab)
	public ExtendedFloatingActionButton fab;
	@BindView(R.id.rv)
	public RecyclerView rv;
	@BindView(R.id.srl)
	public SmartRefreshLayout srl;
	@BindView(R.id.textInputEditText)
	public TextInputEditText textInputEditText;
	@BindView(R.id.textInputLayout)
	public TextInputLayout textInputLayout;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;

	/**
	 * Reused for each response: first the whole JSON object, then the nested object that holds the
	 * item list.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	/**
	 * Current results. After a search this is the same list object the adapter stores, so adding
	 * to it here changes what the adapter shows.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Items from the most recent load-more page only, used to work out the inserted range.
	 */
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

	/**
	 * Next page number to request. Each request sends the current value and then increments it.
	 */
	private int ye = 1;
	/**
	 * Query text captured at search time, so load-more keeps using it even if the field is edited
	 * afterwards.
	 */
	private String search = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_icon_search);
		ButterKnife.bind(this);
		// The ImmersionBar settings only take effect when init() runs, so each setter has to stay
		// ahead of that call.
		ImmersionBar statusBar = ImmersionBar.with(this);

		statusBar.statusBarDarkFont(true);
		statusBar.statusBarColor(2131099699);
		statusBar.navigationBarColor(2131099702);
		statusBar.fullScreen(true);
		statusBar.init();
		toolbar.setTitle(getString(R.string.iconsearch));
		setSupportActionBar(toolbar);
		// setSupportActionBar was called just above, so getSupportActionBar() has an action bar to
		// return here.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));
		// Keeps up to 9999 off-screen item views cached instead of recycling them, so scrolling
		// back does not rebind them.
		rv.setItemViewCacheSize(9999);
		textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
			}

			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// Any edit clears the error that an empty-input search left on the layout.
				textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void afterTextChanged(Editable _param1) {
			}
		});
		fab.setOnClickListener(v -> onSearchClick(this, v));
		srl.setOnLoadMoreListener(l -> onLoadMore(this, l));
	}

	/**
	 * Static forwarder used by the load-more listener; it calls the instance method.
	 */
	public static void onLoadMore(IconSearchActivity self, RefreshLayout _param1) {
		self.loadMore(_param1);
	}

	/**
	 * Requests the next page for the saved query. On success it appends that page to listmap. The
	 * append only reaches the screen if a search has already set an adapter, because the adapter
	 * shares listmap.
	 */
	private void loadMore(RefreshLayout _param1) {
		if (!DialogHelper.isVpnActive()) {
			HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
			request.setHeader(ParamBuilder.build("", request, ParamBuilder.build("", request, ParamBuilder.build("", request, ParamBuilder.build("", request, StringDecoder.decode(""), ""), ""), ""), ""), WebSettings.getDefaultUserAgent(this));
			request.addParam(ParamBuilder.build("", request, StringDecoder.decode(""), ""), search);
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));

			// Sends the current page number, then advances it. After a search, ye is 2, so the
			// first load-more sends 2 and leaves 3.
			request.addParam(StringDecoder.decode(""), String.valueOf(ye++));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
			request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
			request.callback = new ResponseCallback() {
				@Override
				public void onResponse(String _response, Exception _error) {

					try {
						// Parses the JSON twice: once into the top-level map, then a nested value
						// is turned back into JSON and read again as a map. That second map yields
						// the item list.
						map = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
						}.getType());

						map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>() {
						}.getType());

						listmap1 = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
						}.getType());
						TransitionManager.beginDelayedTransition(srl, new AutoTransition());
						listmap.addAll(listmap1);
						// The insert starts where the old list ended. Example: 20 items before and
						// 20 new gives 40 items, so positions 20 to 39 are inserted.
						rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
						srl.finishLoadMore(true);
					} catch (Exception e) {
						// Rolls the page counter back so the failed page is requested again next
						// time. Any parse or adapter error ends up here, and the footer is told
						// the load failed.
						ye--;
						srl.finishLoadMore(false);
					}
				}
			};
			request.execute();
		}
	}

	/**
	 * Static forwarder used by the FAB's click listener.
	 */
	public static void onSearchClick(IconSearchActivity self, View _param1) {
		self.searchIcons(_param1);
	}

	/**
	 * Static entry point that goes through onSearchClick.
	 */
	public static void handleClick(IconSearchActivity activity, View view) {
		onSearchClick(activity, view);
	}

	/**
	 * Starts a new search from the field text. An empty field only shows an error. Otherwise it
	 * resets paging, shows the loading dialog, and replaces the list and adapter with the first
	 * page.
	 */
	private void searchIcons(View _param1) {
		if (TextInputUtils.isTextEmpty(textInputEditText)) {
			textInputLayout.setError(getString(R.string.error_input_content));
			textInputLayout.setErrorEnabled(true);
		} else {
			if (!DialogHelper.isVpnActive()) {
				search = String.valueOf(textInputEditText.getText());
				ye = 1;
				DialogHelper.showLoadingDialog(IconSearchActivity.this);
				HttpRequest request = HttpRequest.create(this, StringDecoder.decode(""));
				request.setHeader(ParamBuilder.build("", request, ParamBuilder.build("", request, ParamBuilder.build("", request, ParamBuilder.build("", request, StringDecoder.decode(""), ""), ""), ""), ""), WebSettings.getDefaultUserAgent(this));
				request.addParam(ParamBuilder.build("", request, StringDecoder.decode(""), ""), search);
				request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));

				request.addParam(StringDecoder.decode(""), String.valueOf(ye++));
				request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
				request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
				request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
				request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
				request.callback = new ResponseCallback() {
					@Override
					public void onResponse(String _response, Exception _error) {
						try {
							// The loading dialog is dismissed before parsing, so it closes even
							// when parsing then fails.
							DialogHelper.currentDialog.dismiss();
							map = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
							}.getType());

							map = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new TypeToken<HashMap<String, Object>>() {
							}.getType());
							listmap = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
							}.getType());
							TransitionManager.beginDelayedTransition(srl, new AutoTransition());
							// A new adapter wraps the freshly parsed list, which makes listmap and
							// the adapter's data the same object again.
							rv.setAdapter(new Recyclerview1Adapter(listmap));
							rv.getAdapter().notifyDataSetChanged();
						} catch (Exception e) {
							// Shows the request error if the callback got one, or else the parsing
							// exception.
							textInputLayout.setError(String.valueOf(_error != null ? _error : e));
							textInputLayout.setErrorEnabled(true);
						}
					}
				};
				request.execute();
			}
		}
	}

	/**
	 * Static forwarder used by the toolbar navigation icon.
	 */
	public static void onNavigationClick(IconSearchActivity self, View _param1) {
		self.goBack(_param1);
	}

	/**
	 * Static entry point that goes through onNavigationClick.
	 */
	public static void onViewClick(IconSearchActivity activity, View view) {
		onNavigationClick(activity, view);
	}

	/**
	 * The toolbar's up arrow acts the same as the system back action.
	 */
	private void goBack(View _param1) {
		onBackPressed();
	}

	/**
	 * Adapter over the item maps. It stores the list it is given rather than a copy, so later
	 * appends to that list show up in getItemCount.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> _data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _vt) {
			// The inflater is looked up through the context's getSystemService and cast to
			// LayoutInflater.
			LayoutInflater _inflater = (LayoutInflater) _v.getContext().getSystemService(StringDecoder.decode(""));
			View _view = _inflater.inflate(R.layout.icon_search_item, null);
			// Inflating with a null parent drops the XML root's layout parameters, so they are set
			// here: -1 gives full width and -2 gives wrapped height.
			_view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
			return new ViewHolder(_view);
		}

		/**
		 * Static forwarder used once the media scan has finished.
		 */
		public static void onSaveComplete(Recyclerview1Adapter self, String name, String path, Uri uri) {
			self.notifySaved(name, path, uri);
		}

		/**
		 * Called on the main thread after a save. It broadcasts the scanned file's uri, closes the
		 * loading dialog, and shows a success message. Given the call in savePng, the name
		 * parameter receives the file path that saveBitmap returned, so the message ends with that
		 * path.
		 */
		private void notifySaved(String name, String path, Uri uri) {
			Intent mediaScan = new Intent(StringDecoder.decode(""));
			mediaScan.setData(uri);
			sendBroadcast(mediaScan);
			DialogHelper.currentDialog.dismiss();
			MessageDialog messageDialog = MessageDialog.create(IconSearchActivity.this);
			messageDialog.setText(DialogTitleHelper.applyTitle(messageDialog, R.string.save_success).append(getString(R.string.saved_to)).append(name).toString());
			messageDialog.view.textView.setTextColor(getResources().getColor(2131099984));
			messageDialog.show();
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;

			MaterialCardView mcv = (MaterialCardView) _view.findViewById(R.id.card);
			SVGImageView svgImageView = (SVGImageView) _view.findViewById(R.id.image);
			TextView itemName = (TextView) _view.findViewById(R.id.name);

			// One map key gives the display name and another gives SVG markup, which is parsed for
			// the image. A parse failure is only printed, and the name set just before it stays.
			try {
				itemName.setText((String) _data.get((int) _position).get(StringDecoder.decode("")));
				svgImageView.setSVG(SVG.getFromString(String.valueOf(_data.get((int) _position).get(StringDecoder.decode("")))));
			} catch (SVGParseException svgParseException) {
				svgParseException.printStackTrace();
			}

			// Each bind replaces the card's click listener, so the tapped position matches the
			// item currently shown.
			mcv.setOnClickListener(v -> showEditDialog(this, _position, v));
		}

		/**
		 * Builds the save dialog for one item. The button listeners are null at build time and
		 * attached after show, so a click that fails validation leaves the dialog open instead of
		 * auto-dismissing it.
		 */
		private void createEditDialog(final int _position, View _view) {
			AlertDialog adialog = new MaterialAlertDialogBuilder(IconSearchActivity.this)
					.setPositiveButton(R.string.menu_save, null)
					.setNegativeButton(2131689811, null)
					.create();
			adialog.setTitle(IconSearchActivity.this.getString(R.string.save_image));
			LayoutInflater _inflater = getLayoutInflater();
			View plug = _inflater.inflate(R.layout.icon_search_save, null);
			adialog.setView(plug);
			TextInputLayout name = (TextInputLayout) plug.findViewById(R.id.text_input_layout);
			TextInputLayout path = (TextInputLayout) plug.findViewById(R.id.text_input_layout1);
			TextInputLayout width = (TextInputLayout) plug.findViewById(R.id.text_input_layout2);
			TextInputLayout fillColor = (TextInputLayout) plug.findViewById(R.id.textinputlayout1);
			TextInputEditText nameInput = plug.findViewById(R.id.text_input_edit_text);
			TextInputEditText pathInput = plug.findViewById(R.id.text_input_edit_text1);
			TextInputEditText widthInput = plug.findViewById(R.id.text_input_edit_text2);
			TextInputEditText fillColorInput = plug.findViewById(R.id.textinputedittext1);
			MaterialCheckBox checkbox = plug.findViewById(androidx.appcompat.R.id.checkbox);

			nameInput.addTextChangedListener(new TextWatcher() {
						@Override
						public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
						}

						@Override
						public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
							name.setErrorEnabled(false);
						}

						@Override
						public void afterTextChanged(Editable _param1) {
						}
					});
			pathInput.addTextChangedListener(new TextWatcher() {
								@Override
								public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
								}

								@Override
								public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
									path.setErrorEnabled(false);
								}

								@Override
								public void afterTextChanged(Editable _param1) {
								}
							});
			widthInput.addTextChangedListener(new TextWatcher() {
								 @Override
								 public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
								 }

								 @Override
								 public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
									 width.setErrorEnabled(false);
								 }

								 @Override
								 public void afterTextChanged(Editable _param1) {
								 }
							 });
			fillColorInput.addTextChangedListener(new TextWatcher() {
								  @Override
								  public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
								  }

								  @Override
								  public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
									  fillColor.setErrorEnabled(false);
								  }

								  @Override
								  public void afterTextChanged(Editable _param1) {
								  }
							  });
			// Prefills the file name from a value in the item's map.
			nameInput.setText((String) _data.get(_position).get(StringDecoder.decode("")));
			adialog.setOnShowListener(createChangeLogDialog(adialog, nameInput, name, pathInput, path, widthInput, width, fillColorInput, fillColor, _position));

			// The window width is set after show() and uses integer division. For example, 1080
			// pixels gives 1080 / 10 * 9 = 972.
			adialog.show();
			WindowManager.LayoutParams lp = adialog.getWindow().getAttributes();
			lp.width = IconSearchActivity.this.getResources().getDisplayMetrics().widthPixels / 10 * 9;
			adialog.getWindow().setAttributes(lp);
		}

		/**
		 * Static forwarder used by the negative button.
		 */
		public static void dismissDialog(AlertDialog alertDialog, View v) {
			closeDialog(alertDialog, v);
		}

		private static void closeDialog(AlertDialog alertDialog, View v) {
			alertDialog.dismiss();
		}

		/**
		 * Returns a show listener, because the dialog's buttons can be fetched and rewired only
		 * once it is showing.
		 */
		private DialogInterface.OnShowListener createChangeLogDialog(AlertDialog alertDialog, TextInputEditText nameInput, TextInputLayout name, TextInputEditText pathInput, TextInputLayout path, TextInputEditText widthInput, TextInputLayout width, TextInputEditText fillColorInput, TextInputLayout fillColor, int position) {
			return (di) -> {

				Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
				Button n = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);

				b.setOnClickListener(createButtonCallback(alertDialog, nameInput, name, pathInput, path, widthInput, width, fillColorInput, fillColor, position));
				n.setOnClickListener(v -> dismissDialog(alertDialog, v));
			};
		}

		/**
		 * Builds the save-button handler. Fields are checked in order and only the first empty one
		 * gets an error. When all are filled, the SVG is re-parsed from the item, rendered, and
		 * the dialog is replaced by the loading dialog while saving runs.
		 */
		private View.OnClickListener createButtonCallback(AlertDialog alertDialog, TextInputEditText nameInput, TextInputLayout name, TextInputEditText pathInput, TextInputLayout path, TextInputEditText widthInput, TextInputLayout width, TextInputEditText fillColorInput, TextInputLayout fillColor, int position) {
			return (v) -> {
				try {
					if (TextUtils.isEmpty(nameInput.getText())) {
						name.setError(StringDecoder.decode(""));
						name.setErrorEnabled(true);
					} else if (TextUtils.isEmpty(pathInput.getText())) {
						path.setError(StringDecoder.decode(""));
						path.setErrorEnabled(true);
					} else if (TextUtils.isEmpty(widthInput.getText())) {
						width.setError(StringDecoder.decode(""));
						width.setErrorEnabled(true);
					} else if (TextUtils.isEmpty(fillColorInput.getText())) {
						fillColor.setError(StringDecoder.decode(""));
						fillColor.setErrorEnabled(true);
					} else {
						// pathInput's number becomes the picture's first render dimension and
						// widthInput's the second. A non-integer in either throws
						// NumberFormatException before anything is dismissed.
						SVG svg = SVG.getFromString(_data.get((int) (position)).get(StringDecoder.decode("")).toString());
						PictureDrawable pictureDrawable = new PictureDrawable(
								svg.renderToPicture(Integer.parseInt(String.valueOf(pathInput.getText())), Integer.parseInt(String.valueOf(widthInput.getText())), null)
						);
						alertDialog.dismiss();
						// Bitmap work and file writing run on a separate thread, and the loading
						// dialog is shown just before it starts.
						Thread saveFile = new Thread(
								() -> saveIconAsPng(this, pictureDrawable, fillColorInput, nameInput)
						);
						DialogHelper.showLoadingDialog(IconSearchActivity.this);
						saveFile.start();
					}
				} catch (SVGParseException svgParseException) {
					svgParseException.printStackTrace();
					DialogHelper.currentDialog.dismiss();
				} catch (NumberFormatException numberFormatException) {
					// Decides which field to flag. If pathInput holds only digits, its parse must
					// have passed, so the width field is at fault. Example: path "64" with width
					// "x" flags width, while path "6a" flags path.
					TextInputLayout invalid = TextUtils.isDigitsOnly(pathInput.getText()) ? width : path;
					invalid.setError(numberFormatException.getMessage());
					invalid.setErrorEnabled(true);
				}
			};
		}

		/**
		 * Static forwarder run on the save thread. Its arguments are passed through in the same
		 * order.
		 */
		public static void saveIconAsPng(Recyclerview1Adapter self, PictureDrawable pictureDrawable, final TextInputEditText editText, final TextInputEditText fillColorInput) {
			self.savePng(pictureDrawable, editText, fillColorInput);
		}

		// Renders the drawable onto a transparent bitmap, saves it and lets the media scanner pick it up
		private void savePng(PictureDrawable pictureDrawable, final TextInputEditText editText, final TextInputEditText fillColorInput) {
			Paint paint = new Paint();
			paint.setColor(Color.TRANSPARENT);
			// The bitmap takes the drawable's intrinsic size, which comes from the rendered
			// picture. ARGB_8888 keeps alpha, so areas the SVG does not cover stay transparent. A
			// zero dimension makes createBitmap throw.
			Bitmap bitmap = Bitmap.createBitmap(pictureDrawable.getIntrinsicWidth(), pictureDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawRect(0, 0, bitmap.getWidth() + 50, bitmap.getHeight() + 50, paint);
			// The bounds match the canvas, so the picture fills the whole bitmap.
			pictureDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			pictureDrawable.draw(canvas);
			// saveBitmap gets the text of both fields passed in plus a decoded suffix. A null
			// result means nothing was saved, so only the loading dialog is closed.
			String filePath = DialogHelper.saveBitmap(bitmap, String.valueOf(editText.getText()), fillColorInput.getText() + StringDecoder.decode(""));
			if (filePath != null) {
				// The scan callback is posted with runOnUiThread so that dismissing and showing
				// dialogs happen on the main thread. The returned file path is passed as the name
				// argument.
				MediaScannerConnection.scanFile(IconSearchActivity.this, new String[]{filePath}, null, (path, uri) -> runOnUiThread(() -> onSaveComplete(this, filePath, path, uri)));
			} else {
				DialogHelper.currentDialog.dismiss();
			}
		}

		/**
		 * Static forwarder used by each card's click listener.
		 */
		public static void showEditDialog(Recyclerview1Adapter self, int _position, View _v) {
			self.createEditDialog(_position, _v);
		}

		@Override
		public int getItemCount() {
			return _data.size();
		}

		/**
		 * Plain holder; the card, image and name views are looked up again on every bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
