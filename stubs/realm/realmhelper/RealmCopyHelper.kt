// Stand-in for Realm Kotlin's MutableRealm.copyToRealm under the name realmhelper.RealmCopyHelper.
package realmhelper

typealias RealmCopyHelper = realmutil.RealmCopyHelper
