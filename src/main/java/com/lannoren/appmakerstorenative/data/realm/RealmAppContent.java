package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The app's stored content. One content is kept: it is always stored under the same id.
 */
public class RealmAppContent extends RealmObject {
    @PrimaryKey
    private long id;
    private int version;
    private RealmList<RealmGadget> gadgets;

    public RealmAppContent() {
    }

    public RealmAppContent(int version, RealmList<RealmGadget> gadgets) {
        this.version = version;
        this.gadgets = gadgets;
    }

    public int getVersion() {
        return version;
    }
}
