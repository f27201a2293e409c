package com.galravan.tools.ui.activity;

import static com.galravan.tools.ui.activity.ToolScreens.click;
import static com.galravan.tools.ui.activity.ToolScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galravan.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search MainActivity2 opens: typing narrows the tool list; tapping a result opens that tool. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void typedNameListsTheToolAndTappingItOpensIt() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        type(a.edittext1, "获源");
        assertTrue(PickedFiles.waitFor(() -> a.rv.getAdapter().getItemCount() == 1 && a.rv.getChildCount() == 1));
        TextView result = a.rv.getChildAt(0).findViewById(R.id.btn_widget_1);
        assertEquals("网页获源", result.getText().toString());
        click(result);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebCodeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
