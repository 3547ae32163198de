package com.lannoren.appmakerstorenative.data.network.util;

import android.content.ContentProviderOperation;

import com.lannoren.appmakerstorenative.data.AppProvider;
import com.lannoren.appmakerstorenative.data.DataStore;
import com.lannoren.appmakerstorenative.data.entity.AppContent;

import java.util.ArrayList;

/**
 * Turns gadgets into provider operations that store each one as a row of the "gadget" table.
 */
public class ContentSaveableSaver {
    /**
     * When set, the row is stored under this id instead of the gadget's own.
     */
    private final Long gadgetId;

    public ContentSaveableSaver() {
        gadgetId = null;
    }

    public ContentSaveableSaver(long gadgetId) {
        this.gadgetId = gadgetId;
    }

    public void saveItemToOperations(AppContent appContent, ArrayList<ContentProviderOperation> operations) {
        if (appContent.getGadgets() != null) {
            for (DataStore.Gadget gadget : appContent.getGadgets()) {
                saveItemToOperations(gadget, operations);
            }
        }
    }

    public void saveItemToOperations(DataStore.Gadget gadget, ArrayList<ContentProviderOperation> operations) {
        operations.add(ContentProviderOperation.newInsert(AppProvider.contentUri("gadget"))
                .withValue("_id", gadgetId != null ? gadgetId : gadget.getId())
                .withValue("key", gadget.getKey())
                .withValue("title", gadget.getTitle())
                .withValue("type", gadget.getType())
                .build());
    }
}
