// Stand-in for Realm Java's RealmMigration: the in-memory store keeps no old file, so a migration
// is never run.
package io.realm;

public interface RealmMigration {
}
