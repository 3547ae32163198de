/*
 * Drives AppProvider through the application's ContentResolver under Robolectric. It checks
 * queries, inserts, bulk inserts, updates, deletes, batches, change notifications and MIME types
 * against the tables and views DbHelper creates. The helpers build rows from key-value pairs and
 * read one column back in _id order, so each assertion compares plain string lists. Tests insert
 * their own rows and expect empty tables at the start; the first gadget insert, for example,
 * expects id 1.
 */
package com.lannoren.appmakerstorenative.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.lannoren.appmakerstorenative.data.AppProvider.BulkInsertConflictMode;
import com.lannoren.appmakerstorenative.data.AppProvider.UriBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric supplies an Android runtime on the JVM, so the provider and DbHelper run without a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
public class AppProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Pairs alternate key and value, and String.valueOf turns every value into text. SQLite's
     * INTEGER affinity stores text such as 5 as the number 5, so id joins still match. An odd pair
     * count overruns the array at pairs[i + 1], and a non-String key fails the cast.
     */
    private static ContentValues values(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return values;
    }

    /**
     * Queries all columns sorted by _id and collects one column as strings. An empty args array
     * goes out as null, getColumnIndexOrThrow throws if the column is absent, and
     * try-with-resources closes the cursor.
     */
    private List<String> column(Uri uri, String column, String selection, String... args) {
        List<String> result = new ArrayList<>();
        try (Cursor cursor = resolver.query(uri, null, selection, args.length == 0 ? null : args, "_id")) {
            while (cursor.moveToNext()) {
                result.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
            }
        }
        return result;
    }

    /**
     * Seeds three tags in _id order: information item 1 gets a and b, and item 2 gets b.
     */
    private void insertTags() {
        resolver.insert(AppProvider.contentUri("tags"), values("_id", 1, "information_item_id", 1, "name", "a"));
        resolver.insert(AppProvider.contentUri("tags"), values("_id", 2, "information_item_id", 1, "name", "b"));
        resolver.insert(AppProvider.contentUri("tags"), values("_id", 3, "information_item_id", 2, "name", "b"));
    }

    @Test
    public void readsDirectoryAndItemUris() {
        insertTags();
        // The directory uri returns all three rows in the helper's _id order.
        assertEquals(List.of("a", "b", "b"), column(AppProvider.contentUri("tags"), "name", null));
        // The id from the path joins the caller's selection and arguments.
        assertEquals(List.of("b"), column(AppProvider.contentUri("tags", 2), "name", "name = ?", "b"));
        // The id may also be given as a string; row 1 is a, so the id and the name = b clause
        // together match nothing.
        assertEquals(List.of(), column(AppProvider.contentUri("tags", "1"), "name", "name = ?", "b"));
    }

    @Test
    public void readsLimitAndGroupByFromTheUri() {
        insertTags();
        // A limit of 1 keeps only the first row in _id order.
        assertEquals(List.of("a"), column(AppProvider.contentUriWithLimit("tags", 1), "name", null));
        // Grouping by name folds a, b, b into two rows.
        assertEquals(List.of("a", "b"), column(AppProvider.contentUriGroupBy("tags", "name"), "name", null));
    }

    @Test
    public void viewsAnswerFromTheirTables() {
        // Item 1 belongs to gadget 5; location 1 and contact 4 hang off item 1.
        resolver.insert(AppProvider.contentUri("about_us_item"), values("_id", 1, "gadget_id", 5));
        resolver.insert(AppProvider.contentUri("about_us_locations"), values("_id", 1, "about_us_item_id", 1));
        resolver.insert(AppProvider.contentUri("contacts_and_socials"), values("_id", 4, "about_us_item_id", 1));
        resolver.insert(AppProvider.contentUri("information_item"), values("_id", 1, "gadget_id", 5));
        resolver.insert(AppProvider.contentUri("information_item"), values("_id", 2, "gadget_id", 5));
        insertTags();
        // Gadget 5 and its sub gadget 8 feed subgadget_with_gadget.
        resolver.insert(AppProvider.contentUri("gadget"), values("_id", 5, "key", "about", "title", "About", "type", "t"));
        resolver.insert(AppProvider.contentUri("sub_gadget"), values("_id", 8, "gadget_id", 5));

        // Location 1 reaches gadget 5 through its about_us item, so filtering the view by
        // gadget_id 5 finds it.
        assertEquals(List.of("1"), column(AppProvider.contentUri("about_us_location_by_gadget_id"), "_id", "gadget_id = ?", "5"));
        assertEquals(List.of("4"), column(AppProvider.contentUri("about_us_contacts_and_socials_by_gadget_id"), "_id", "gadget_id = ?", "5"));
        List<String> tags = column(AppProvider.contentUri("information_with_tags_view"), "tags", null);
        assertEquals(2, tags.size());
        // group_concat order is not fixed, so item 1 may read either way; item 2 has only b.
        assertTrue(tags.get(0).equals("a,b") || tags.get(0).equals("b,a"));
        assertEquals("b", tags.get(1));
        assertEquals(List.of("about"), column(AppProvider.contentUri("subgadget_with_gadget"), "gadget_key", null));
    }

    @Test
    public void insertReturnsTheNewIdAndFollowsTheConflictMode() {
        // On an empty table SQLite assigns rowid 1, and the returned uri is the item uri for that
        // id.
        Uri uri = resolver.insert(AppProvider.contentUri("gadget"), values("title", "first"));
        assertEquals(AppProvider.contentUri("gadget", 1), uri);

        // Under CONFLICT_IGNORE the clash on _id 1 stores nothing; SQLite reports -1, which
        // becomes the last path segment.
        Uri ignored = resolver.insert(AppProvider.contentUriInsert("gadget", SQLiteDatabase.CONFLICT_IGNORE),
                values("_id", 1, "title", "second"));
        assertEquals("-1", ignored.getLastPathSegment());
        assertEquals(List.of("first"), column(AppProvider.contentUri("gadget"), "title", null));

        // Without icMode a clash replaces the stored row.
        resolver.insert(AppProvider.contentUri("gadget"), values("_id", 1, "title", "third"));
        assertEquals(List.of("third"), column(AppProvider.contentUri("gadget"), "title", null));
    }

    @Test
    public void bulkInsertCountsRowsByItsMode() {
        resolver.insert(AppProvider.contentUri("gadget"), values("_id", 1, "title", "stored"));
        ContentValues[] rows = {values("_id", 1, "title", "new"), values("_id", 2, "title", "two")};

        // INSERT mode skips the clashing row 1 and counts only row 2, leaving stored untouched.
        assertEquals(1, resolver.bulkInsert(AppProvider.contentUriBulkInsert("gadget", BulkInsertConflictMode.INSERT), rows));
        assertEquals(List.of("stored", "two"), column(AppProvider.contentUri("gadget"), "title", null));

        // The default mode replaces row 1 with new and counts both rows.
        assertEquals(2, resolver.bulkInsert(AppProvider.contentUri("gadget"), rows));
        assertEquals(List.of("new", "two"), column(AppProvider.contentUri("gadget"), "title", null));

        // The test expects a mode name the enum lacks to be rejected, with no row left behind.
        Uri unknownMode = AppProvider.contentUri("tags").buildUpon()
                .appendQueryParameter(UriBuilder.QUERY_BULK_INSERT_CONFLICT_MODE, "MERGE").build();
        assertThrows(IllegalArgumentException.class, () -> resolver.bulkInsert(unknownMode,
                new ContentValues[]{values("name", "x")}));
        assertEquals(List.of(), column(AppProvider.contentUri("tags"), "name", null));
    }

    @Test
    public void updateAndDeleteOnAnItemUriTouchOnlyThatRow() {
        insertTags();
        // Row 3 also matches name = b, but the item uri limits the update to row 2, so one row
        // changes.
        assertEquals(1, resolver.update(AppProvider.contentUri("tags", 2), values("name", "c"), "name = ?", new String[]{"b"}));
        assertEquals(List.of("a", "c", "b"), column(AppProvider.contentUri("tags"), "name", null));

        assertEquals(1, resolver.delete(AppProvider.contentUri("tags", 3), null, null));
        assertEquals(List.of("a", "c"), column(AppProvider.contentUri("tags"), "name", null));
        // A directory delete with no selection removes the two remaining rows and reports 2.
        assertEquals(2, resolver.delete(AppProvider.contentUri("tags"), null, null));
    }

    @Test
    public void writesToAViewOrUnknownUriThrow() {
        // Views are read-only through the provider: insert and update on one throw.
        Uri view = AppProvider.contentUri("subgadget_with_gadget");
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(view, values("_id", 1)));
        assertThrows(IllegalArgumentException.class, () -> resolver.update(view, values("_id", 1), null, null));
        // An unknown table name fails for writes and reads alike.
        assertThrows(IllegalArgumentException.class, () -> resolver.delete(AppProvider.contentUri("nothing"), null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.query(AppProvider.contentUri("nothing"), null, null, null, null));
        // An item uri takes no insert.
        assertThrows(IllegalArgumentException.class, () -> resolver.insert(AppProvider.contentUri("tags", 1), values("name", "x")));
    }

    @Test
    public void applyBatchRollsBackWhenAnOperationFails() throws Exception {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        operations.add(ContentProviderOperation.newInsert(AppProvider.contentUri("gadget")).withValue("title", "a").build());
        operations.add(ContentProviderOperation.newInsert(AppProvider.contentUri("gadget")).withValue("title", "b").build());
        operations.add(ContentProviderOperation.newInsert(AppProvider.contentUri("subgadget_with_gadget")).withValue("_id", 1).build());

        // The failure undoes the two inserts before it, so the batch acts as one transaction.
        assertThrows(IllegalArgumentException.class, () -> resolver.applyBatch(AppProvider.AUTHORITY, operations));
        assertEquals(List.of(), column(AppProvider.contentUri("gadget"), "title", null));

        // Dropping the failing operation at index 2 lets the same two inserts commit.
        operations.remove(2);
        resolver.applyBatch(AppProvider.AUTHORITY, operations);
        assertEquals(List.of("a", "b"), column(AppProvider.contentUri("gadget"), "title", null));
    }

    @Test
    public void writesNotifyTheirUriUnlessNoNotify() {
        List<Uri> changes = new ArrayList<>();
        // notifyForDescendants is true, so item uris under tags also reach this observer.
        resolver.registerContentObserver(AppProvider.contentUri("tags"), true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changes.add(uri);
            }
        });
        // noNotify uris suppress the change call for both insert and update.
        resolver.insert(AppProvider.contentUriNoNotify("tags"), values("name", "quiet"));
        resolver.update(AppProvider.contentUriNoNotify("tags", 1), values("name", "still quiet"), null, null);
        assertEquals(List.of(), changes);

        resolver.insert(AppProvider.contentUri("tags"), values("name", "loud"));
        resolver.delete(AppProvider.contentUri("tags", 1), null, null);
        // Each write reports the uri it was called with: the directory for the insert, not the new
        // row's item uri, and the item uri for the delete.
        assertEquals(List.of(AppProvider.contentUri("tags"), AppProvider.contentUri("tags", 1)), changes);
    }

    @Test
    public void getTypeTellsItemsFromDirectories() {
        // An item uri yields the cursor.item type; a view counts as a directory.
        assertEquals("vnd.android.cursor.item/vnd.com.lannoren.v.i.p.provider.data.item",
                resolver.getType(AppProvider.contentUri("gadget", 3)));
        assertEquals("vnd.android.cursor.dir/vnd.com.lannoren.v.i.p.provider.data.dir",
                resolver.getType(AppProvider.contentUri("information_with_tags_view")));
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(AppProvider.contentUri("nothing")));
    }

    @Test
    public void uriBuilderWritesWhatItsReadersReadBack() {
        // Every option rides on the uri itself, so the static readers below recover them from the
        // uri alone.
        Uri uri = AppProvider.getUriBuilder().append("tags").append(5).noNotify().limit(3).groupBy("name")
                .insertConflictMode(SQLiteDatabase.CONFLICT_IGNORE)
                .bulkInsertMode(BulkInsertConflictMode.INSERT).build();
        // Stripping query and fragment leaves only authority, table and id in the path.
        assertEquals("content://com.lannoren.v.i.p.provider.data/tags/5", uri.buildUpon().clearQuery().fragment(null).build().toString());
        assertTrue(UriBuilder.isIgnoreNotify(uri));
        assertEquals("3", UriBuilder.getLimit(uri));
        assertEquals("name", UriBuilder.getGroupBy(uri));
        // The second argument is the fallback used when the uri carries no mode.
        assertEquals(SQLiteDatabase.CONFLICT_IGNORE, UriBuilder.getInsertConflictMode(uri, SQLiteDatabase.CONFLICT_REPLACE));
        assertEquals(BulkInsertConflictMode.INSERT, UriBuilder.getBulkInsertConflictMode(uri, BulkInsertConflictMode.REPLACE));

        // An empty id adds no segment, so the uri equals the directory uri.
        Uri plain = AppProvider.contentUri("tags", "");
        assertEquals(AppProvider.contentUri("tags"), plain);
        assertEquals(false, UriBuilder.isIgnoreNotify(plain));
        assertEquals(null, UriBuilder.getLimit(plain));
        assertEquals(BulkInsertConflictMode.REPLACE, UriBuilder.getBulkInsertConflictMode(plain, BulkInsertConflictMode.REPLACE));
        Uri notNumeric = plain.buildUpon().appendQueryParameter(UriBuilder.QUERY_INSERT_CONFLICT_MODE, "x").build();
        // A non-numeric insert mode falls back to the default instead of throwing.
        assertEquals(SQLiteDatabase.CONFLICT_REPLACE, UriBuilder.getInsertConflictMode(notNumeric, SQLiteDatabase.CONFLICT_REPLACE));
        assertEquals(AppProvider.contentUri("tags", 5), UriBuilder.contentUri(plain, 5));
    }

    @Test
    public void selectionHelpersJoinClausesAndArguments() {
        // The id goes into the SQL text and the caller's clause is parenthesised, so an OR stays
        // bound: a = 1 OR b = 2 with id 7 gives _id=7 AND (a = 1 OR b = 2).
        assertEquals("_id=7 AND (name = ?)", AppProvider.composeIdSelection("name = ?", "7", "_id"));
        assertEquals("_id=7", AppProvider.composeIdSelection(null, "7", "_id"));
        // Both sides are parenthesised; an empty or null side drops out and leaves the other
        // unwrapped.
        assertEquals("(a = ?) AND (_id = ?)", AppProvider.concatenateWhere("a = ?", "_id = ?"));
        assertEquals("_id = ?", AppProvider.concatenateWhere("", "_id = ?"));
        assertEquals("a = ?", AppProvider.concatenateWhere("a = ?", null));
        // Arguments follow concatenateWhere's order, the caller's first; a null or empty side
        // leaves the other array as the result.
        assertArrayEquals(new String[]{"x", "7"}, AppProvider.appendSelectionArgs(new String[]{"x"}, new String[]{"7"}));
        assertArrayEquals(new String[]{"7"}, AppProvider.appendSelectionArgs(null, new String[]{"7"}));
        assertArrayEquals(new String[]{"x"}, AppProvider.appendSelectionArgs(new String[]{"x"}, new String[0]));
    }
}
