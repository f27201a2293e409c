package app.listeners2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galravan.tools.R;
import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextInputUtilsTest {

    @Test
    public void onlyZeroLengthTextIsEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        TextInputEditText field = new TextInputEditText(activity);
        assertTrue(TextInputUtils.isTextEmpty(field));
        field.setText(" ");
        assertFalse(TextInputUtils.isTextEmpty(field));
    }
}
