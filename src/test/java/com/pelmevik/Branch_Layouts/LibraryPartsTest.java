/*
 * Exercises the app's database, parcel, content, listener and adapter wrappers under Robolectric,
 * so each test builds the real object and then checks what the Android classes see. Schema,
 * insert, named and count are shared by the two database tests. They go through
 * SqliteProgramWrapper and reach the platform SQLiteDatabase only by casting its closable field.
 * The other tests each stand alone: a parcelled ActivityResult and its contract pair, a
 * commit-content callback feeding a view's receive-content listener, a kind-switched listener
 * notifier, and a row-restyling adapter.
 */
package com.pelmevik.Branch_Layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.calculator.ContentCommitCallback;
import app.calculator.ModeArrayAdapter;
import app.calculator.MultiPurposeCallback;
import app.database.CorruptionHandler;
import app.database.LazyDatabaseHelper;
import app.database.SqliteProgramWrapper;
import dbcallback.DatabaseCallback;
import listeners.StateListener;
import listeners.StateSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import result.ActivityResult;
import result.ActivityResultPair;
import sqlite.SqlQuery;

/**
 * Robolectric supplies the Android framework, so SQLite, Parcel, views and reflection on platform
 * classes all run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Every helper and view is built on this context; the first database test expects items.db to
     * land in its no-backup directory.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Creates one table of names and counts the calls. */
    private static final class Schema extends DatabaseCallback {
        /**
         * Counts onCreate calls, so the first test can prove the table was built exactly once, on
         * the first open and not on the second getWritableDatabase.
         */
        int created;

        Schema() {
            // Version 1 is fixed and no test reopens at another version, so onUpgrade is never
            // reached here.
            super(1);
        }

        @Override
        public void onCreate(SqliteProgramWrapper db) {
            created++;
            // Both the insert and query helpers below rely on this table's column order (id first,
            // then name).
            db.execSQL2("CREATE TABLE item (id INTEGER PRIMARY KEY, name TEXT)");
        }

        @Override
        public void onUpgrade(SqliteProgramWrapper db, int oldVersion, int newVersion) {
        }
    }

    private static void insert(SqliteProgramWrapper db, long id, String name) {
        // The statement is compiled on the unwrapped platform database, but its values are bound
        // through the wrapper; a row only appears if bindLong2 and bindString2 reached the
        // statement.
        SQLiteStatement statement = ((SQLiteDatabase) db.closable).compileStatement("INSERT INTO item VALUES (?, ?)");
        SqliteProgramWrapper program = new SqliteProgramWrapper(statement, 1);
        program.bindLong2(1, id);
        program.bindString2(2, name);
        // Runs on the platform statement while the wrapper is still open; the wrapper is closed
        // only afterwards.
        statement.executeInsert();
        program.close();
    }

    /**
     * The caller owns and must close the returned cursor. A row comes back only if
     * rawQueryWithFactory2 both used getSql and let bindTo fill the placeholder.
     */
    private static Cursor named(SqliteProgramWrapper db, String name) {
        return db.rawQueryWithFactory2(new SqlQuery() {
            @Override
            public String getSql() {
                return "SELECT id FROM item WHERE name = ?";
            }

            @Override
            public void bindTo(SqliteProgramWrapper program) {
                // SQLite placeholders count from 1, so 1 is the single '?' in the query above.
                program.bindString2(1, name);
            }
        });
    }

    private static int count(SqliteProgramWrapper db) {
        // COUNT(*) always yields exactly one row, so moveToFirst needs no check;
        // try-with-resources closes the cursor even if getInt throws.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM item")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void databaseOpensOnFirstUseAndRunsSqlTransactionsAndQueries() {
        Schema schema = new Schema();
        LazyDatabaseHelper helper = new LazyDatabaseHelper(context, "items.db", schema, true);
        // Set before anything is opened, so the helper must keep the flag and apply it on first
        // open, as checked further down.
        helper.setWriteAheadLoggingEnabled(true);
        // Nothing is opened at construction; the inner helper appears only on the first
        // getWritableDatabase.
        assertNull(helper.helper);
        SqliteProgramWrapper db = helper.getWritableDatabase();
        assertEquals(1, schema.created);
        assertEquals(new File(context.getNoBackupFilesDir(), "items.db").getPath(), ((SQLiteDatabase) db.closable).getPath());
        assertTrue(((SQLiteDatabase) db.closable).isWriteAheadLoggingEnabled());
        // A second call hands back the same wrapper instead of reopening.
        assertSame(db, helper.getWritableDatabase());

        // The first transaction is marked successful and commits id 1. The second ends without
        // setTransactionSuccessful2, so 'bend' rolls back and the count is 1, not 2.
        db.beginTransaction2();
        insert(db, 1, "tee");
        db.setTransactionSuccessful2();
        db.endTransaction2();
        db.beginTransaction2();
        insert(db, 2, "bend");
        db.endTransaction2();
        assertEquals(1, count(db));
        try (Cursor cursor = named(db, "tee")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getLong(0));
        }
        // Closing the helper must close the platform database held by the wrapper.
        helper.close();
        assertFalse(((SQLiteDatabase) db.closable).isOpen());
    }

    @Test
    public void corruptionDeletesTheDatabaseAndItsAttachedFiles() {
        Schema schema = new Schema();
        LazyDatabaseHelper helper = new LazyDatabaseHelper(context, "main.db", schema, false);
        SqliteProgramWrapper db = helper.getWritableDatabase();
        SQLiteDatabase database = (SQLiteDatabase) db.closable;
        File main = new File(database.getPath());
        File attached = new File(main.getParent(), "other.db");
        // Attaching creates other.db beside main.db, and creating a table in it forces the file
        // onto disk, as the next assertion checks.
        database.execSQL("ATTACH DATABASE ? AS other", new Object[] {attached.getPath()});
        database.execSQL("CREATE TABLE other.part (id INTEGER)");
        assertTrue(attached.exists());
        // Built from the schema callback and the helper's wrappers, and called directly with the
        // still-open database. It must close that database and delete the main file and the
        // attached file.
        new CorruptionHandler(schema, helper.helper.wrappers).onCorruption(database);
        assertFalse(database.isOpen());
        assertFalse(main.exists());
        assertFalse(attached.exists());

        // The second case reports corruption on a database already closed by its helper; the main
        // file must still be deleted.
        LazyDatabaseHelper closed = new LazyDatabaseHelper(context, "closed.db", schema, false);
        SQLiteDatabase closedDatabase = (SQLiteDatabase) closed.getWritableDatabase().closable;
        closed.close();
        new CorruptionHandler(schema, closed.helper.wrappers).onCorruption(closedDatabase);
        assertFalse(new File(closedDatabase.getPath()).exists());
    }

    @Test
    public void activityResultTravelsThroughAParcelAndNamesItsCode() {
        Intent data = new Intent("pick").putExtra("size", 3);
        // One result with an Intent and one with null data cover both branches of the parcel code.
        for (ActivityResult result : new ActivityResult[] {new ActivityResult(Activity.RESULT_OK, data),
                new ActivityResult(Activity.RESULT_CANCELED, null)}) {
            Parcel parcel = Parcel.obtain();
            result.writeToParcel(parcel, 0);
            // Rewinds to 0 after writing; without it, createFromParcel would read from the end of
            // the written data.
            parcel.setDataPosition(0);
            ActivityResult copy = ActivityResult.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            assertEquals(result.resultCode, copy.resultCode);
            // Intent has no value equality, so only the action is compared, and null data must
            // come back as null.
            assertEquals(result.data == null ? null : "pick", copy.data == null ? null : copy.data.getAction());
        }
        assertEquals(3, ActivityResult.CREATOR.newArray(3).length);
        // toString names -1 and 0 by their Activity constants (RESULT_OK, RESULT_CANCELED) and
        // prints any other code as a number, such as 7.
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", new ActivityResult(-1, null).toString());
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(0, null).toString());
        assertEquals("ActivityResult{resultCode=7, data=null}", new ActivityResult(7, null).toString());

        List<Object> received = new ArrayList<>();
        // The pair only holds a contract and a callback, so the test runs them by hand:
        // parseResult wraps the code and Intent into the androidx ActivityResult, which differs
        // from the app's result.ActivityResult.
        ActivityResultPair pair = new ActivityResultPair(new ActivityResultContracts.StartActivityForResult(), received::add);
        Object parsed = pair.contract.parseResult(Activity.RESULT_OK, data);
        pair.callback.onActivityResult(parsed);
        assertEquals(Activity.RESULT_OK, ((androidx.activity.result.ActivityResult) received.get(0)).getResultCode());
    }

    @Test
    public void committedContentReachesItsViewUnlessPermissionFails() throws Exception {
        EditText view = new EditText(context);
        new FrameLayout(context).addView(view);
        List<ContentInfoCompat> received = new ArrayList<>();
        // Accepts image types only. Returning null tells ViewCompat the whole payload was
        // consumed; each payload is recorded for the checks below.
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (target, payload) -> {
            received.add(payload);
            return null;
        });
        Uri image = Uri.parse("content://images/1");
        InputContentInfoCompat info = new InputContentInfoCompat(image, new ClipDescription("pipe", new String[] {"image/png"}),
                Uri.parse("https://example.org/1"));
        // Flags 0 request no URI permission, so the callback forwards the content at once. It
        // returns true, and the view receives the URI, the input-method source and the link URI.
        assertTrue(new ContentCommitCallback(view).onCommitContent(info, 0, null));
        assertEquals(image, received.get(0).getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.get(0).getSource());
        assertEquals("https://example.org/1", String.valueOf(received.get(0).getLinkUri()));

        // Hidden platform token interface, reached by reflection; the proxy throws
        // SecurityException from every method, so any permission request on this content fails.
        Class<?> tokenType = Class.forName("com.android.internal.inputmethod.IInputContentUriToken");
        Object refusing = Proxy.newProxyInstance(tokenType.getClassLoader(), new Class<?>[] {tokenType}, (proxy, method, args) -> {
            throw new SecurityException("no permission");
        });
        // unwrap yields the platform InputContentInfo, whose token is swapped through its hidden
        // setUriToken method.
        InputContentInfo platform = (InputContentInfo) info.unwrap();
        InputContentInfo.class.getMethod("setUriToken", tokenType).invoke(platform, refusing);
        // With the read-permission flag, the callback must request permission before forwarding.
        // The thrown SecurityException makes it return false and forward nothing, so the listener
        // still holds one payload.
        assertFalse(new ContentCommitCallback(view).onCommitContent(info, InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null));
        assertEquals(1, received.size());
    }

    @Test
    public void eachKindNotifiesItsOwnListenerMethod() {
        List<String> calls = new ArrayList<>();
        // An empty anonymous source, compared by identity, so each recorded call ends in "true"
        // only if notifyListener passed this exact source on.
        StateSource source = new StateSource() {};
        StateListener listener = new StateListener() {
            @Override
            public void onStart(StateSource s) {
                calls.add("start" + (s == source));
            }

            @Override
            public void onEnd(StateSource s) {
                calls.add("end" + (s == source));
            }

            @Override
            public void onCancel(StateSource s) {
                calls.add("cancel" + (s == source));
            }

            @Override
            public void onPause() {
                calls.add("pause");
            }

            @Override
            public void onResume() {
                calls.add("resume");
            }
        };
        // As the expected list shows, kind 4 maps to onStart, 5 to onEnd, 6 to onCancel and 7 to
        // onPause, while 0, 2 and 3 all map to onResume.
        for (int kind : new int[] {4, 5, 6, 7, 0, 2, 3}) {
            new MultiPurposeCallback(kind).notifyListener(listener, source);
        }
        assertEquals(Arrays.asList("starttrue", "endtrue", "canceltrue", "pause", "resume", "resume", "resume"), calls);
    }

    @Test
    public void listAdapterRestylesRowsAndArrayAdapterUsesPositionsAsIds() {
        // The list constructor restyles each row: 18sp text, so the expected pixel size is 18
        // times scaledDensity, and centred gravity. It reports no stable ids.
        ModeArrayAdapter list = new ModeArrayAdapter(context, android.R.layout.simple_list_item_1, Arrays.asList("L0 = 1 mm", "L1 = 2 mm"));
        TextView row = (TextView) list.getView(1, null, new FrameLayout(context));
        assertEquals("L1 = 2 mm", row.getText().toString());
        assertEquals(18f * context.getResources().getDisplayMetrics().scaledDensity, row.getTextSize(), 0.01f);
        assertEquals(Gravity.CENTER, row.getGravity());
        assertFalse(list.hasStableIds());

        // The array constructor with a text-view id reports stable ids and uses the position as
        // the id, so position 2 gives id 2.
        ModeArrayAdapter array = new ModeArrayAdapter(context, android.R.layout.simple_list_item_1, android.R.id.text1,
                new String[] {"a", "b", "c"});
        assertTrue(array.hasStableIds());
        assertEquals(2L, array.getItemId(2));
        View plain = array.getView(0, null, new FrameLayout(context));
        assertEquals("a", ((TextView) plain).getText().toString());
    }
}
