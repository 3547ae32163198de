/*
 * Realm model for one rating: name, numeric rate, comment, creation time and user id, with the
 * JSON keys created_at and user_id mapped through Gson annotations. The public getters are
 * read-only and go through the realmGet$ accessors of InfoRatingRealmProxyInterface. Field writes
 * happen only through the matching realmSet$ methods, since the class has no other setters.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.InfoRatingRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Rating class
 */
public class InfoRating extends RealmObject implements InfoRatingRealmProxyInterface {
    /**
     * This is the primary key, so ids must be unique among stored ratings.
     */
    @PrimaryKey
    private long id;
    private String name;
    private int rate;
    private String comment;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("user_id")
    private long userId;

    /**
     * The getters call realmGet$ instead of reading fields directly, because those interface
     * methods are what Realm's generated proxy overrides for managed objects.
     */
    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getRate() {
        return realmGet$rate();
    }

    public String getComment() {
        return realmGet$comment();
    }

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public long getUserId() {
        return realmGet$userId();
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$rate() {
        return rate;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    /**
     * These realmSet$ methods are the only writers of the fields and implement the proxy
     * interface.
     */
    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$rate(int rate) {
        this.rate = rate;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }
}
