package com.lannoren.appmakerstorenative.managers;

import com.lannoren.appmakerstorenative.data.DataStore;
import com.lannoren.appmakerstorenative.data.entity.AppContent;
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Keeps the app's content in Realm.
 */
public class RealmContentManager {
    private static final RealmContentManager INSTANCE = new RealmContentManager();

    public static RealmContentManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when no content is stored, or when the stored status names another content version
     * than the stored content has.
     */
    public boolean isNeedUpdate() {
        Realm realm = Realm.getDefaultInstance();
        RealmAppContent content = realm.where(RealmAppContent.class).findFirst();
        RealmAppStatus status = realm.where(RealmAppStatus.class).findFirst();
        boolean needUpdate = content == null || status == null
                || status.getContentVersion() != content.getVersion();
        realm.close();
        return needUpdate;
    }

    /**
     * Stores the content, with its gadgets, in place of the content stored before.
     */
    public void initAppContent(AppContent appContent) {
        RealmList<RealmGadget> gadgets = new RealmList<>();
        if (appContent.getGadgets() != null) {
            for (DataStore.Gadget gadget : appContent.getGadgets()) {
                gadgets.add(new RealmGadget(gadget.getId(), gadget.getKey(), gadget.getTitle(), gadget.getType()));
            }
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new RealmAppContent(appContent.getVersion(), gadgets));
        realm.commitTransaction();
        realm.close();
    }
}
