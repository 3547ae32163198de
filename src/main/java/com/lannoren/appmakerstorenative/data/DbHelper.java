/*
 * Builds the SQLite schema behind AppProvider. It creates one table per gadget item kind holding
 * only _id and gadget_id, the gadget table, tables tied to a parent item, and four read views
 * joining them. SQLiteOpenHelper runs onCreate only when the database file does not exist yet, so
 * every table and view comes from that single method.
 */
package com.lannoren.appmakerstorenative.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the tables and views that AppProvider serves.
 */
class DbHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "app_provider.db";

	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database instead of
	 * onCreate.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Tables whose rows belong to a gadget and have no columns of their own yet.
	 */
	private static final String[] GADGET_TABLES = { "about_us_item", "qr_code_item",
			"gadget_item_you_tube", "youtube_channel", "youtube_channel_video", "news_gadget_item",
			"radio_item", "gotoweb_item", "employees_item", "goods_item", "blog_item",
			"twitter_item", "information_item", "photo_item", "flickr_item", "facebook_item",
			"sub_gadget", "key_value_saveable", "form_editor_item", "form_editor_select_options",
			"events_gadget_item", "links_item", "podcasts_item", "booking_item", "countries_list",
			"login_user", "forecast_item", "stamp_item", "poi_item", "poi_stored_geofece",
			"app_content", "flickr_data_items", "form_editor_keep_after_submit", "news_items",
			"stamp_history_items", "twitter_users" };

	DbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (String table : GADGET_TABLES) {
			// _id INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert without _id gets the
			// next free id.
			db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, gadget_id INTEGER)");
		}
		// ContentSaveableSaver fills _id with the gadget's service id, or with its own override
		// id.
		db.execSQL("CREATE TABLE gadget (_id INTEGER PRIMARY KEY, key TEXT, title TEXT, type TEXT)");
		db.execSQL("CREATE TABLE tags (_id INTEGER PRIMARY KEY, information_item_id INTEGER, name TEXT)");
		db.execSQL("CREATE TABLE about_us_locations (_id INTEGER PRIMARY KEY, about_us_item_id INTEGER)");
		db.execSQL("CREATE TABLE contacts_and_socials (_id INTEGER PRIMARY KEY, about_us_item_id INTEGER)");
		db.execSQL("CREATE TABLE form_editor_conditional_logic (_id INTEGER PRIMARY KEY,"
				+ " gadget_id INTEGER, field_id INTEGER, depends_on INTEGER, value TEXT)");

		// Each location row carries its about_us item's gadget_id, so callers filter by gadget
		// without writing the join; the inner JOIN drops locations whose item row is absent.
		db.execSQL("CREATE VIEW about_us_location_by_gadget_id AS SELECT l.*, a.gadget_id AS gadget_id"
				+ " FROM about_us_locations l JOIN about_us_item a ON l.about_us_item_id = a._id");
		db.execSQL("CREATE VIEW about_us_contacts_and_socials_by_gadget_id AS SELECT c.*, a.gadget_id AS gadget_id"
				+ " FROM contacts_and_socials c JOIN about_us_item a ON c.about_us_item_id = a._id");
		// The LEFT JOIN keeps items without tags, whose tags column is then NULL. group_concat
		// joins names with commas in no fixed order, so item 1 with a and b reads a,b or b,a.
		db.execSQL("CREATE VIEW information_with_tags_view AS SELECT i.*, group_concat(t.name) AS tags"
				+ " FROM information_item i LEFT JOIN tags t ON t.information_item_id = i._id GROUP BY i._id");
		// The LEFT JOIN keeps sub gadgets with no matching gadget row, giving NULL key, title and
		// type.
		db.execSQL("CREATE VIEW subgadget_with_gadget AS SELECT s.*, g.key AS gadget_key,"
				+ " g.title AS gadget_title, g.type AS gadget_type"
				+ " FROM sub_gadget s LEFT JOIN gadget g ON s.gadget_id = g._id");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
