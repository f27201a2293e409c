/*
 * Offers an RC4 tool screen. A hex ciphertext or a plain text goes in together with a key, and the
 * decoded text or a hex string comes out in a result card that can be copied. RC4Cipher holds the
 * cipher: rc4Process runs the key schedule and the keystream XOR, and decryptHex parses hex into
 * bytes before handing them to it. getEncryptionResult encodes the input as GBK, runs rc4Process
 * and formats the output as hex. onCreate must bind the views before it wires the toolbar, the
 * error-clearing text watchers and the click handlers that read both input fields, while the
 * static run methods expose the same actions through isInputMissing.
 */
package com.galravan.tools.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galravan.tools.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;

import app.listeners2.TextInputUtils;
import app.listeners2.TitledDialogFactory;

import com.gyf.immersionbar.ImmersionBar;

import dialog.MessageDialog;

/**
 * RC4加解密工具
 */
public class RC4Activity extends AppCompatActivity {

    /**
     * RC4加解密
     */
	public static class RC4Cipher {

		/**
		 * RC4加解密
		 * @param data 原始二进制数据
		 * @param key 密钥
		 * @return 加解密后的二进制数据
		 */
		public static byte[] rc4Process(byte[] data, String key) {

			// The state table S starts as the identity permutation 0..255 held in signed bytes, so
			// every read masks with 0xFF to get an index in range.
			byte s[] = new byte[256];
			for (int i = 0; i < 256; i++) {
				s[i] = (byte) i;// 初始化S
			}

			// Key bytes come from the platform default charset, unlike the GBK used for the data,
			// so a non-ASCII key depends on the device setting.
			byte[] key_b = key.getBytes();
			int j = 0;
			if (key_b.length == 0) {
				s = null;
			} else {
				// Key schedule: i walks all 256 slots while k cycles through the key bytes, and
				// each step swaps S[i] with S[j]. For a 3-byte key, k goes 0,1,2,0,1,... so the
				// key repeats across the 256 steps.
				for (int i = 0, k = 0; i < 256; i++) {
					j = (j + (s[i] & 0xFF) + (key_b[k] & 0xFF)) & 0xFF;

					byte temp = s[i];
					s[i] = s[j];
					s[j] = temp;

					k++;
					k %= key_b.length;
				}
			}

			// The keystream phase restarts both indexes at zero, and i is incremented before use,
			// so the first output byte is driven by S[1].
			int i = 0;
			j = 0;

			byte b[] = new byte[data.length];
			for (int z = 0; z < data.length; z++) {
				i++;
				i = i & 0xFF;

				j = (j + (s[i] & 0xFF)) & 0xFF;

				byte temp;
				temp = s[i];
				s[i] = s[j];
				s[j] = temp;

				// Each output byte is the data byte XORed with S[(S[i]+S[j]) mod 256], taken after
				// the swap. Because XOR is its own inverse, the same call both encrypts and
				// decrypts under the same key.
				int t = ((s[i] & 0xFF) + (s[j] & 0xFF)) & 0xFF;
				// The data byte is sign-extended into an int, but only the low 8 bits survive the
				// cast back to byte, so the result is unaffected.
				int aa = data[z];
				b[z] = (byte) (aa ^ s[t]);
			}

			return b;
		}

		/**
		 * RC4解密
		 * @param cyphertext 原始十六进制数据
		 * @param key 密钥
		 * @param charsetName 指定字符集
		 * @return 解密后的字符串
		 * @throws UnsupportedEncodingException 编解码失败
		 */
		public static String decryptHex(String cyphertext, String key, String charsetName)
				throws UnsupportedEncodingException {
			// A null input or key returns null without running the cipher.
			if (cyphertext == null || key == null) {
				return null;
			}

			// 16进制密文解析为二进制
			int cl = cyphertext.length();
			byte[] buf = null;
			// An odd-length string gets a leading zero so the pairs line up: "abc" becomes "0abc"
			// and parses to 0x0a, 0xbc. cl keeps the original odd length, and the loop below still
			// covers every pair of the padded string.
			if (cl % 2 == 1) {
				buf = new byte[(cl + 1) / 2];
				cyphertext = "0" + cyphertext;
			} else {
				buf = new byte[cl / 2];
			}
			
			int from = 0;
			int to = 2;
			int i = 0;
			while (from < cl) {
				// Each two-character slice is parsed as base 16, and a non-hex character makes
				// Integer.parseInt throw NumberFormatException. Values 128..255 become negative on
				// the byte cast but keep the same bits.
				buf[i] = (byte) Integer.parseInt(cyphertext.substring(from, to), 16);
				from = from + 2;
				to = to + 2;
				i++;
			}

			buf = rc4Process(buf, key);// 解密
			// The decrypted bytes are decoded with the caller's charset, GBK on this screen, which
			// must match the encoding used when encrypting.
			String ans1 = new String(buf, charsetName);
			return ans1;
		}

	}

    /**
     * 下拉组件
     */
    @BindView(R.id.textView)
    public AutoCompleteTextView textView;

    /**
     * 根布局
     */
    @BindView(R.id.root)
    public ViewGroup root;

    /**
     * 顶部栏
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * 输入框容器
     */
    @BindView(R.id.text_input_layout)
    public TextInputLayout textInputLayout;

    /**
     * 输入框
     */
    @BindView(R.id.text_input_edit_text)
    public TextInputEditText textInputEditText;

    /**
     * 密钥输入框容器
     */
    @BindView(R.id.text_input_layout1)
    public TextInputLayout textInputLayout1;

    /**
     * 密钥输入框
     */
    @BindView(R.id.text_input_edit_text1)
    public TextInputEditText textInputEditText1;

    /**
     * 解密按钮
     */
    @BindView(R.id.button1)
    public MaterialButton button1;

    /**
     * 加密按钮
     */
    @BindView(R.id.button2)
    public MaterialButton button2;

    /**
     * 结果卡片
     */
    @BindView(R.id.card)
    public MaterialCardView card;

    /**
     * 复制按钮
     */
    @BindView(R.id.copy)
    public MaterialCardView copy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rc4);
        // Binding must follow setContentView so the annotated fields can be found in the inflated
        // layout, and every field use below depends on it.
        ButterKnife.bind(this);

        // The system bar options only take effect once init() is called after they are set.
        ImmersionBar barStyler = ImmersionBar.with(this);
        barStyler.fullScreen(true);
        barStyler.statusBarColor(R.color.md_green_A700);
        barStyler.navigationBarColor(R.color.md_lime_C700);
        barStyler.autoDarkModeEnable(true);
        barStyler.init();

        toolbar.setTitle(getString(R.string.item_rc4));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> goBack(v));

        // 移除输入框错误提示
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears the error set by a failed click, so the message disappears as
                // soon as the user starts correcting the field.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 移除密钥错误提示
        textInputEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The key field's error is cleared the same way on any edit.
                textInputLayout1.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 解密
        button1.setOnClickListener(v -> {
            // The input is checked before the key, so when both are empty only the input field
            // shows an error.
            if (TextInputUtils.isTextEmpty(textInputEditText)) { // 输入为空
                textInputLayout.setError(getString(R.string.input_is_null));
                textInputLayout.setErrorEnabled(true);
                return;
            }

            if (TextInputUtils.isTextEmpty(textInputEditText1)) { // 密钥为空
                textInputLayout1.setError(getString(R.string.password_is_null));
                textInputLayout1.setErrorEnabled(true);
                return;
            }

            // 显示结果卡片的过渡动画
            TransitionManager.beginDelayedTransition(root);
            // The card is revealed before decrypting, so it appears even when decryption fails and
            // the error path empties the result.
            card.setVisibility(View.VISIBLE);

            try {
                String cyphertext = textInputEditText.getText().toString();
                String key = textInputEditText1.getText().toString();
                // 解密
                textView.setText(RC4Cipher.decryptHex(cyphertext, key, "GBK"));
            } catch (Exception e) {
                textView.setText("");
                // The exception text, such as a NumberFormatException from bad hex, is shown under
                // the input field.
                textInputLayout.setError(e.toString());
                textInputLayout.setErrorEnabled(true);
            }
        });

        // 加密
        button2.setOnClickListener(v -> {
            if (TextInputUtils.isTextEmpty(textInputEditText)) {
                textInputLayout.setError(getString(R.string.input_is_null));
                textInputLayout.setErrorEnabled(true);
                return;
            }

            if (TextInputUtils.isTextEmpty(textInputEditText1)) {
                textInputLayout1.setError(getString(R.string.password_is_null));
                textInputLayout1.setErrorEnabled(true);
                return;
            }

            // 显示结果卡片的过渡动画
            TransitionManager.beginDelayedTransition(root);
            card.setVisibility(View.VISIBLE);

            try {
                // 加密
                textView.setText(getEncryptionResult());
            } catch (Exception e) {
            }
        });

        copy.setOnClickListener(v -> copyResult(v));
    }

    /**
     * 加密
     * @return 加密后的字符串
     * @throws UnsupportedEncodingException 编解码失败
     */
    private String getEncryptionResult() throws UnsupportedEncodingException {
        // This reads the plaintext from the same field that the decrypt button treats as hex.
        String cyphertext = textInputEditText.getText().toString();
        String key = textInputEditText1.getText().toString();
        String plaintext = null;
        byte[] buf = null;
        if (cyphertext == null || key == null) {
            return null;
        } else {
            // The plaintext is encoded as GBK, so decryptHex called with "GBK" restores it.
            buf = RC4Cipher.rc4Process(cyphertext.getBytes("GBK"), key);// 加密
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < buf.length; i++) {
                byte b = buf[i];
                // Each byte is masked to 0..255 and written as lowercase hex, with a zero
                // prepended below 16. For example, byte 0x0A gives "a", which is padded to "0a",
                // so the output always has two characters per byte.
                String plaintext1 = Integer.toHexString(b & 0xFF);
                if (plaintext1.length() < 2) {
                    sb.append(0);
                }
                sb.append(plaintext1);
            }
            plaintext = sb.toString();
            return plaintext;
        }
    }

    /**
     * 复制结果
     * @param viewRoot 被点击的视图
     */
    private void copyResult(View viewRoot) {
        // This copies whatever the result view currently holds, including an empty string after a
        // failed decrypt, and then confirms with a tip dialog.
        ClipboardManager cm = (ClipboardManager) viewRoot.getContext().getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("clipboard", textView.getText().toString());
        cm.setPrimaryClip(mClipData);
        MessageDialog tipDialog = TitledDialogFactory.createTitledDialog(
                (Activity) (viewRoot.getContext()),
                R.string.kind_tip,
                R.string.copy_tip);
        tipDialog.setBackgroundColor(getResources().getColor(R.color.white));
        tipDialog.show();
    }

    /**
     * 返回
     * @param v 被点击的视图
     */
    private void goBack(View v){
        // Toolbar navigation behaves like the system back button.
        onBackPressed();
    }

    public static void runBack(RC4Activity activity, View view) {
        activity.goBack(view);
    }

    public static void runCopyResult(RC4Activity activity, View view) {
        activity.copyResult(view);
    }

    // The dispatchers' entry points for the decrypt (button1) and encrypt (button2) clicks, whose bodies stand inline in onCreate.
    public static void runDecrypt(RC4Activity activity, View view) {
        // Validation, error display and revealing the card all happen in isInputMissing, and the
        // rest mirrors the inline decrypt handler.
        if (activity.isInputMissing()) return;
        try {
            activity.textView.setText(RC4Cipher.decryptHex(activity.textInputEditText.getText().toString(), activity.textInputEditText1.getText().toString(), "GBK"));
        } catch (Exception e) {
            activity.textView.setText("");
            activity.textInputLayout.setError(e.toString());
            activity.textInputLayout.setErrorEnabled(true);
        }
    }

    public static void runEncrypt(RC4Activity activity, View view) {
        // This mirrors the inline encrypt handler, with validation taken from isInputMissing.
        if (activity.isInputMissing()) return;
        try {
            activity.textView.setText(activity.getEncryptionResult());
        } catch (Exception e) {
        }
    }

    /**
     * Returns true after flagging the first empty field, checking the input before the key. Only
     * when both fields are filled does it start the transition and show the card, a side effect
     * the callers rely on before writing the result.
     */
    private boolean isInputMissing() {
        if (TextInputUtils.isTextEmpty(textInputEditText)) { // 输入为空
            textInputLayout.setError(getString(R.string.input_is_null));
            textInputLayout.setErrorEnabled(true);
            return true;
        }
        if (TextInputUtils.isTextEmpty(textInputEditText1)) { // 密钥为空
            textInputLayout1.setError(getString(R.string.password_is_null));
            textInputLayout1.setErrorEnabled(true);
            return true;
        }
        TransitionManager.beginDelayedTransition(root);
        card.setVisibility(View.VISIBLE);
        return false;
    }

}
