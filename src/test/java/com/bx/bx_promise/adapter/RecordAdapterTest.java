/*
 * Checks RecordAdapter's edit mode on two blank records. The mark image shows, and a row tap flips
 * only that record's click flag instead of opening a screen. setDataAll sets every flag, and
 * leaving edit mode hides the mark again.
 */
package com.bx.bx_promise.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.bx.bx_promise.AppTest;
import com.bx.bx_promise.R;
import com.bx.bx_promise.entity.creditInfo.CreditInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapterTest extends AppTest {

    @Test
    public void editModeShowsTheMarksATapFlipsItsRowAndAllCanBeSet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CreditInfo> records = new ArrayList<>();
        records.add(new CreditInfo());
        records.add(new CreditInfo());
        RecordAdapter adapter = new RecordAdapter(activity);
        adapter.setData(records);
        adapter.setViewVisibility(true);

        View row = adapter.getView(1, null, null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_bianji).getVisibility());
        // In edit mode the tap changes the flag of record 1 only and starts no activity.
        row.performClick();
        assertTrue(records.get(1).getClickFlag());
        assertFalse(records.get(0).getClickFlag());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The adapter changes the same CreditInfo objects the test holds, so their flags are read
        // from them directly.
        adapter.setDataAll(true);
        assertTrue(records.get(0).getClickFlag() && records.get(1).getClickFlag());
        adapter.setViewVisibility(false);
        assertEquals(View.GONE, adapter.getView(0, null, null).findViewById(R.id.img_bianji).getVisibility());
    }
}
