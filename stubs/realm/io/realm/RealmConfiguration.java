// Stand-in for Realm Java's RealmConfiguration: the name of the in-memory database, which is also
// its path (canonicalPath).
package io.realm;

public class RealmConfiguration {
    private final String name;
    public final String canonicalPath;

    RealmConfiguration(String name) {
        this.name = name;
        this.canonicalPath = name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Schema version, UI-thread writes, migration and delete-on-migration are all ignored
         * here, unlike Realm Java, which records each in the configuration.
         */
        public Builder schemaVersion(long version) {
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + key.length);
            }
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
