package cn.garvefen.webDroid.activity;

import androidx.appcompat.app.AppCompatActivity;

/** This app's missing web-app screen (CallbackDispatcher's type 0), filled only with what its callers use: the type. */
public class WebDroidActivity extends AppCompatActivity {
}
