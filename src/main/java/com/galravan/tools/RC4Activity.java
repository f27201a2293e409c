/*
 * Screen that runs typed text and a key through an RC4 stream cipher and shows the result in a
 * card. Encrypt turns the output bytes into lowercase hex. Decrypt parses hex back into bytes and
 * decodes them to a string. Both handlers first check that both fields are non-empty; if one is
 * empty they set an error on its layout and stop, and the text watchers clear that error as soon
 * as the field is edited. One key-scheduling and keystream routine serves both directions, because
 * XOR with the same keystream undoes itself. Copy puts the shown result on the clipboard and
 * confirms with a dialog.
 */
package com.galravan.tools;

import common.DialogFactory;
import common.StringDecoder;
import common.TextEmptyCheck;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.UnsupportedEncodingException;

import statusbar.StatusBarConfig;

import dialog.MessageDialog;

public class RC4Activity extends AppCompatActivity {
    /**
     * Passed to the animation call in encrypt and decrypt before the result card is shown.
     */
    @BindView(R.id.root)
    public ViewGroup root;   // 根布局

    @BindView(R.id.toolbar)
    public Toolbar toolbar; // toolbar

    @BindView(R.id.textInputLayout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.et1)
    public TextInputEditText textInputEditText;

    @BindView(R.id.textInputLayout1)
    public TextInputLayout textInputLayout1;
    @BindView(R.id.et2)
    public TextInputEditText textInputEditText1;

    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.button2)
    public MaterialButton button2;

    /**
     * Receives the result of encrypt or decrypt; copy reads its current text.
     */
    @BindView(R.id.tv)
    public AutoCompleteTextView textView;
    /**
     * Made visible by encrypt and decrypt when both inputs pass the empty checks.
     */
    @BindView(R.id.card)
    public MaterialCardView card;
    @BindView(R.id.copy)
    public MaterialCardView copy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rc4);
        // Fills the @BindView fields from the inflated layout, so it must come after
        // setContentView and before any field below is used.
        ButterKnife.bind(this);

        StatusBarConfig sbc=StatusBarConfig.with(this);//状态栏工具
        sbc.navigationBarFloating(true);//导航栏悬浮
        sbc.statusBarColor(R.color.colorPrimary);//状态栏背景颜色
        sbc.navigationBarColor(R.color.colorPrimaryDark);//导航栏背景颜色
        sbc.statusBarDarkText(true);//状态栏文字颜色
        sbc.apply();//apply

        toolbar.setTitle(getString(R.string.rc4));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);      // 给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setHomeButtonEnabled(true);      //使左上角图标是可以点击的
        toolbar.setNavigationOnClickListener(v -> goBack(v));

        // Disabling the error before each edit hides the message that encrypt or decrypt set, once
        // the user starts correcting the field.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textInputLayout.setErrorEnabled(false);//错误提示不可见
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        textInputEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textInputLayout1.setErrorEnabled(false);//错误提示不可见
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        button1.setOnClickListener(v -> encrypt(v));
        button2.setOnClickListener(v -> decrypt(v));
        copy.setOnClickListener(v -> copy(v));
    }

    /**
     * @param view 返回
     */
    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * @param view 加密
     */
    private void encrypt(View view) {
        // The text field is checked first, so when both fields are empty only its layout shows an
        // error.
        if (TextEmptyCheck.isEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.this_plain_text_box_cannot_be_empty));
            textInputLayout.setErrorEnabled(true);
        } else if (TextEmptyCheck.isEmpty(textInputEditText1)) {
            textInputLayout1.setError(getString(R.string.this_password_box_cannot_be_empty));
            textInputLayout1.setErrorEnabled(true);
        } else {
            androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);//动画
            card.setVisibility(View.VISIBLE);

            try {
                String data = textInputEditText.getText().toString();
                String pass = textInputEditText1.getText().toString();
                // When this decoded charset name is empty, getBytes uses the platform default
                // charset; otherwise it uses the named one, which can throw and is then caught
                // below.
                String code = StringDecoder.decode("");
                String result;
                if (data != null && pass != null) {
                    byte[] bytes;
                    if (code.isEmpty()) {
                        bytes = RC4Crypto.rc4Crypt(data.getBytes(), pass);
                    } else {
                        bytes = RC4Crypto.rc4Crypt(data.getBytes(code), pass);
                    }
                    // 转为十六进制字符串
                    StringBuffer buffer = new StringBuffer();
                    // Each byte is masked to 0..255 and padded to two digits: 0x0A gives "a",
                    // which becomes "0a", and -1 gives 255, which becomes "ff". The hex string is
                    // therefore always twice as long as the byte array.
                    for (int i = 0; i < bytes.length; i++) {
                        String hex = Integer.toHexString(bytes[i] & 0xff);
                        if (hex.length() < 2) {
                            buffer.append(0);
                        }
                        buffer.append(hex);
                    }
                    result = buffer.toString();
                } else {
                    result = null;
                }
                textView.setText(result);
            } catch (Exception e) {
                // 忽略异常
            }
        }
    }

    /**
     * @param view 解密
     */
    private void decrypt(View view) {
        if (TextEmptyCheck.isEmpty(textInputEditText)) {
            textInputLayout.setError(getString(R.string.this_plain_text_box_cannot_be_empty));
            textInputLayout.setErrorEnabled(true);
        } else if (TextEmptyCheck.isEmpty(textInputEditText1)) {
            textInputLayout1.setError(getString(R.string.this_password_box_cannot_be_empty));
            textInputLayout1.setErrorEnabled(true);
        } else {
            androidx.constraintlayout.motion.widget.OooO0O0_2.OooO00o(root);//动画
            card.setVisibility(View.VISIBLE);

            try {
                // Reads the hex from the first field and the key from the second, and decodes the
                // bytes with the charset name from StringDecoder.
                textView.setText(RC4Crypto.decryptHex(textInputEditText.getText().toString(),textInputEditText1.getText().toString(),StringDecoder.decode("")));
            } catch (Exception e) {
                // 忽略异常
            }

        }
    }

    /**
     * @param view 复制结果
     */
    private void copy(View view) {

        ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(StringDecoder.decode(""));
        ClipData clipData = ClipData.newPlainText(StringDecoder.decode(""), textView.getText().toString());

        // Copies whatever the result view shows at that moment, even when it is still empty.
        cm.setPrimaryClip(clipData);

        // The cast needs the clicked view's context to be this activity.
        MessageDialog dialog = DialogFactory.create((Activity)view.getContext(), R.string.copy_, R.string.successful_copy);
        dialog.setColor(getResources().getColor(R.color.inherit));
        dialog.show();
    }

    /**
     * Stateless helper. Every call rebuilds the cipher state from the key, so applying rc4Crypt
     * with the same key to its own output restores the input.
     */
    public static class RC4Crypto {
        /**
         * Key scheduling: s starts as 0..255, then for each i, j grows by the current key byte
         * plus s[i] modulo 256, and s[i] and s[j] are swapped. The key bytes come from the default
         * charset and cycle through keyIndex, so a 3-byte key is used as 0,1,2,0,1,... Masking
         * with 0xff reads signed bytes as 0..255, for example (byte)0xC8, which is -56, becomes
         * 200.
         */
        public static byte[] rc4Crypt(byte[] data,String pass) {
            byte[] mBox = pass.getBytes();
            byte[] s = new byte[256];
            int i=0, j=0, t=0;
            for (i = 0; i < 256; i++) {
                s[i] = (byte) (i);
            }
            if(mBox.length==0){
                s=null;
            }else {
                int keyIndex = 0;
                for (i = 0; i < 256; i++) {
                    j = ((mBox[keyIndex] & 0xff) + (s[i] & 0xff) + j) & 0xff;

                    byte b=s[i];
                    s[i] = s[j];
                    s[j] = b;

                    keyIndex++;
                    keyIndex = keyIndex % (mBox.length);
                }
            }


            byte[] ret = new byte[data.length];
            i = 0;
            j = 0;
            int k=0;

            // Keystream phase: i and j restart at 0. Each step advances i, adds s[i] to j, swaps
            // the two entries, and XORs the data byte with s[(s[i] + s[j]) & 0xff]. The output has
            // the same length as data, so empty data gives an empty array.
            for(k=0;k<data.length;k++) {
                i = ((i + 1) & 0xff);
                j = (((s[i] & 0xff) + j) & 0xff);

                byte b=s[i];
                s[i] = s[j];
                s[j] = b;


                t = (((s[i] & 0xff) + (s[j] & 0xff)) & 0xff);


                ret[k] = (byte) (data[k]^ s[t]);

            }

            return ret;

        }

        /**
         * Returns null when data or pass is null. Otherwise it turns each pair of hex digits into
         * one byte, for example "ff" parses to 255 and is cast to -1, runs rc4Crypt over the
         * bytes, and decodes the result with the charset named by code. Non-hex digits make
         * parseInt throw NumberFormatException.
         */
        public static String decryptHex(String data, String pass, String code) throws UnsupportedEncodingException {
            String result = null;
            if (data != null && pass != null) {
                byte[] b = null;
                // For odd-length input b holds (length + 1) / 2 bytes, so 5 digits give 3 bytes,
                // and the loop reads the prefixed string in pairs.
                if (data.length() % 2 == 1) {
                    b = new byte[(data.length() + 1) / 2];
                    data = StringDecoder.decode("") + data;
                } else {
                    b = new byte[data.length() / 2];
                }

                int i = 0;

                for(int length = data.length(); i < length; i += 2) {
                    b[i / 2] = (byte)Integer.parseInt(data.substring(i, i + 2), 16);
                }

                b = rc4Crypt(b,pass);
                result = new String(b, code);
            }

            return result;
        }

    }


}
