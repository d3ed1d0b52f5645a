/*
 * Checks RealmMigrationWriter, which copies rows from the legacy Realm Java database into the
 * Kotlin Realm database, one kind of table per call. setUp deletes the legacy file, makes it the
 * default so beans saved by RealmExtensionsKt land there, and empties the Kotlin database. migrate
 * runs the writer for one kind inside a write on the migrator's realm, and all reads back what
 * arrived. Kinds 1, 14 and 3 carry sport, blood pressure and heart rate rows here.
 */
package com.dradanor.orunningplus.realmUpdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dradanor.db.model.BPModel;
import com.dradanor.db.model.HeartRateModel;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.bean.BPBean;
import com.dradanor.orunningplus.bean.HeartRateBean;
import com.dradanor.orunningplus.bean.SportBean;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import data.RealmHolder;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Date;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Moving the legacy Realm Java tables into the Kotlin database, one table a kind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RealmMigrationWriterTest {

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        RealmConfiguration legacy = new RealmConfiguration.Builder().name("oplayer.realm").build();
        // Deleting the legacy file first means no rows from an earlier run remain.
        Realm.deleteRealm(legacy);
        // As the default configuration, this file is where RealmExtensionsKt.save writes the
        // beans.
        Realm.setDefaultConfiguration(legacy);
        RealmHolder.INSTANCE.openRealm();
        RealmHolder.getRealm().writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
    }

    private void migrate(int kind) {
        // A fresh migrator on each call, so calling migrate twice repeats the whole copy.
        RealmMigrator migrator = new RealmMigrator();
        migrator.getRealm().writeBlocking(realm -> {
            // The writer runs inside writeBlocking and receives the open write transaction.
            new RealmMigrationWriter(migrator, kind).invoke(realm);
            return null;
        });
    }

    private static <T> List<T> all(Class<T> type) {
        // TRUEPREDICATE matches every row of the type.
        return RealmHolder.getRealm().query(JvmClassMappingKt.getKotlinClass(type), "TRUEPREDICATE", new Object[0]).find();
    }

    @Test
    public void sportRowsAreCopiedOnceAndMarkedMigrated() {
        SportBean bean = new SportBean();
        bean.setId(5);
        bean.setMacAddress("AA");
        // 1_700_000_000_999 ms must become time 1_700_000_000 s, with the extra 999 ms dropped.
        bean.setDate(new Date(1_700_000_000_999L));
        RealmExtensionsKt.save(bean);

        migrate(1);
        // A second run of kind 1 must not add a second copy.
        migrate(1);

        List<SportModel> sports = all(SportModel.class);
        assertEquals(1, sports.size());
        assertEquals(5, sports.get(0).getId());
        assertEquals(1_700_000_000L, sports.get(0).getTime());
        assertEquals("", sports.get(0).getHeartArray());
        List<SportBean> legacy = RealmExtensionsKt.queryAll(new SportBean());
        assertEquals(1, legacy.size());
        // The legacy sport row is kept and flagged with migrated 1, not deleted as the blood
        // pressure and heart rate tables are.
        assertEquals(1, legacy.get(0).getMigrated());
    }

    @Test
    public void bloodPressureTableIsClearedAfterCopying() {
        BPBean bean = new BPBean();
        bean.setMacAddress("AA");
        bean.setSbp(120);
        bean.setDbp(80);
        RealmExtensionsKt.save(bean);

        // No date was set on the bean, so the copied record's time is expected to be 0.
        migrate(14);

        List<BPModel> records = all(BPModel.class);
        assertEquals(1, records.size());
        assertEquals(120, records.get(0).getSbp());
        assertEquals(0L, records.get(0).getTime());
        assertTrue(RealmExtensionsKt.queryAll(new BPBean()).isEmpty());
    }

    @Test
    public void everyHeartRateRowIsCopiedBeforeTheTableIsCleared() {
        // more rows than one read of 1000 held: the rest were lost with the table
        for (int i = 0; i < 1001; i++) {
            HeartRateBean bean = new HeartRateBean();
            bean.setMacAddress("AA");
            bean.setDate(new Date(1_700_000_000_000L + i * 60_000L));
            bean.setHeartrate(70);
            RealmExtensionsKt.save(bean);
        }

        // 1001 legacy rows with times one minute apart go in a single call.
        migrate(3);

        assertEquals(1001, all(HeartRateModel.class).size());
        assertTrue(RealmExtensionsKt.queryAll(new HeartRateBean()).isEmpty());
    }
}
