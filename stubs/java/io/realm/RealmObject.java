// Stand-in for Realm's RealmObject: the base class of the app's DB models; no members here.
package io.realm;

public abstract class RealmObject {
}
