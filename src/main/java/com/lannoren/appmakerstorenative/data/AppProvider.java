/*
 * Serves the app's SQLite tables and four read-only views through the Android content provider
 * interface, each addressed by a URI under BASE_URI. A static UriMatcher maps each path, and each
 * table path plus a numeric id, to an int code whose low four bits say whether it names a row set
 * or one row. query, insert, bulkInsert, update and delete each switch on that code to pick the
 * table, and for row URIs they narrow the selection to that _id. UriBuilder both writes and reads
 * the extra URI options these methods honour: a no-notify fragment, limit and groupBy for queries,
 * and conflict modes for the two insert paths. Writes notify observers of the request URI unless
 * it carries the no-notify fragment, and query registers its cursor on its URI so those
 * notifications reach it.
 */
package com.lannoren.appmakerstorenative.data;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * onCreate must run before any data method, because it sets dbHelper and contentResolver and every
 * operation reads them. All other state is static and is filled once in the static block, so every
 * instance shares one matcher and one customTypes map.
 */
public class AppProvider extends ContentProvider {

	/**
	 * Log tag used when an icMode query parameter fails to parse as a number.
	 */
	public static final String TAG = AppProvider.class.getSimpleName();

	/**
	 * Every matcher pattern and BASE_URI are built on this authority. A URI with any other
	 * authority gets NO_MATCH, and every operation then rejects it.
	 */
	public static final String AUTHORITY = "com.lannoren.v.i.p.provider.data";

	/**
	 * Holds the same text as UriBuilder.FRAGMENT_NO_NOTIFY. isIgnoreNotify reads the inner
	 * constant, so changing only this one has no effect at run time.
	 */
	@Deprecated
	public static final String FRAGMENT_NO_NOTIFY = "no-notify";

	/**
	 * Same text as UriBuilder.QUERY_GROUP_BY. query gets its group-by clause through
	 * UriBuilder.getGroupBy, which reads the inner constant.
	 */
	@Deprecated
	public static final String QUERY_GROUP_BY = "groupBy";

	/**
	 * Same text as UriBuilder.QUERY_LIMIT. query reads the limit through UriBuilder.getLimit,
	 * which uses the inner constant, not this one.
	 */
	@Deprecated
	public static final String QUERY_LIMIT = "limit";

	/**
	 * Set in onCreate and shared by every operation. applyBatch and bulkInsert open their
	 * transaction on the writable database it returns, and the nested insert, update and delete
	 * calls ask this same helper, so their statements join that transaction.
	 */
	protected SQLiteOpenHelper dbHelper;

	/**
	 * Conflict mode bulkInsert uses when the URI has no biMode parameter or an empty one. It is
	 * protected and not final, so a subclass can set a different default.
	 */
	protected BulkInsertConflictMode defaultBulkInsertConflictMode = BulkInsertConflictMode.REPLACE;

	/**
	 * SQLiteDatabase conflict constant that insert uses when the URI lacks an icMode value or the
	 * value fails to parse. With REPLACE, a row that clashes on a unique or primary key takes the
	 * place of the stored row.
	 */
	protected int defaultInsertConflictMode = SQLiteDatabase.CONFLICT_REPLACE;

	/**
	 * Cached in onCreate and used for the change notifications that follow writes. query gets its
	 * resolver from getContext() at each call instead.
	 */
	protected ContentResolver contentResolver;

	/**
	 * Root of every URI that getUriBuilder and the contentUri helpers build: the content scheme
	 * plus AUTHORITY, with an empty path.
	 */
	public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

	/**
	 * Filled only in the static block. A URI that fits no pattern returns NO_MATCH, which is -1.
	 * Each operation's switch sends that value to its default branch, which throws
	 * IllegalArgumentException.
	 */
	protected static final UriMatcher matcher = new UriMatcher(
			UriMatcher.NO_MATCH);

	/**
	 * Keyed by match code. getType returns the entry for any code whose low nibble is
	 * MATCH_TYPE_CUSTOM, and it returns null for a code that is not in the array.
	 */
	protected static final SparseArray<String> customTypes = new SparseArray<String>();

	/**
	 * Codes come in pairs, one pair per table. The directory code has low nibble 2, and the row
	 * code is the directory code plus 15, so its low nibble is 1. Worked: 4098 is 0x1002 and 4113
	 * is 0x1011, so getType masks them to MATCH_TYPE_DIR and MATCH_TYPE_ITEM. A new pair must keep
	 * this layout and stay distinct from every other code.
	 */
	protected static final int MATCH_CONTACTSANDSOCIALS_CONTENT_URI = 4098;
	
	protected static final int MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM = 4113;
	
	/**
	 * Each next pair starts 0x20 higher than the one before. Worked: 4130 is 0x1022, which masks
	 * to a directory, and 4145 is 0x1031, which masks to a row.
	 */
	protected static final int MATCH_TAG_CONTENT_URI = 4130;
	
	protected static final int MATCH_TAG_CONTENT_URI_ITEM = 4145;
	
	/**
	 * Worked: 4162 is 0x1042 and 4177 is 0x1051. The same step of 32 and the same offset of 15
	 * hold for every pair down to the twitter_users codes.
	 */
	protected static final int MATCH_ABOUTUSGADGETITEM_CONTENT_URI = 4162;
	
	protected static final int MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM = 4177;
	
	protected static final int MATCH_LOCATIONS_CONTENT_URI = 4194;
	
	protected static final int MATCH_LOCATIONS_CONTENT_URI_ITEM = 4209;
	
	protected static final int MATCH_QRCODEGADGETITEM_CONTENT_URI = 4226;
	
	protected static final int MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM = 4241;
	
	protected static final int MATCH_YOUTUBEGADGETITEM_CONTENT_URI = 4258;
	
	protected static final int MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM = 4273;
	
	protected static final int MATCH_YOUTUBECHANNEL_CONTENT_URI = 4290;
	
	protected static final int MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM = 4305;
	
	protected static final int MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI = 4322;
	
	protected static final int MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM = 4337;
	
	protected static final int MATCH_NEWSGADGETITEM_CONTENT_URI = 4354;
	
	protected static final int MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM = 4369;
	
	protected static final int MATCH_RADIOGADGETITEM_CONTENT_URI = 4386;
	
	protected static final int MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM = 4401;
	
	protected static final int MATCH_GOTOWEBGADGETITEM_CONTENT_URI = 4418;
	
	protected static final int MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM = 4433;
	
	protected static final int MATCH_EMPLOYEESGADGETITEM_CONTENT_URI = 4450;
	
	protected static final int MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM = 4465;
	
	protected static final int MATCH_GOODSGADGETITEM_CONTENT_URI = 4482;
	
	protected static final int MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM = 4497;
	
	protected static final int MATCH_BLOGGADGETITEM_CONTENT_URI = 4514;
	
	protected static final int MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM = 4529;
	
	protected static final int MATCH_TWITTERGADGETITEM_CONTENT_URI = 4546;
	
	protected static final int MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM = 4561;
	
	protected static final int MATCH_INFORMATIONGADGETITEM_CONTENT_URI = 4578;
	
	protected static final int MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM = 4593;
	
	protected static final int MATCH_PHOTOGADGETITEM_CONTENT_URI = 4610;
	
	protected static final int MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM = 4625;
	
	protected static final int MATCH_FLICKRGADGETITEM_CONTENT_URI = 4642;
	
	protected static final int MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM = 4657;
	
	protected static final int MATCH_FACEBOOKGADGETITEM_CONTENT_URI = 4674;
	
	protected static final int MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM = 4689;
	
	/**
	 * Worked: 4706 is 0x1262, which masks to 2, and 4721 is 0x1271, which masks to 1. sub_gadget
	 * therefore reports the dir and item MIME types like every other table pair.
	 */
	protected static final int MATCH_SUBGADGET_CONTENT_URI = 4706;
	
	protected static final int MATCH_SUBGADGET_CONTENT_URI_ITEM = 4721;
	
	protected static final int MATCH_GADGET_CONTENT_URI = 4738;
	
	protected static final int MATCH_GADGET_CONTENT_URI_ITEM = 4753;
	
	protected static final int MATCH_KEYVALUESAVEABLE_CONTENT_URI = 4770;
	
	protected static final int MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM = 4785;
	
	protected static final int MATCH_FORMEDITORGADGETITEM_CONTENT_URI = 4802;
	
	protected static final int MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM = 4817;
	
	protected static final int MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI = 4834;
	
	protected static final int MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM = 4849;
	
	protected static final int MATCH_EVENTSGADGETITEM_CONTENT_URI = 4866;
	
	protected static final int MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM = 4881;
	
	protected static final int MATCH_LINKSGADGETITEM_CONTENT_URI = 4898;
	
	protected static final int MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM = 4913;
	
	protected static final int MATCH_PODCASTSGADGETITEM_CONTENT_URI = 4930;
	
	protected static final int MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM = 4945;
	
	protected static final int MATCH_BOOKINGGADGETITEM_CONTENT_URI = 4962;
	
	protected static final int MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM = 4977;
	
	protected static final int MATCH_COUNTRYRESPONSE_CONTENT_URI = 4994;
	
	protected static final int MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM = 5009;
	
	protected static final int MATCH_LOGINUSER_CONTENT_URI = 5026;
	
	protected static final int MATCH_LOGINUSER_CONTENT_URI_ITEM = 5041;
	
	protected static final int MATCH_FORECASTGADGETITEM_CONTENT_URI = 5058;
	
	protected static final int MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM = 5073;
	
	protected static final int MATCH_STAMPGADGETITEM_CONTENT_URI = 5090;
	
	protected static final int MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM = 5105;
	
	protected static final int MATCH_POIGADGETITEM_CONTENT_URI = 5122;
	
	protected static final int MATCH_POIGADGETITEM_CONTENT_URI_ITEM = 5137;
	
	protected static final int MATCH_POISTOREDGEOFENCE_CONTENT_URI = 5154;
	
	protected static final int MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM = 5169;
	
	protected static final int MATCH_APPCONTENT_CONTENT_URI = 5186;
	
	protected static final int MATCH_APPCONTENT_CONTENT_URI_ITEM = 5201;
	
	protected static final int MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI = 5218;
	
	protected static final int MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM = 5233;
	
	/**
	 * This pair has no CONTENT in its name but follows the same layout: 5250 is 0x1482 and 5265 is
	 * 0x1491.
	 */
	protected static final int MATCH_FLICKRITEM_URI = 5250;
	
	protected static final int MATCH_FLICKRITEM_URI_ITEM = 5265;
	
	protected static final int MATCH_FORMEDITORITEMKEEP_CONTENT_URI = 5282;
	
	protected static final int MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM = 5297;
	
	protected static final int MATCH_NEWSITEM_CONTENT_URI = 5314;
	
	protected static final int MATCH_NEWSITEM_CONTENT_URI_ITEM = 5329;
	
	protected static final int MATCH_ISSUANCE_CONTENT_URI = 5346;
	
	protected static final int MATCH_ISSUANCE_CONTENT_URI_ITEM = 5361;
	
	protected static final int MATCH_TWITTERITEMRESPONSE_CONTENT_URI = 5378;
	
	protected static final int MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM = 5393;
	
	/**
	 * The four codes from here on have no row partner. 5410 is 0x1522, so getType reports it as a
	 * directory. query is the only operation with a case for this code.
	 */
	protected static final int MATCH_LOCATIONSFROMGADGETID_CONTENT_URI = 5410;
	
	/**
	 * Worked: 5426 is 0x1532, whose low nibble 2 makes it a directory code.
	 */
	protected static final int MATCH_CONTACTSANDSOCIALSFROMGADGETID_CONTENT_URI = 5426;

	/**
	 * Worked: 5442 is 0x1542, a directory code that only query accepts.
	 */
	protected static final int MATCH_INFORMATIONWITHTAGS_CONTENT_URI = 5442;

	/**
	 * Worked: 5458 is 0x1552. Like the three codes before it, it has no /# pattern, so no row URI
	 * can reach it.
	 */
	protected static final int MATCH_SUBGADGETSWITHGADGETS_CONTENT_URI = 5458;

	/**
	 * getType ANDs a match code with this mask to keep its low four bits. Worked: 4113 & 0x000F =
	 * 1, which is an item. NO_MATCH, -1, gives 15, which is not a type, so getType throws.
	 */
	protected static final int MATCH_TYPE_MASK = 0x000F;

	/**
	 * Low-nibble value for URIs that name one row, that is, the path/# patterns.
	 */
	protected static final int MATCH_TYPE_ITEM = 0x0001;

	/**
	 * Low-nibble value for URIs that name a whole table or view.
	 */
	protected static final int MATCH_TYPE_DIR = 0x0002;

	/**
	 * Low-nibble value that makes getType look the MIME type up in customTypes instead of building
	 * it.
	 */
	protected static final int MATCH_TYPE_CUSTOM = 0x0003;

	/**
	 * getType appends this suffix to the hard-coded vendor subtype, which is vnd. followed by
	 * AUTHORITY, for single-row URIs.
	 */
	public static final String SUBTYPE_ITEM = ".item";

	/**
	 * Suffix for the vendor subtype of directory URIs, paired with the vnd.android.cursor.dir base
	 * type.
	 */
	public static final String SUBTYPE_DIR = ".dir";

	static {
		
		// Each table is registered twice: its bare path for the whole table, and path/# for one
		// row by id. Each path is spelled exactly like the table or view name that the operations
		// switch to. A new table therefore needs a pair here and a case in every switch that
		// should accept it.
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"contacts_and_socials",
				MATCH_CONTACTSANDSOCIALS_CONTENT_URI);
		
		// A row URI such as contacts_and_socials/7 yields the _ITEM code. The operations later
		// read the 7 back with getLastPathSegment.
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"contacts_and_socials/#",
				MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"tags",
				MATCH_TAG_CONTENT_URI);

		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"tags/#",
				MATCH_TAG_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"about_us_item",
				MATCH_ABOUTUSGADGETITEM_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"about_us_item/#",
				MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"about_us_locations",
				MATCH_LOCATIONS_CONTENT_URI);

		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"about_us_locations/#",
				MATCH_LOCATIONS_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"qr_code_item",
				MATCH_QRCODEGADGETITEM_CONTENT_URI);

		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"qr_code_item/#",
				MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"gadget_item_you_tube",
				MATCH_YOUTUBEGADGETITEM_CONTENT_URI);

		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"gadget_item_you_tube/#",
				MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"youtube_channel",
				MATCH_YOUTUBECHANNEL_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"youtube_channel/#",
				MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"youtube_channel_video",
				MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"youtube_channel_video/#",
				MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"news_gadget_item",
				MATCH_NEWSGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"news_gadget_item/#",
				MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"radio_item",
				MATCH_RADIOGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"radio_item/#",
				MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"gotoweb_item",
				MATCH_GOTOWEBGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"gotoweb_item/#",
				MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"employees_item",
				MATCH_EMPLOYEESGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"employees_item/#",
				MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"goods_item",
				MATCH_GOODSGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"goods_item/#",
				MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"blog_item",
				MATCH_BLOGGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"blog_item/#",
				MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"twitter_item",
				MATCH_TWITTERGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"twitter_item/#",
				MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"information_item",
				MATCH_INFORMATIONGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"information_item/#",
				MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"photo_item",
				MATCH_PHOTOGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"photo_item/#",
				MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"flickr_item",
				MATCH_FLICKRGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"flickr_item/#",
				MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"facebook_item",
				MATCH_FACEBOOKGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"facebook_item/#",
				MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"sub_gadget",
				MATCH_SUBGADGET_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"sub_gadget/#",
				MATCH_SUBGADGET_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"gadget",
				MATCH_GADGET_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"gadget/#",
				MATCH_GADGET_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"key_value_saveable",
				MATCH_KEYVALUESAVEABLE_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"key_value_saveable/#",
				MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"form_editor_item",
				MATCH_FORMEDITORGADGETITEM_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"form_editor_item/#",
				MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"form_editor_select_options",
				MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI);
	
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"form_editor_select_options/#",
				MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"events_gadget_item",
				MATCH_EVENTSGADGETITEM_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"events_gadget_item/#",
				MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"links_item",
				MATCH_LINKSGADGETITEM_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"links_item/#",
				MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"podcasts_item",
				MATCH_PODCASTSGADGETITEM_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"podcasts_item/#",
				MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"booking_item",
				MATCH_BOOKINGGADGETITEM_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"booking_item/#",
				MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"countries_list",
				MATCH_COUNTRYRESPONSE_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"countries_list/#",
				MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"login_user",
				MATCH_LOGINUSER_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"login_user/#",
				MATCH_LOGINUSER_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"forecast_item",
				MATCH_FORECASTGADGETITEM_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"forecast_item/#",
				MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"stamp_item",
				MATCH_STAMPGADGETITEM_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"stamp_item/#",
				MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"poi_item",
				MATCH_POIGADGETITEM_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"poi_item/#",
				MATCH_POIGADGETITEM_CONTENT_URI_ITEM);
		
		// The path and the table name are both spelled poi_stored_geofece. A URI spelled any other
		// way gets NO_MATCH.
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"poi_stored_geofece",
				MATCH_POISTOREDGEOFENCE_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"poi_stored_geofece/#",
				MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"app_content",
				MATCH_APPCONTENT_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"app_content/#",
				MATCH_APPCONTENT_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"form_editor_conditional_logic",
				MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"form_editor_conditional_logic/#",
				MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"flickr_data_items",
				MATCH_FLICKRITEM_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"flickr_data_items/#",
				MATCH_FLICKRITEM_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"form_editor_keep_after_submit",
				MATCH_FORMEDITORITEMKEEP_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"form_editor_keep_after_submit/#",
				MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"news_items",
				MATCH_NEWSITEM_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"news_items/#",
				MATCH_NEWSITEM_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"stamp_history_items",
				MATCH_ISSUANCE_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"stamp_history_items/#",
				MATCH_ISSUANCE_CONTENT_URI_ITEM);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"twitter_users",
				MATCH_TWITTERITEMRESPONSE_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"twitter_users/#",
				MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM);
		
		// The last four paths are registered without a /# form. A row-style URI such as
		// about_us_location_by_gadget_id/3 therefore gets NO_MATCH and is rejected.
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"about_us_location_by_gadget_id",
				MATCH_LOCATIONSFROMGADGETID_CONTENT_URI);
		
		matcher
		.addURI(
				AppProvider.AUTHORITY,
				"about_us_contacts_and_socials_by_gadget_id",
				MATCH_CONTACTSANDSOCIALSFROMGADGETID_CONTENT_URI);

		// Registered only as a directory. query is the only operation with a case for it, so
		// insert, bulkInsert, update and delete on this URI throw IllegalArgumentException.
		matcher
				.addURI(
						AppProvider.AUTHORITY,
						"information_with_tags_view",
						MATCH_INFORMATIONWITHTAGS_CONTENT_URI);

		matcher
				.addURI(
						AppProvider.AUTHORITY,
						"subgadget_with_gadget",
						MATCH_SUBGADGETSWITHGADGETS_CONTENT_URI);
		
	}

	@Override
	public boolean onCreate() {
		Context context = getContext();
		// Only the helper object is created here. The database itself is fetched at each operation
		// through getReadableDatabase or getWritableDatabase.
		dbHelper = new DbHelper(context);
		contentResolver = context.getContentResolver();
		// Returning true tells the framework that the provider loaded.
		return true;
	}

	@Override
	public String getType(Uri uri) {
		// For an unknown URI, NO_MATCH is -1, whose low bits are 0xF. That value falls to the
		// default branch and throws instead of returning null.
		int match = matcher.match(uri);
		String type;
		switch (match & MATCH_TYPE_MASK) {
		case MATCH_TYPE_ITEM:
			// Worked: tags/5 matches 4145, which is 0x1031. The mask leaves 1, so the result is
			// vnd.android.cursor.item, a slash, the vendor subtype and .item.
			type = ContentResolver.CURSOR_ITEM_BASE_TYPE
					+ "/vnd.com.lannoren.v.i.p.provider.data"
					+ SUBTYPE_ITEM;
			break;
		case MATCH_TYPE_DIR:
			// Worked: tags matches 4130, which is 0x1022. The mask leaves 2, so the base type is
			// vnd.android.cursor.dir with the .dir suffix. The four view paths take this branch
			// too.
			type = ContentResolver.CURSOR_DIR_BASE_TYPE
					+ "/vnd.com.lannoren.v.i.p.provider.data"
					+ SUBTYPE_DIR;
			break;
		case MATCH_TYPE_CUSTOM:
			// Returns whatever string is stored under the full, unmasked code, or null if no entry
			// is present.
			type = customTypes.get(match);
			break;
		default:
			throw new IllegalArgumentException("Unsupported uri " + uri);
		}
		return type;
	}

	/**
	 * Picks a table or view from the match code, narrows row URIs to their _id, and runs one
	 * SELECT through SQLiteQueryBuilder. groupBy and limit come from the URI's query parameters,
	 * and HAVING is always null. The cursor is registered on the request URI, so a later notifyUri
	 * on that URI tells it to reload.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// A new builder per call holds only the table name. Projection, selection, arguments and
		// sort order go to its query call at the end.
		SQLiteQueryBuilder query = new SQLiteQueryBuilder();
		switch (matcher.match(uri)) {
		case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
			query.setTables("contacts_and_socials");
			break;
		case MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM:
			query.setTables("contacts_and_socials");
			// For a row URI, the id check is ANDed after the caller's selection and bound as a ?
			// argument. Worked: selection name=? with args [x] on contacts_and_socials/7 becomes
			// (name=?) AND (_id = ?) with args [x, 7].
			selection = concatenateWhere(selection, "_id = ?");
			// The id goes after the caller's arguments. This matches concatenateWhere, which puts
			// the caller's clause first, so the id binds to the last placeholder. Reversing either
			// order alone would bind the values to the wrong columns.
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_TAG_CONTENT_URI:
			query.setTables("tags");
			break;
		case MATCH_TAG_CONTENT_URI_ITEM:
			query.setTables("tags");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
			query.setTables("about_us_item");
			break;
		case MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("about_us_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_LOCATIONS_CONTENT_URI:
			query.setTables("about_us_locations");
			break;
		case MATCH_LOCATIONS_CONTENT_URI_ITEM:
			query.setTables("about_us_locations");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_QRCODEGADGETITEM_CONTENT_URI:
			query.setTables("qr_code_item");
			break;
		case MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("qr_code_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
			query.setTables("gadget_item_you_tube");
			break;
		case MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("gadget_item_you_tube");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_YOUTUBECHANNEL_CONTENT_URI:
			query.setTables("youtube_channel");
			break;
		case MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM:
			query.setTables("youtube_channel");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
			query.setTables("youtube_channel_video");
			break;
		case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM:
			query.setTables("youtube_channel_video");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_NEWSGADGETITEM_CONTENT_URI:
			query.setTables("news_gadget_item");
			break;
		case MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("news_gadget_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_RADIOGADGETITEM_CONTENT_URI:
			query.setTables("radio_item");
			break;
		case MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("radio_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
			query.setTables("gotoweb_item");
			break;
		case MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("gotoweb_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
			query.setTables("employees_item");
			break;
		case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("employees_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_GOODSGADGETITEM_CONTENT_URI:
			query.setTables("goods_item");
			break;
		case MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("goods_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_BLOGGADGETITEM_CONTENT_URI:
			query.setTables("blog_item");
			break;
		case MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("blog_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_TWITTERGADGETITEM_CONTENT_URI:
			query.setTables("twitter_item");
			break;
		case MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("twitter_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
			query.setTables("information_item");
			break;
		case MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("information_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_PHOTOGADGETITEM_CONTENT_URI:
			query.setTables("photo_item");
			break;
		case MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("photo_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_FLICKRGADGETITEM_CONTENT_URI:
			query.setTables("flickr_item");
			break;
		case MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("flickr_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
			query.setTables("facebook_item");
			break;
		case MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("facebook_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_SUBGADGET_CONTENT_URI:
			query.setTables("sub_gadget");
			break;
		case MATCH_SUBGADGET_CONTENT_URI_ITEM:
			query.setTables("sub_gadget");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_GADGET_CONTENT_URI:
			query.setTables("gadget");
			break;
		case MATCH_GADGET_CONTENT_URI_ITEM:
			query.setTables("gadget");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
			query.setTables("key_value_saveable");
			break;
		case MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM:
			query.setTables("key_value_saveable");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
			query.setTables("form_editor_item");
			break;
		case MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("form_editor_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
			query.setTables("form_editor_select_options");
			break;
		case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM:
			query.setTables("form_editor_select_options");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_EVENTSGADGETITEM_CONTENT_URI:
			query.setTables("events_gadget_item");
			break;
		case MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("events_gadget_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_LINKSGADGETITEM_CONTENT_URI:
			query.setTables("links_item");
			break;
		case MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("links_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
			query.setTables("podcasts_item");
			break;
		case MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("podcasts_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
			query.setTables("booking_item");
			break;
		case MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("booking_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_COUNTRYRESPONSE_CONTENT_URI:
			query.setTables("countries_list");
			break;
		case MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM:
			query.setTables("countries_list");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_LOGINUSER_CONTENT_URI:
			query.setTables("login_user");
			break;
		case MATCH_LOGINUSER_CONTENT_URI_ITEM:
			query.setTables("login_user");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_FORECASTGADGETITEM_CONTENT_URI:
			query.setTables("forecast_item");
			break;
		case MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("forecast_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_STAMPGADGETITEM_CONTENT_URI:
			query.setTables("stamp_item");
			break;
		case MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("stamp_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_POIGADGETITEM_CONTENT_URI:
			query.setTables("poi_item");
			break;
		case MATCH_POIGADGETITEM_CONTENT_URI_ITEM:
			query.setTables("poi_item");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
			query.setTables("poi_stored_geofece");
			break;
		case MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM:
			query.setTables("poi_stored_geofece");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_APPCONTENT_CONTENT_URI:
			query.setTables("app_content");
			break;
		case MATCH_APPCONTENT_CONTENT_URI_ITEM:
			query.setTables("app_content");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
			query.setTables("form_editor_conditional_logic");
			break;
		case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM:
			query.setTables("form_editor_conditional_logic");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_FLICKRITEM_URI:
			query.setTables("flickr_data_items");
			break;
		case MATCH_FLICKRITEM_URI_ITEM:
			query.setTables("flickr_data_items");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
			query.setTables("form_editor_keep_after_submit");
			break;
		case MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM:
			query.setTables("form_editor_keep_after_submit");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_NEWSITEM_CONTENT_URI:
			query.setTables("news_items");
			break;
		case MATCH_NEWSITEM_CONTENT_URI_ITEM:
			query.setTables("news_items");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_ISSUANCE_CONTENT_URI:
			query.setTables("stamp_history_items");
			break;
		case MATCH_ISSUANCE_CONTENT_URI_ITEM:
			query.setTables("stamp_history_items");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
			query.setTables("twitter_users");
			break;
		case MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM:
			query.setTables("twitter_users");
			selection = concatenateWhere(selection, "_id = ?");
			selectionArgs = appendSelectionArgs(selectionArgs,
					new String[] { uri.getLastPathSegment() });
			break;
		// None of the four view cases takes an id or changes the selection. Any filtering comes
		// only from the caller's selection and arguments.
		case MATCH_LOCATIONSFROMGADGETID_CONTENT_URI:
			query.setTables("about_us_location_by_gadget_id");
			break;
		case MATCH_CONTACTSANDSOCIALSFROMGADGETID_CONTENT_URI:
			query.setTables("about_us_contacts_and_socials_by_gadget_id");
			break;
		case MATCH_INFORMATIONWITHTAGS_CONTENT_URI:
			query.setTables("information_with_tags_view");
			break;
		case MATCH_SUBGADGETSWITHGADGETS_CONTENT_URI:
			query.setTables("subgadget_with_gadget");
			break;
		default:
			// Any other code lands here, including NO_MATCH and a row URI whose path is a view.
			throw new IllegalArgumentException("Unsupported uri " + uri);
		}

		// getGroupBy and getLimit return null when their parameter is absent, which means no GROUP
		// BY and no LIMIT. Worked: a URI built with contentUriWithLimit(path, 10) adds LIMIT 10 to
		// the SELECT.
		Cursor c = query.query(dbHelper.getReadableDatabase(), projection,
				selection, selectionArgs, UriBuilder.getGroupBy(uri), null,
				sortOrder, UriBuilder.getLimit(uri));

		// Registering the cursor on the exact request URI is what lets notifyUri reach it. Without
		// this call, observers of the cursor would not be told about later writes.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	/**
	 * Runs the whole batch in one transaction. ContentProvider's applyBatch calls insert, update
	 * and delete on this provider, and each of those gets its writable database from the same
	 * helper, so their statements join this transaction. If any operation throws,
	 * setTransactionSuccessful is skipped and the transaction rolls back.
	 */
	@Override
	public ContentProviderResult[] applyBatch(
			ArrayList<ContentProviderOperation> operations)
			throws OperationApplicationException {
		// Fetching the database and beginning the transaction before the operations run is what
		// lets one transaction cover all of them.
		SQLiteDatabase sql = dbHelper.getWritableDatabase();
		sql.beginTransaction();
		try {
			// Returns one result per operation, in the order given. Each operation sends its
			// change notification as it runs, before this transaction ends, unless its URI carries
			// the no-notify fragment.
			ContentProviderResult[] res = super.applyBatch(operations);
			sql.setTransactionSuccessful();
			return res;
		} finally {
			// Runs on success and on failure. Without the success flag, ending the transaction
			// rolls back every operation in the batch.
			sql.endTransaction();
		}
	}

	/**
	 * Accepts only table directory URIs; row URIs and the view paths fall to the default branch.
	 * Inserts every ContentValues in one transaction, counts the rows whose insert returned an id
	 * other than -1, and then sends one notification for the whole batch. Worked: three rows in
	 * INSERT mode where one repeats a unique key return 2; in REPLACE mode all three are stored
	 * and 3 is returned.
	 */
	@Override
	public int bulkInsert(Uri uri, ContentValues[] valuesAr) {
		String table;
		// Stays null until the helper is built inside the try. The finally block closes it only
		// when that construction succeeded.
		DatabaseUtils.InsertHelper ih = null;
		// -1 is the failure value that both insert paths return, and the loop compares each result
		// against it.
		long id = -1;
		// Counts only rows that got a row id. An empty array leaves the count at 0, and the
		// notification still goes out.
		int count = 0;
		switch (matcher.match(uri)) {
		// The table names in this switch must stay in step with those in query, insert, update and
		// delete, since each switch lists them separately.
		case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
			table = "contacts_and_socials";
			break;
		case MATCH_TAG_CONTENT_URI:
			table = "tags";
			break;
		case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
			table = "about_us_item";
			break;
		case MATCH_LOCATIONS_CONTENT_URI:
			table = "about_us_locations";
			break;
		case MATCH_QRCODEGADGETITEM_CONTENT_URI:
			table = "qr_code_item";
			break;
		case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
			table = "gadget_item_you_tube";
			break;
		case MATCH_YOUTUBECHANNEL_CONTENT_URI:
			table = "youtube_channel";
			break;
		case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
			table = "youtube_channel_video";
			break;
		case MATCH_NEWSGADGETITEM_CONTENT_URI:
			table = "news_gadget_item";
			break;
		case MATCH_RADIOGADGETITEM_CONTENT_URI:
			table = "radio_item";
			break;
		case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
			table = "gotoweb_item";
			break;
		case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
			table = "employees_item";
			break;
		case MATCH_GOODSGADGETITEM_CONTENT_URI:
			table = "goods_item";
			break;
		case MATCH_BLOGGADGETITEM_CONTENT_URI:
			table = "blog_item";
			break;
		case MATCH_TWITTERGADGETITEM_CONTENT_URI:
			table = "twitter_item";
			break;
		case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
			table = "information_item";
			break;
		case MATCH_PHOTOGADGETITEM_CONTENT_URI:
			table = "photo_item";
			break;
		case MATCH_FLICKRGADGETITEM_CONTENT_URI:
			table = "flickr_item";
			break;
		case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
			table = "facebook_item";
			break;
		case MATCH_SUBGADGET_CONTENT_URI:
			table = "sub_gadget";
			break;
		case MATCH_GADGET_CONTENT_URI:
			table = "gadget";
			break;
		case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
			table = "key_value_saveable";
			break;
		case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
			table = "form_editor_item";
			break;
		case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
			table = "form_editor_select_options";
			break;
		case MATCH_EVENTSGADGETITEM_CONTENT_URI:
			table = "events_gadget_item";
			break;
		case MATCH_LINKSGADGETITEM_CONTENT_URI:
			table = "links_item";
			break;
		case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
			table = "podcasts_item";
			break;
		case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
			table = "booking_item";
			break;
		case MATCH_COUNTRYRESPONSE_CONTENT_URI:
			table = "countries_list";
			break;
		case MATCH_LOGINUSER_CONTENT_URI:
			table = "login_user";
			break;
		case MATCH_FORECASTGADGETITEM_CONTENT_URI:
			table = "forecast_item";
			break;
		case MATCH_STAMPGADGETITEM_CONTENT_URI:
			table = "stamp_item";
			break;
		case MATCH_POIGADGETITEM_CONTENT_URI:
			table = "poi_item";
			break;
		case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
			table = "poi_stored_geofece";
			break;
		case MATCH_APPCONTENT_CONTENT_URI:
			table = "app_content";
			break;
		case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
			table = "form_editor_conditional_logic";
			break;
		case MATCH_FLICKRITEM_URI:
			table = "flickr_data_items";
			break;
		case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
			table = "form_editor_keep_after_submit";
			break;
		case MATCH_NEWSITEM_CONTENT_URI:
			table = "news_items";
			break;
		case MATCH_ISSUANCE_CONTENT_URI:
			table = "stamp_history_items";
			break;
		case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
			table = "twitter_users";
			break;
		default:
			throw new IllegalArgumentException("Unsupported uri " + uri);
		}

		// Reads the biMode query parameter, falling back to defaultBulkInsertConflictMode when it
		// is absent or empty. The text must be an exact enum name: REPLACE works, but replace
		// makes Enum.valueOf throw IllegalArgumentException before the transaction starts.
		BulkInsertConflictMode conflict = UriBuilder
				.getBulkInsertConflictMode(uri, defaultBulkInsertConflictMode);

		SQLiteDatabase sql = dbHelper.getWritableDatabase();
		// One transaction for all rows makes the batch all-or-nothing if anything throws, and the
		// rows commit together once instead of once per row.
		sql.beginTransaction();
		try {
			// The helper is built for this one table and is used only in REPLACE mode. INSERT mode
			// calls insertWithOnConflict on the same database.
			ih = new DatabaseUtils.InsertHelper(sql, table);

			// A null array throws here, inside the try, so the helper is still closed and the
			// transaction ends without the success flag and rolls back.
			for (ContentValues values : valuesAr) {
				// With REPLACE, a row that clashes on a unique constraint overwrites the stored
				// row. With INSERT, the stored row stays and the new row is counted as rejected.
				// The rejected row is ignored in SQL: InsertHelper's failed insert would end its
				// nested transaction unclean and so roll the whole batch back.
				if (conflict == BulkInsertConflictMode.REPLACE) {
					id = ih.replace(values);
				} else {
					id = sql.insertWithOnConflict(table, null, values,
							SQLiteDatabase.CONFLICT_IGNORE);
				}
				// Both paths return -1 when no row was stored. A row that replaced an existing one
				// counts once, the same as a new row.
				if (id != -1) {
					count++;
				}
			}

			// Reached only when no row threw. A row skipped by CONFLICT_IGNORE does not throw, so
			// it does not stop the commit.
			sql.setTransactionSuccessful();
		} finally {
			// Closed here so that a row that throws still releases the helper's statements.
			if (ih != null) {
				ih.close();
			}
			// endTransaction commits if the success flag was set and rolls back otherwise, and it
			// runs after the helper is closed.
			sql.endTransaction();
		}

		// The notification comes after the commit, so observers that reload see the new rows. A
		// no-notify URI skips it.
		if (!UriBuilder.isIgnoreNotify(uri)) {
			notifyUri(contentResolver, uri);
		}

		return count;
	}

	/**
	 * Accepts only table directory URIs; row URIs and views throw. Inserts one row with the
	 * conflict mode named by the URI's icMode parameter, notifies, and returns the request URI
	 * with the new row id appended.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		String table;
		switch (matcher.match(uri)) {
		// The same list of table paths as in bulkInsert, one directory code per table. A row code
		// such as 4113 is not listed, so inserting at a row URI throws.
		case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
			table = "contacts_and_socials";
			break;
		case MATCH_TAG_CONTENT_URI:
			table = "tags";
			break;
		case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
			table = "about_us_item";
			break;
		case MATCH_LOCATIONS_CONTENT_URI:
			table = "about_us_locations";
			break;
		case MATCH_QRCODEGADGETITEM_CONTENT_URI:
			table = "qr_code_item";
			break;
		case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
			table = "gadget_item_you_tube";
			break;
		case MATCH_YOUTUBECHANNEL_CONTENT_URI:
			table = "youtube_channel";
			break;
		case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
			table = "youtube_channel_video";
			break;
		case MATCH_NEWSGADGETITEM_CONTENT_URI:
			table = "news_gadget_item";
			break;
		case MATCH_RADIOGADGETITEM_CONTENT_URI:
			table = "radio_item";
			break;
		case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
			table = "gotoweb_item";
			break;
		case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
			table = "employees_item";
			break;
		case MATCH_GOODSGADGETITEM_CONTENT_URI:
			table = "goods_item";
			break;
		case MATCH_BLOGGADGETITEM_CONTENT_URI:
			table = "blog_item";
			break;
		case MATCH_TWITTERGADGETITEM_CONTENT_URI:
			table = "twitter_item";
			break;
		case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
			table = "information_item";
			break;
		case MATCH_PHOTOGADGETITEM_CONTENT_URI:
			table = "photo_item";
			break;
		case MATCH_FLICKRGADGETITEM_CONTENT_URI:
			table = "flickr_item";
			break;
		case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
			table = "facebook_item";
			break;
		case MATCH_SUBGADGET_CONTENT_URI:
			table = "sub_gadget";
			break;
		case MATCH_GADGET_CONTENT_URI:
			table = "gadget";
			break;
		case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
			table = "key_value_saveable";
			break;
		case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
			table = "form_editor_item";
			break;
		case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
			table = "form_editor_select_options";
			break;
		case MATCH_EVENTSGADGETITEM_CONTENT_URI:
			table = "events_gadget_item";
			break;
		case MATCH_LINKSGADGETITEM_CONTENT_URI:
			table = "links_item";
			break;
		case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
			table = "podcasts_item";
			break;
		case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
			table = "booking_item";
			break;
		case MATCH_COUNTRYRESPONSE_CONTENT_URI:
			table = "countries_list";
			break;
		case MATCH_LOGINUSER_CONTENT_URI:
			table = "login_user";
			break;
		case MATCH_FORECASTGADGETITEM_CONTENT_URI:
			table = "forecast_item";
			break;
		case MATCH_STAMPGADGETITEM_CONTENT_URI:
			table = "stamp_item";
			break;
		case MATCH_POIGADGETITEM_CONTENT_URI:
			table = "poi_item";
			break;
		case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
			table = "poi_stored_geofece";
			break;
		case MATCH_APPCONTENT_CONTENT_URI:
			table = "app_content";
			break;
		case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
			table = "form_editor_conditional_logic";
			break;
		case MATCH_FLICKRITEM_URI:
			table = "flickr_data_items";
			break;
		case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
			table = "form_editor_keep_after_submit";
			break;
		case MATCH_NEWSITEM_CONTENT_URI:
			table = "news_items";
			break;
		case MATCH_ISSUANCE_CONTENT_URI:
			table = "stamp_history_items";
			break;
		case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
			table = "twitter_users";
			break;
		default:
			throw new IllegalArgumentException("Unsupported uri " + uri);
		}

		// icMode holds an SQLiteDatabase CONFLICT_ constant as decimal text, as written by
		// UriBuilder.insertConflictMode. Worked: icMode=4, the value of CONFLICT_IGNORE, is passed
		// through as 4, while icMode=abc is logged and leaves REPLACE in force.
		int conflictMode = UriBuilder.getInsertConflictMode(uri,
				defaultInsertConflictMode);

		// insertWithOnConflict returns the new row id, or -1 when no row is stored.
		long id = dbHelper.getWritableDatabase().insertWithOnConflict(table,
				null, values, conflictMode);
		// The notification goes out whether or not a row was stored.
		if (!UriBuilder.isIgnoreNotify(uri)) {
			notifyUri(contentResolver, uri);
		}
		// The id is appended to the path of the request URI, keeping its query and fragment.
		// Worked: new id 12 on BASE_URI/tags gives BASE_URI/tags/12, while a failed insert gives a
		// URI ending in /-1.
		return Uri.withAppendedPath(uri, String.valueOf(id));
	}

	/**
	 * Table choice is the same as in delete. A directory URI updates every row that the caller's
	 * selection matches, and a row URI first adds an _id condition. Returns the row count from
	 * SQLiteDatabase.update and notifies observers of the request URI even when that count is 0.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		String table;
		int count;
		switch (matcher.match(uri)) {
		case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
			table = "contacts_and_socials";
			break;
		case MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM:
			table = "contacts_and_socials";
			// Unlike query, the id goes into the SQL text instead of a ? argument, so the caller's
			// selectionArgs are passed on unchanged. Worked: contacts_and_socials/7 with selection
			// type=? becomes _id=7 AND (type=?) with the caller's one argument.
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_TAG_CONTENT_URI:
			table = "tags";
			break;
		case MATCH_TAG_CONTENT_URI_ITEM:
			table = "tags";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
			table = "about_us_item";
			break;
		case MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM:
			table = "about_us_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_LOCATIONS_CONTENT_URI:
			table = "about_us_locations";
			break;
		case MATCH_LOCATIONS_CONTENT_URI_ITEM:
			table = "about_us_locations";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_QRCODEGADGETITEM_CONTENT_URI:
			table = "qr_code_item";
			break;
		case MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM:
			table = "qr_code_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
			table = "gadget_item_you_tube";
			break;
		case MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM:
			table = "gadget_item_you_tube";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_YOUTUBECHANNEL_CONTENT_URI:
			table = "youtube_channel";
			break;
		case MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM:
			table = "youtube_channel";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
			table = "youtube_channel_video";
			break;
		case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM:
			table = "youtube_channel_video";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_NEWSGADGETITEM_CONTENT_URI:
			table = "news_gadget_item";
			break;
		case MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM:
			table = "news_gadget_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_RADIOGADGETITEM_CONTENT_URI:
			table = "radio_item";
			break;
		case MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM:
			table = "radio_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
			table = "gotoweb_item";
			break;
		case MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM:
			table = "gotoweb_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
			table = "employees_item";
			break;
		case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM:
			table = "employees_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_GOODSGADGETITEM_CONTENT_URI:
			table = "goods_item";
			break;
		case MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM:
			table = "goods_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_BLOGGADGETITEM_CONTENT_URI:
			table = "blog_item";
			break;
		case MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM:
			table = "blog_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_TWITTERGADGETITEM_CONTENT_URI:
			table = "twitter_item";
			break;
		case MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM:
			table = "twitter_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
			table = "information_item";
			break;
		case MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM:
			table = "information_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_PHOTOGADGETITEM_CONTENT_URI:
			table = "photo_item";
			break;
		case MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM:
			table = "photo_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FLICKRGADGETITEM_CONTENT_URI:
			table = "flickr_item";
			break;
		case MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM:
			table = "flickr_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
			table = "facebook_item";
			break;
		case MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM:
			table = "facebook_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_SUBGADGET_CONTENT_URI:
			table = "sub_gadget";
			break;
		case MATCH_SUBGADGET_CONTENT_URI_ITEM:
			table = "sub_gadget";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_GADGET_CONTENT_URI:
			table = "gadget";
			break;
		case MATCH_GADGET_CONTENT_URI_ITEM:
			table = "gadget";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
			table = "key_value_saveable";
			break;
		case MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM:
			table = "key_value_saveable";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
			table = "form_editor_item";
			break;
		case MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM:
			table = "form_editor_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
			table = "form_editor_select_options";
			break;
		case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM:
			table = "form_editor_select_options";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_EVENTSGADGETITEM_CONTENT_URI:
			table = "events_gadget_item";
			break;
		case MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM:
			table = "events_gadget_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_LINKSGADGETITEM_CONTENT_URI:
			table = "links_item";
			break;
		case MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM:
			table = "links_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
			table = "podcasts_item";
			break;
		case MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM:
			table = "podcasts_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
			table = "booking_item";
			break;
		case MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM:
			table = "booking_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_COUNTRYRESPONSE_CONTENT_URI:
			table = "countries_list";
			break;
		case MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM:
			table = "countries_list";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_LOGINUSER_CONTENT_URI:
			table = "login_user";
			break;
		case MATCH_LOGINUSER_CONTENT_URI_ITEM:
			table = "login_user";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FORECASTGADGETITEM_CONTENT_URI:
			table = "forecast_item";
			break;
		case MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM:
			table = "forecast_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_STAMPGADGETITEM_CONTENT_URI:
			table = "stamp_item";
			break;
		case MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM:
			table = "stamp_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_POIGADGETITEM_CONTENT_URI:
			table = "poi_item";
			break;
		case MATCH_POIGADGETITEM_CONTENT_URI_ITEM:
			table = "poi_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
			table = "poi_stored_geofece";
			break;
		case MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM:
			table = "poi_stored_geofece";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_APPCONTENT_CONTENT_URI:
			table = "app_content";
			break;
		case MATCH_APPCONTENT_CONTENT_URI_ITEM:
			table = "app_content";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
			table = "form_editor_conditional_logic";
			break;
		case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM:
			table = "form_editor_conditional_logic";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FLICKRITEM_URI:
			table = "flickr_data_items";
			break;
		case MATCH_FLICKRITEM_URI_ITEM:
			table = "flickr_data_items";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
			table = "form_editor_keep_after_submit";
			break;
		case MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM:
			table = "form_editor_keep_after_submit";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_NEWSITEM_CONTENT_URI:
			table = "news_items";
			break;
		case MATCH_NEWSITEM_CONTENT_URI_ITEM:
			table = "news_items";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_ISSUANCE_CONTENT_URI:
			table = "stamp_history_items";
			break;
		case MATCH_ISSUANCE_CONTENT_URI_ITEM:
			table = "stamp_history_items";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
			table = "twitter_users";
			break;
		case MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM:
			table = "twitter_users";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		default:
			throw new IllegalArgumentException("Unsupported uri " + uri);
		}

		// On a directory URI, selection may be null, and then every row of the table is updated.
		count = dbHelper.getWritableDatabase().update(table, values, selection,
				selectionArgs);
		// The notification is sent on the request URI, so a row URI notifies the row URI and not
		// the table's directory URI.
		if (!UriBuilder.isIgnoreNotify(uri)) {
			notifyUri(contentResolver, uri);
		}

		return count;
	}

	/**
	 * Chooses rows the way update does: the caller's selection, or the whole table, for a
	 * directory URI, and one _id plus the caller's selection for a row URI. Returns the count from
	 * SQLiteDatabase.delete and then notifies unless the URI carries the no-notify fragment.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		String table;
		int count;
		switch (matcher.match(uri)) {
		case MATCH_CONTACTSANDSOCIALS_CONTENT_URI:
			table = "contacts_and_socials";
			break;
		case MATCH_CONTACTSANDSOCIALS_CONTENT_URI_ITEM:
			table = "contacts_and_socials";
			// Worked: deleting tags/5 with no selection runs with the where clause _id=5 alone,
			// because composeIdSelection adds the AND part only when the caller gives one.
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_TAG_CONTENT_URI:
			table = "tags";
			break;
		case MATCH_TAG_CONTENT_URI_ITEM:
			table = "tags";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_ABOUTUSGADGETITEM_CONTENT_URI:
			table = "about_us_item";
			break;
		case MATCH_ABOUTUSGADGETITEM_CONTENT_URI_ITEM:
			table = "about_us_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_LOCATIONS_CONTENT_URI:
			table = "about_us_locations";
			break;
		case MATCH_LOCATIONS_CONTENT_URI_ITEM:
			table = "about_us_locations";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_QRCODEGADGETITEM_CONTENT_URI:
			table = "qr_code_item";
			break;
		case MATCH_QRCODEGADGETITEM_CONTENT_URI_ITEM:
			table = "qr_code_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_YOUTUBEGADGETITEM_CONTENT_URI:
			table = "gadget_item_you_tube";
			break;
		case MATCH_YOUTUBEGADGETITEM_CONTENT_URI_ITEM:
			table = "gadget_item_you_tube";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_YOUTUBECHANNEL_CONTENT_URI:
			table = "youtube_channel";
			break;
		case MATCH_YOUTUBECHANNEL_CONTENT_URI_ITEM:
			table = "youtube_channel";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI:
			table = "youtube_channel_video";
			break;
		case MATCH_YOUTUBECHANNELVIDEO_CONTENT_URI_ITEM:
			table = "youtube_channel_video";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_NEWSGADGETITEM_CONTENT_URI:
			table = "news_gadget_item";
			break;
		case MATCH_NEWSGADGETITEM_CONTENT_URI_ITEM:
			table = "news_gadget_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_RADIOGADGETITEM_CONTENT_URI:
			table = "radio_item";
			break;
		case MATCH_RADIOGADGETITEM_CONTENT_URI_ITEM:
			table = "radio_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_GOTOWEBGADGETITEM_CONTENT_URI:
			table = "gotoweb_item";
			break;
		case MATCH_GOTOWEBGADGETITEM_CONTENT_URI_ITEM:
			table = "gotoweb_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI:
			table = "employees_item";
			break;
		case MATCH_EMPLOYEESGADGETITEM_CONTENT_URI_ITEM:
			table = "employees_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_GOODSGADGETITEM_CONTENT_URI:
			table = "goods_item";
			break;
		case MATCH_GOODSGADGETITEM_CONTENT_URI_ITEM:
			table = "goods_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_BLOGGADGETITEM_CONTENT_URI:
			table = "blog_item";
			break;
		case MATCH_BLOGGADGETITEM_CONTENT_URI_ITEM:
			table = "blog_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_TWITTERGADGETITEM_CONTENT_URI:
			table = "twitter_item";
			break;
		case MATCH_TWITTERGADGETITEM_CONTENT_URI_ITEM:
			table = "twitter_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_INFORMATIONGADGETITEM_CONTENT_URI:
			table = "information_item";
			break;
		case MATCH_INFORMATIONGADGETITEM_CONTENT_URI_ITEM:
			table = "information_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_PHOTOGADGETITEM_CONTENT_URI:
			table = "photo_item";
			break;
		case MATCH_PHOTOGADGETITEM_CONTENT_URI_ITEM:
			table = "photo_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FLICKRGADGETITEM_CONTENT_URI:
			table = "flickr_item";
			break;
		case MATCH_FLICKRGADGETITEM_CONTENT_URI_ITEM:
			table = "flickr_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FACEBOOKGADGETITEM_CONTENT_URI:
			table = "facebook_item";
			break;
		case MATCH_FACEBOOKGADGETITEM_CONTENT_URI_ITEM:
			table = "facebook_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_SUBGADGET_CONTENT_URI:
			table = "sub_gadget";
			break;
		case MATCH_SUBGADGET_CONTENT_URI_ITEM:
			table = "sub_gadget";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_GADGET_CONTENT_URI:
			table = "gadget";
			break;
		case MATCH_GADGET_CONTENT_URI_ITEM:
			table = "gadget";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_KEYVALUESAVEABLE_CONTENT_URI:
			table = "key_value_saveable";
			break;
		case MATCH_KEYVALUESAVEABLE_CONTENT_URI_ITEM:
			table = "key_value_saveable";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FORMEDITORGADGETITEM_CONTENT_URI:
			table = "form_editor_item";
			break;
		case MATCH_FORMEDITORGADGETITEM_CONTENT_URI_ITEM:
			table = "form_editor_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI:
			table = "form_editor_select_options";
			break;
		case MATCH_FORMEDITORSELECTOPTIONS_CONTENT_URI_ITEM:
			table = "form_editor_select_options";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_EVENTSGADGETITEM_CONTENT_URI:
			table = "events_gadget_item";
			break;
		case MATCH_EVENTSGADGETITEM_CONTENT_URI_ITEM:
			table = "events_gadget_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_LINKSGADGETITEM_CONTENT_URI:
			table = "links_item";
			break;
		case MATCH_LINKSGADGETITEM_CONTENT_URI_ITEM:
			table = "links_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_PODCASTSGADGETITEM_CONTENT_URI:
			table = "podcasts_item";
			break;
		case MATCH_PODCASTSGADGETITEM_CONTENT_URI_ITEM:
			table = "podcasts_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_BOOKINGGADGETITEM_CONTENT_URI:
			table = "booking_item";
			break;
		case MATCH_BOOKINGGADGETITEM_CONTENT_URI_ITEM:
			table = "booking_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_COUNTRYRESPONSE_CONTENT_URI:
			table = "countries_list";
			break;
		case MATCH_COUNTRYRESPONSE_CONTENT_URI_ITEM:
			table = "countries_list";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_LOGINUSER_CONTENT_URI:
			table = "login_user";
			break;
		case MATCH_LOGINUSER_CONTENT_URI_ITEM:
			table = "login_user";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FORECASTGADGETITEM_CONTENT_URI:
			table = "forecast_item";
			break;
		case MATCH_FORECASTGADGETITEM_CONTENT_URI_ITEM:
			table = "forecast_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_STAMPGADGETITEM_CONTENT_URI:
			table = "stamp_item";
			break;
		case MATCH_STAMPGADGETITEM_CONTENT_URI_ITEM:
			table = "stamp_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_POIGADGETITEM_CONTENT_URI:
			table = "poi_item";
			break;
		case MATCH_POIGADGETITEM_CONTENT_URI_ITEM:
			table = "poi_item";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_POISTOREDGEOFENCE_CONTENT_URI:
			table = "poi_stored_geofece";
			break;
		case MATCH_POISTOREDGEOFENCE_CONTENT_URI_ITEM:
			table = "poi_stored_geofece";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_APPCONTENT_CONTENT_URI:
			table = "app_content";
			break;
		case MATCH_APPCONTENT_CONTENT_URI_ITEM:
			table = "app_content";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI:
			table = "form_editor_conditional_logic";
			break;
		case MATCH_CONDITIONALLOGICFORMEDITOR_CONTENT_URI_ITEM:
			table = "form_editor_conditional_logic";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FLICKRITEM_URI:
			table = "flickr_data_items";
			break;
		case MATCH_FLICKRITEM_URI_ITEM:
			table = "flickr_data_items";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_FORMEDITORITEMKEEP_CONTENT_URI:
			table = "form_editor_keep_after_submit";
			break;
		case MATCH_FORMEDITORITEMKEEP_CONTENT_URI_ITEM:
			table = "form_editor_keep_after_submit";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_NEWSITEM_CONTENT_URI:
			table = "news_items";
			break;
		case MATCH_NEWSITEM_CONTENT_URI_ITEM:
			table = "news_items";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_ISSUANCE_CONTENT_URI:
			table = "stamp_history_items";
			break;
		case MATCH_ISSUANCE_CONTENT_URI_ITEM:
			table = "stamp_history_items";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		case MATCH_TWITTERITEMRESPONSE_CONTENT_URI:
			table = "twitter_users";
			break;
		case MATCH_TWITTERITEMRESPONSE_CONTENT_URI_ITEM:
			table = "twitter_users";
			selection = composeIdSelection(selection,
					uri.getLastPathSegment(), "_id");
			break;
		default:
			throw new IllegalArgumentException("Unsupported uri " + uri);
		}

		// A null selection on a directory URI deletes every row in the table.
		count = dbHelper.getWritableDatabase().delete(table, selection,
				selectionArgs);
		// The notification is sent even when no row matched and the count is 0.
		if (!UriBuilder.isIgnoreNotify(uri)) {
			notifyUri(contentResolver, uri);
		}

		return count;
	}

	/**
	 * Public and static, so code outside the provider can send the same notification that the
	 * write methods send. Observers registered on this URI, such as cursors from query, are told
	 * it changed. The null observer argument means no observer is left out.
	 */
	public static void notifyUri(ContentResolver cr, Uri uri) {
		cr.notifyChange(uri, null);

		matcher.match(uri);
	}

	/**
	 * Gives the same answer as UriBuilder.isIgnoreNotify, which the write methods call directly.
	 */
	@Deprecated
	protected static boolean ignoreNotify(Uri uri) {
		return UriBuilder.isIgnoreNotify(uri);
	}

	/**
	 * Builds the same URI as contentUri(path). A null or empty path leaves BASE_URI unchanged.
	 */
	@Deprecated
	public static Uri getContentUri(String path) {
		return getUriBuilder().append(path).build();
	}

	/**
	 * Worked: contentUri("tags") gives BASE_URI/tags, the directory URI that matches
	 * MATCH_TAG_CONTENT_URI.
	 */
	public static Uri contentUri(String path) {
		return getUriBuilder().append(path).build();
	}

	@Deprecated
	public static Uri getContentUri(String path, long id) {
		return getUriBuilder().append(path).append(id).build();
	}

	/**
	 * Worked: contentUri("tags", 5) gives BASE_URI/tags/5, which matches the row code 4145,
	 * 0x1031.
	 */
	public static Uri contentUri(String path, long id) {
		return getUriBuilder().append(path).append(id).build();
	}

	@Deprecated
	public static Uri getContentUri(String path, String id) {
		return getUriBuilder().append(path).append(id).build();
	}

	/**
	 * append(String) ignores a null or empty id. contentUri("tags", "") therefore returns the
	 * directory URI, not a row URI.
	 */
	public static Uri contentUri(String path, String id) {
		return getUriBuilder().append(path).append(id).build();
	}

	@Deprecated
	public static Uri getNoNotifyContentUri(String path) {
		return getUriBuilder().append(path).noNotify().build();
	}

	/**
	 * Adds the no-notify fragment, so insert, bulkInsert, update and delete through this URI skip
	 * notifyUri. UriMatcher matches on the path, so the fragment does not change which table is
	 * used.
	 */
	public static Uri contentUriNoNotify(String path) {
		return getUriBuilder().append(path).noNotify().build();
	}

	@Deprecated
	public static Uri getNoNotifyContentUri(String path, long id) {
		return getUriBuilder().append(path).append(id).noNotify().build();
	}

	/**
	 * Worked: contentUriNoNotify("tags", 5) gives BASE_URI/tags/5#no-notify. An update through it
	 * changes row 5 without notifying.
	 */
	public static Uri contentUriNoNotify(String path, long id) {
		return getUriBuilder().append(path).append(id).noNotify().build();
	}

	/**
	 * As with contentUri(path, String id), an empty id is skipped, which leaves a no-notify
	 * directory URI.
	 */
	public static Uri contentUriNoNotify(String path, String id) {
		return getUriBuilder().append(path).append(id).noNotify().build();
	}

	@Deprecated
	public static Uri getContentUriGroupBy(String path, String groupBy) {
		return getUriBuilder().append(path).groupBy(groupBy).build();
	}

	/**
	 * The clause travels as the groupBy query parameter. query passes it to SQLiteQueryBuilder as
	 * the GROUP BY text, and no other operation reads it.
	 */
	public static Uri contentUriGroupBy(String path, String groupBy) {
		return getUriBuilder().append(path).groupBy(groupBy).build();
	}

	@Deprecated
	public static Uri getContentWithLimitUri(String path, int limit) {
		return getUriBuilder().append(path).limit(limit).build();
	}

	/**
	 * Worked: contentUriWithLimit("news_items", 20) gives BASE_URI/news_items?limit=20, and query
	 * passes "20" on as the LIMIT.
	 */
	public static Uri contentUriWithLimit(String path, int limit) {
		return getUriBuilder().append(path).limit(limit).build();
	}

	/**
	 * Combines no-notify with an icMode value. Only insert reads icMode, so the parameter has no
	 * effect on other operations.
	 */
	public static Uri contentUriInsertNoNotify(String path, int conflicResolution) {
		return getUriBuilder().append(path).noNotify()
				.insertConflictMode(conflicResolution).build();
	}

	/**
	 * The int is written as decimal text and parsed back by getInsertConflictMode, so any
	 * CONFLICT_ constant can be chosen per call.
	 */
	public static Uri contentUriInsert(String path, int conflicResolution) {
		return getUriBuilder().append(path)
				.insertConflictMode(conflicResolution).build();
	}

	/**
	 * Only bulkInsert reads biMode. The enum name is written as the value, for example
	 * biMode=INSERT.
	 */
	public static Uri contentUriBulkInsertNoNotify(String path,
			BulkInsertConflictMode conflict) {
		return getUriBuilder().append(path).noNotify()
				.bulkInsertMode(conflict).build();
	}

	/**
	 * Worked: contentUriBulkInsert("tags", INSERT) gives BASE_URI/tags?biMode=INSERT, so rows that
	 * clash on a unique key are skipped and left out of the count.
	 */
	public static Uri contentUriBulkInsert(String path,
			BulkInsertConflictMode conflict) {
		return getUriBuilder().append(path).bulkInsertMode(conflict).build();
	}

	/**
	 * Each call returns a new builder, so chaining on one result never changes another URI.
	 */
	public static UriBuilder getUriBuilder() {
		return new UriBuilder(BASE_URI);
	}

	/**
	 * Wraps a Uri.Builder and adds the path segments, fragment and query parameters that the
	 * provider reads back. Its static getters are the reading side, so each writer and its reader
	 * share one constant name.
	 */
	public static class UriBuilder {
		/**
		 * Mutable state. Each chain method changes it and returns this, and build can be called
		 * more than once.
		 */
		private Uri.Builder uri;

		/**
		 * The fragment text that isIgnoreNotify compares against exactly.
		 */
		public static final String FRAGMENT_NO_NOTIFY = "no-notify";

		public static final String QUERY_LIMIT = "limit";

		/**
		 * Holds an SQLiteDatabase CONFLICT_ constant written as decimal text.
		 */
		public static final String QUERY_INSERT_CONFLICT_MODE = "icMode";

		/**
		 * Holds the name() of a BulkInsertConflictMode constant.
		 */
		public static final String QUERY_BULK_INSERT_CONFLICT_MODE = "biMode";

		public static final String QUERY_GROUP_BY = "groupBy";

		/**
		 * buildUpon starts the builder from the parts of the given URI. Uri is immutable, so the
		 * passed URI is not changed.
		 */
		public UriBuilder(Uri uri) {
			this.uri = uri.buildUpon();
		}

		public UriBuilder(String uri) {
			this.uri = Uri.parse(uri).buildUpon();
		}

		/**
		 * Null and empty paths are skipped, which lets contentUri with an empty path return the
		 * base URI.
		 */
		public UriBuilder append(String path) {
			if (!TextUtils.isEmpty(path)) {
				uri.appendPath(path);
			}
			return this;
		}

		/**
		 * The long overload always appends, so an id of 0 or -1 becomes a /0 or /-1 segment.
		 */
		public UriBuilder append(long id) {
			uri.appendPath(String.valueOf(id));
			return this;
		}

		/**
		 * Setting the fragment replaces any fragment already present on the URI.
		 */
		public UriBuilder noNotify() {
			uri.fragment(FRAGMENT_NO_NOTIFY);
			return this;
		}

		/**
		 * Calling limit twice adds the parameter twice. getQueryParameter returns the first value,
		 * so the first call wins.
		 */
		public UriBuilder limit(int limit) {
			uri.appendQueryParameter(QUERY_LIMIT, String.valueOf(limit));
			return this;
		}

		public UriBuilder insertConflictMode(int conflictMode) {
			uri.appendQueryParameter(QUERY_INSERT_CONFLICT_MODE,
					String.valueOf(conflictMode));
			return this;
		}

		/**
		 * Writes name(), which is the exact text that Enum.valueOf in getBulkInsertConflictMode
		 * needs to read it back.
		 */
		public UriBuilder bulkInsertMode(BulkInsertConflictMode conflict) {
			uri.appendQueryParameter(QUERY_BULK_INSERT_CONFLICT_MODE,
					conflict.name());
			return this;
		}

		/**
		 * appendQueryParameter encodes the text and getQueryParameter decodes it, so a clause with
		 * commas or spaces such as a, b comes back unchanged.
		 */
		public UriBuilder groupBy(String groupBy) {
			uri.appendQueryParameter(QUERY_GROUP_BY, groupBy);
			return this;
		}

		public Uri build() {
			return uri.build();
		}

		/**
		 * Exposes the live builder, so edits made through it appear in later build calls.
		 */
		public Uri.Builder raw() {
			return uri;
		}

		/**
		 * Compares the fragment exactly. A missing fragment gives false, so an ordinary URI
		 * notifies.
		 */
		public static boolean isIgnoreNotify(Uri uri) {
			return FRAGMENT_NO_NOTIFY.equals(uri.getFragment());
		}

		/**
		 * A missing or empty parameter gives defValue. Otherwise the text must exactly match a
		 * constant name, or valueOf throws IllegalArgumentException.
		 */
		public static BulkInsertConflictMode getBulkInsertConflictMode(
				Uri uri, BulkInsertConflictMode defValue) {
			String mode = uri.getQueryParameter(QUERY_BULK_INSERT_CONFLICT_MODE);
			return !TextUtils.isEmpty(mode) ? BulkInsertConflictMode
					.valueOf(mode) : defValue;
		}

		/**
		 * defValue is replaced only when the text parses. Bad text such as abc is logged and the
		 * passed default is returned.
		 */
		public static int getInsertConflictMode(Uri uri, int defValue) {
			String mode = uri.getQueryParameter(QUERY_INSERT_CONFLICT_MODE);
			if (!TextUtils.isEmpty(mode)) {
				try {
					defValue = Integer.parseInt(mode);
				} catch (NumberFormatException e) {
					Log.e(TAG, "getInsertConflict parse mode error", e);
				}
			}
			return defValue;
		}

		/**
		 * Returns the raw text, or null when the parameter is absent. query hands it straight to
		 * SQLiteQueryBuilder.
		 */
		public static String getLimit(Uri uri) {
			return uri.getQueryParameter(QUERY_LIMIT);
		}

		/**
		 * Returns null when the parameter is absent, which leaves the query without a GROUP BY.
		 */
		public static String getGroupBy(Uri uri) {
			return uri.getQueryParameter(QUERY_GROUP_BY);
		}

		/**
		 * The static variants start from an existing Uri instead of BASE_URI and a path. Worked:
		 * contentUri(BASE_URI/tags, 5) gives BASE_URI/tags/5, and any query or fragment on the
		 * input is kept.
		 */
		public static Uri contentUri(Uri uri, long id) {
			return new UriBuilder(uri).append(id).build();
		}

		public static Uri contentUri(Uri uri, String id) {
			return new UriBuilder(uri).append(id).build();
		}

		/**
		 * Worked: contentUriNoNotify on BASE_URI/tags gives BASE_URI/tags#no-notify, which writes
		 * without notifying.
		 */
		public static Uri contentUriNoNotify(Uri uri) {
			return new UriBuilder(uri).noNotify().build();
		}

		public static Uri contentUriNoNotify(Uri uri, long id) {
			return new UriBuilder(uri).append(id).noNotify().build();
		}

		public static Uri contentUriNoNotify(Uri uri, String id) {
			return new UriBuilder(uri).append(id).noNotify().build();
		}

		public static Uri contentUriWithLimit(Uri uri, int limit) {
			return new UriBuilder(uri).limit(limit).build();
		}

		public static Uri contentUriGroupBy(Uri uri, String groupBy) {
			return new UriBuilder(uri).groupBy(groupBy).build();
		}

		/**
		 * Gives a URI that insert reads for both no-notify and its icMode, with the same effect as
		 * the path-based contentUriInsertNoNotify.
		 */
		public static Uri contentUriInsertNoNotify(Uri uri, int conflicResolution) {
			return new UriBuilder(uri).noNotify()
					.insertConflictMode(conflicResolution).build();
		}

		public static Uri contentUriInsert(Uri uri, int conflicResolution) {
			return new UriBuilder(uri).insertConflictMode(conflicResolution)
					.build();
		}

		/**
		 * Gives a URI that bulkInsert reads for both no-notify and its biMode.
		 */
		public static Uri contentUriBulkInsertNoNotify(Uri uri,
				BulkInsertConflictMode conflict) {
			return new UriBuilder(uri).noNotify().bulkInsertMode(conflict)
					.build();
		}

		public static Uri contentUriBulkInsert(Uri uri,
				BulkInsertConflictMode conflict) {
			return new UriBuilder(uri).bulkInsertMode(conflict).build();
		}

	}

	/**
	 * REPLACE overwrites a clashing row through InsertHelper.replace. INSERT inserts with
	 * CONFLICT_IGNORE, so a clashing row is skipped and not counted. name() is what travels in the
	 * biMode parameter, so renaming a constant changes the URI text that callers must send.
	 */
	public enum BulkInsertConflictMode {
		INSERT, REPLACE,
	}

	/**
	 * Builds idColumn=id and then ANDs the caller's selection in parentheses, so an OR inside it
	 * cannot escape the id check. Worked: ("a=1 OR b=2", "7", "_id") gives _id=7 AND (a=1 OR b=2),
	 * and an empty selection gives _id=7.
	 */
	public static String composeIdSelection(String originalSelection,
			String id, String idColumn) {
		StringBuffer sb = new StringBuffer();
		sb.append(idColumn).append('=').append(id);
		if (!TextUtils.isEmpty(originalSelection)) {
			sb.append(" AND (").append(originalSelection).append(')');
		}
		return sb.toString();
	}

	/**
	 * If either side is empty, the other is returned unchanged; when both are present, each gets
	 * its own parentheses. Worked: ("x=1 OR y=2", "_id = ?") gives (x=1 OR y=2) AND (_id = ?).
	 * When both are empty, b is returned, which may be null.
	 */
	public static String concatenateWhere(String a, String b) {
		if (TextUtils.isEmpty(a)) {
			return b;
		}
		if (TextUtils.isEmpty(b)) {
			return a;
		}

		return "(" + a + ") AND (" + b + ")";
	}

	/**
	 * Returns one of the input arrays itself when the other is null or empty, and builds a new
	 * array only when both have values. Worked: [a] and [7] give [a, 7]; null and [7] return that
	 * same [7] array; both null give null.
	 */
	public static String[] appendSelectionArgs(String[] originalValues,
			String[] newValues) {
		String[] result;
		if (originalValues == null || originalValues.length == 0) {
			result = newValues;
		} else if (newValues == null || newValues.length == 0) {
			result = originalValues;
		} else {
			// The caller's values come first and the new ones follow, which matches the clause
			// order that concatenateWhere produces.
			result = new String[originalValues.length + newValues.length];
			System.arraycopy(originalValues, 0, result, 0, originalValues.length);
			System.arraycopy(newValues, 0, result, originalValues.length,
					newValues.length);
		}
		return result;
	}
}
