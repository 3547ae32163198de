// Stand-in for the proxy interface that Realm's annotation processor generates for InfoRating
// (stubs/realm: Realm's native engine does not run here).
package io.realm;

public interface InfoRatingRealmProxyInterface {
    long realmGet$id();

    void realmSet$id(long id);

    String realmGet$name();

    void realmSet$name(String name);

    int realmGet$rate();

    void realmSet$rate(int rate);

    String realmGet$comment();

    void realmSet$comment(String comment);

    long realmGet$createdAt();

    void realmSet$createdAt(long createdAt);

    long realmGet$userId();

    void realmSet$userId(long userId);
}
