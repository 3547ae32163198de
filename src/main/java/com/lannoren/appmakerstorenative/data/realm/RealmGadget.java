/*
 * Realm copy of one gadget, built by RealmContentManager.initAppContent; the primary key lets
 * copyToRealmOrUpdate replace a gadget stored earlier under that id.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmGadget extends RealmObject {
    @PrimaryKey
    private long id;
    private String key;
    private String title;
    private String type;

    public RealmGadget() {
    }

    public RealmGadget(long id, String key, String title, String type) {
        this.id = id;
        this.key = key;
        this.title = title;
        this.type = type;
    }
}
