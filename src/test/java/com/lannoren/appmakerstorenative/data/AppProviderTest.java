package com.lannoren.appmakerstorenative.data;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void queryAnswersThroughTheApplicationsResolver() {
        ContentValues values = new ContentValues();
        values.put("key", "k");
        resolver.insert(AppProvider.contentUri("gadget"), values);
        try (Cursor cursor = resolver.query(AppProvider.contentUri("gadget"), null, null, null, null)) {
            assertEquals(1, cursor.getCount());
        }
    }
}
