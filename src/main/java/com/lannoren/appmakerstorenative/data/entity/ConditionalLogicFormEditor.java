package com.lannoren.appmakerstorenative.data.entity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.AppProvider;
import com.lannoren.appmakerstorenative.data.DataStore;

/**
 * One conditional-logic rule of a form gadget: the field it applies to, the field it depends on
 * and the value that field must have.
 */
public class ConditionalLogicFormEditor {
    @SerializedName("field_id")
    private long fieldId;
    @SerializedName("depends_on")
    private long dependsOn;
    private String value;

    public static void toValues(Context context, AppContent appContent) {
        if (appContent.getGadgets() != null) {
            for (DataStore.Gadget gadget : appContent.getGadgets()) {
                toValues(context, gadget);
            }
        }
    }

    /**
     * Replaces the stored rules of the gadget with the ones it carries now.
     */
    public static void toValues(Context context, DataStore.Gadget gadget) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = AppProvider.contentUri("form_editor_conditional_logic");
        resolver.delete(uri, "gadget_id = ?", new String[]{String.valueOf(gadget.getId())});
        if (gadget.getConditionalLogic() != null) {
            for (ConditionalLogicFormEditor rule : gadget.getConditionalLogic()) {
                ContentValues values = new ContentValues();
                values.put("gadget_id", gadget.getId());
                values.put("field_id", rule.fieldId);
                values.put("depends_on", rule.dependsOn);
                values.put("value", rule.value);
                resolver.insert(uri, values);
            }
        }
    }
}
