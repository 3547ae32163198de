/*
 * Holds the Gson-mapped shape of a gadget from the app service. LannorenApi.getGadget returns it
 * and AppContent lists it; RealmContentManager, ContentSaveableSaver and
 * ConditionalLogicFormEditor copy its fields into storage.
 */
package com.lannoren.appmakerstorenative.data;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.entity.ConditionalLogicFormEditor;

import java.util.List;

public class DataStore {
    /**
     * A gadget as the app service sends it.
     */
    public static class Gadget {
        private long id;
        private String key;
        private String title;
        private String type;
        /**
         * The JSON name differs from the field name, so Gson needs this annotation to fill the
         * rules.
         */
        @SerializedName("conditional_logic")
        private List<ConditionalLogicFormEditor> conditionalLogic;

        public long getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public List<ConditionalLogicFormEditor> getConditionalLogic() {
            return conditionalLogic;
        }
    }
}
