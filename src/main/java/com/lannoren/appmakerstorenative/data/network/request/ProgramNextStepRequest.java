/*
 * Moves a program participation to its next step on the server by sending a code, then makes sure
 * the program's attached gadget, if any, has a local key. The attached gadget's key is first
 * looked up in the content provider by gadget id. Only when no local row exists is the gadget
 * fetched from the service, converted, and saved in one batch. The passed-in Program is changed in
 * place, because attachedGadgetKey is set on it.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.database.Cursor;

import com.lannoren.appmakerstorenative.BuildConfig;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.AppProvider;
import com.lannoren.appmakerstorenative.data.DataStore;
import com.lannoren.appmakerstorenative.data.entity.ConditionalLogicFormEditor;
import com.lannoren.appmakerstorenative.data.entity.program.Participation;
import com.lannoren.appmakerstorenative.data.entity.program.Program;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.network.util.ContentSaveableSaver;
import com.google.gson.JsonObject;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import java.util.ArrayList;

import roboguice.util.temp.Ln;

public class ProgramNextStepRequest extends RetrofitSpiceRequest<Participation, LannorenApi> {
    private String apiVersion;
    private String appUid;
    private long addedWidgetId;
    private Program program;
    private String code;
    private Context context;

    public ProgramNextStepRequest(Context context, long addedWidgetId, Program program, String code) {
        super(Participation.class, LannorenApi.class);
        apiVersion = context.getString(R.string.api_version);
        appUid = context.getString(R.string.api_key);
        this.addedWidgetId = addedWidgetId;
        this.code = code;
        this.program = program;
        this.context = context;
    }

    @Override
    public Participation loadDataFromNetwork() throws Exception {
        // A null retry policy turns off RoboSpice retries, so a failed call does not resend the
        // step move.
        setRetryPolicy(null);

        // The request body is a single-field object, for example {"code":"ABC"} when code is
        // "ABC".
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", code);

        Participation participation = getService()
                .moveProgramToNextStep(apiVersion, appUid, addedWidgetId, program.id, jsonObject);

        // Handling the gadget does not change the returned participation; it only fills
        // program.attachedGadgetKey when it can.
        Long attachedGadgetId = program.attachedGadgetId;
        if (attachedGadgetId != null) {
            String gadgetKey = getGadgetKey(attachedGadgetId);
            if (gadgetKey != null) {
                program.attachedGadgetKey = gadgetKey;
            } else {
                // Any fetch or save failure is logged, and the participation is still returned,
                // with attachedGadgetKey left unset.
                try {
                    DataStore.Gadget gadget = getService()
                            .getGadget(apiVersion, appUid, String.valueOf(attachedGadgetId));

                    ConditionalLogicFormEditor.toValues(context, gadget);

                    ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                    new ContentSaveableSaver(attachedGadgetId).saveItemToOperations(gadget, operations);
                    context.getContentResolver().applyBatch(BuildConfig.AUTHORITY, operations);
                    // The key is assigned only after the batch has been applied, so it is set only
                    // once the gadget rows have been written.
                    program.attachedGadgetKey = gadget.getKey();
                } catch (Exception e) {
                    Ln.e(e, "error storing gadget item for " + BuildConfig.AUTHORITY);
                }
            }
        }
        return participation;
    }

    /**
     * Queries the gadget table through the non-notifying URI for the row whose _id matches, and
     * returns its key column. It returns null when the cursor is null or has no rows, and closes
     * the cursor in the non-null case.
     */
    private String getGadgetKey(long gadgetId) {
        String key = null;

        Cursor query = context.getContentResolver()
                .query(AppProvider.contentUriNoNotify("gadget"),
                        new String[]{"key"},
                        "_id=?",
                        new String[]{String.valueOf(gadgetId)},
                        null);

        if (query != null) {
            if (query.moveToFirst()) {
                key = query.getString(query.getColumnIndex("key"));
            }
            query.close();
        }

        return key;
    }
}
