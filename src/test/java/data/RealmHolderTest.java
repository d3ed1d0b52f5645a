package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dradanor.db.model.BOModel;
import com.dradanor.db.model.HeartRateModel;
import com.dradanor.db.model.HourlyWeatherModel;
import com.dradanor.db.model.NewWeatherDataModel;
import com.dradanor.db.model.SleepModel;

import io.realm.kotlin.MutableRealm;
import io.realm.kotlin.Realm;
import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.query.Sort;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mongodb.kbson.BsonObjectId;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's database as RealmHolder opens it: storing, updating, querying and deleting its models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RealmHolderTest {

    private Realm db;

    @Before
    public void setUp() {
        RealmHolder.INSTANCE.openRealm();
        db = RealmHolder.getRealm();
        db.writeBlocking(realm -> {
            realm.deleteAll();
            return null;
        });
    }

    private static <T> KClass<T> k(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }

    private static BOModel bo(String mac, long time, int value) {
        BOModel model = new BOModel();
        model.setMac(mac);
        model.setTime(time);
        model.setBloodOxygen(value);
        return model;
    }

    private void store(Object... models) {
        db.writeBlocking(realm -> {
            for (Object model : models) {
                realm.copyToRealm(model, UpdatePolicy.ERROR);
            }
            return null;
        });
    }

    private <T> List<T> find(Class<T> type, String query, Object... args) {
        return db.query(k(type), query, args).find();
    }

    @Test
    public void queriesTheStoredRecordsWithEachOperatorTheAppWrites() {
        store(bo("AA", 100, 95), bo("AA", 200, 97), bo("AA", 300, 92), bo("BB", 200, 99));

        assertEquals(2, find(BOModel.class, "mac == $0 AND time >= $1 AND time <= $2", "AA", 150L, 300L).size());
        assertEquals(1, find(BOModel.class, "mac = $0 AND time < $1", "AA", 200L).size());
        assertEquals(3, find(BOModel.class, "mac != $0", "BB").size());
        assertEquals(2, find(BOModel.class, "bloodOxygen > $0 AND time > $1", 95, 100L).size());
        assertEquals(2, find(BOModel.class, "mac == $0 OR bloodOxygen == $1", "BB", 92).size());
        assertEquals(1, find(BOModel.class, "time BETWEEN {250, 350}").size());
        assertEquals(2, find(BOModel.class, "TRUEPREDICATE LIMIT(2)").size());

        List<BOModel> newest = db.query(k(BOModel.class), "mac == $0", new Object[] {"AA"}).sort("time", Sort.DESCENDING).find();
        assertEquals(300L, newest.get(0).getTime());
        assertEquals(Integer.valueOf(99), db.query(k(BOModel.class), "TRUEPREDICATE", new Object[0])
                .max("bloodOxygen", k(Integer.class)).find());
    }

    @Test
    public void managedSetterUpdatesTheRecordButRefusesThePrimaryKey() {
        store(bo("AA", 100, 95));
        BsonObjectId newId = new BsonObjectId();
        db.writeBlocking(realm -> {
            BOModel stored = realm.query(k(BOModel.class), "mac == $0", new Object[] {"AA"}).first().find();
            stored.setBloodOxygen(98);
            try {
                stored.set_id(newId);
                fail("the primary key of a stored BOModel was changed");
            } catch (IllegalArgumentException e) {
                assertEquals("Cannot update primary key property 'BOModel._id'", e.getMessage());
            }
            return null;
        });

        BOModel reread = find(BOModel.class, "mac == $0", "AA").get(0);
        assertEquals(98, reread.getBloodOxygen());
        assertTrue(find(BOModel.class, "_id == $0", newId).isEmpty());
    }

    @Test
    public void primaryKeyDecidesBetweenUpdateAndRefusal() {
        SleepModel first = new SleepModel();
        first.setMac("AA");
        first.setDeep(60);
        store(first);

        SleepModel again = new SleepModel();
        again.set_id(first.get_id());
        again.setMac("AA");
        again.setDeep(90);
        try {
            store(again);
            fail("a second record with the same primary key was stored");
        } catch (IllegalArgumentException expected) {
        }
        db.writeBlocking(realm -> realm.copyToRealm(again, UpdatePolicy.ALL));

        List<SleepModel> all = find(SleepModel.class, "TRUEPREDICATE");
        assertEquals(1, all.size());
        assertEquals(90, all.get(0).getDeep());
    }

    @Test
    public void deletesWhatTheQueryMatches() {
        HeartRateModel history = new HeartRateModel();
        history.setMac("AA");
        history.setHistory(true);
        HeartRateModel live = new HeartRateModel();
        live.setMac("AA");
        store(history, live);

        db.writeBlocking(realm -> {
            realm.delete(realm.query(k(HeartRateModel.class), "isHistory == true", new Object[0]));
            return null;
        });

        List<HeartRateModel> left = find(HeartRateModel.class, "mac == $0", "AA");
        assertEquals(1, left.size());
        assertEquals(false, left.get(0).getHistory());
    }

    @Test
    public void keepsTheHourlyListOfAStoredWeather() {
        NewWeatherDataModel weather = new NewWeatherDataModel();
        weather.setCityId(7);
        HourlyWeatherModel hour = new HourlyWeatherModel();
        hour.setTime(3600);
        hour.setTemperature(21.5);
        weather.getHourlyWeatherList().add(hour);
        store(weather);

        NewWeatherDataModel stored = find(NewWeatherDataModel.class, "cityId == $0", 7).get(0);
        assertEquals(1, stored.getHourlyWeatherList().size());
        assertEquals(21.5, stored.getHourlyWeatherList().get(0).getTemperature(), 0.0);
        assertNull(db.query(k(NewWeatherDataModel.class), "cityId == $0", new Object[] {8}).first().find());
    }
}
