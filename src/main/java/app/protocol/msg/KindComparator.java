/*
 * Sorts several unrelated element types with one raw Comparator: kind is fixed at construction and
 * selects a branch that casts both arguments to that branch's type and compares one derived key.
 * Callers must pair each kind only with elements of the matching type, because a mismatch throws
 * ClassCastException. Kinds 0 and 1 give the same ordering, as do 2 and 3, and 6 and 9. No state
 * is kept besides kind, so one instance can be reused for any number of comparisons.
 */
package app.protocol.msg;

import kotlin.comparisons.ComparisonsKt;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.location.nlp.network.request.wifi.WifiInfo;
import com.dradanor.orunningplus.DrawableRes2;
import com.dradanor.orunningplus.bean.SettingItem;

import java.util.Comparator;

import okio.internal.ZipEntry;

import items.TimedRecord;
import ranks.RankedItem;
import scores.ScoredItem;

/**
 * Comparator whose ordering is selected by {@code kind}.
 */
public final class KindComparator implements Comparator {

    /**
     * Read on every compare call and never changed after construction; it decides both which key
     * is compared and which type the arguments must have.
     */
    public final int kind;

    /**
     * Any int is accepted: values 0 to 9 pick an explicit case, and every other value, negatives
     * included, uses the default groupRank ordering.
     */
    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                // A non-TimedRecord argument throws ClassCastException here, and a null one throws
                // NullPointerException when its field is read.
                TimedRecord p1 = (TimedRecord) a;
                TimedRecord p2 = (TimedRecord) b;
                // Ascending sortKey, returned as a raw difference rather than -1, 0 or 1; for
                // example, sortKey 3 against 7 returns -4, so 3 sorts first.
                return p1.sortKey - p2.sortKey;
            }
            // Same ascending sortKey rule as case 0; the two kinds are interchangeable.
            case 1: {
                TimedRecord p1 = (TimedRecord) a;
                TimedRecord p2 = (TimedRecord) b;
                return p1.sortKey - p2.sortKey;
            }
            case 2: {
                // Notification icons are ordered by a one-letter key
                int id1 = ((SettingItem) a).getRecuseId();
                // Several ids share a letter: sms, skype and snapchat map to "s", wechat and
                // whatsapp to "w", and telegram, tiktok and tumblr to "t". compareValues therefore
                // receives identical keys for them. Unlisted ids fall back to "m", the same as
                // messenger, while notifi_ble_other alone gets "z".
                String p0;
                // The tests run top to bottom and stop at the first match, so each id yields
                // exactly one letter; linkedin and line share a single branch that produces l.
                if (id1 == DrawableRes2.notifi_ble_calls) {
                    p0 = "c";
                } else if (id1 == DrawableRes2.notifi_ble_sms) {
                    p0 = "s";
                } else if (id1 == DrawableRes2.notifi_ble_qq) {
                    p0 = "q";
                } else if (id1 == DrawableRes2.notifi_ble_wechat) {
                    p0 = "w";
                } else if (id1 == DrawableRes2.notifi_ble_facebook) {
                    p0 = "f";
                } else if (id1 == DrawableRes2.notifi_ble_messenger) {
                    p0 = "m";
                } else if (id1 == DrawableRes2.notifi_ble_x) {
                    p0 = "x";
                } else if (id1 == DrawableRes2.notifi_ble_whatsapp) {
                    p0 = "w";
                } else if (id1 == DrawableRes2.notifi_ble_instagram) {
                    p0 = "i";
                } else if (id1 == DrawableRes2.notifi_ble_linkedin || id1 == DrawableRes2.notifi_ble_line) {
                    p0 = "l";
                } else if (id1 == DrawableRes2.notifi_ble_viber) {
                    p0 = "v";
                } else if (id1 == DrawableRes2.notifi_ble_skype) {
                    p0 = "s";
                } else if (id1 == DrawableRes2.notifi_ble_outlook) {
                    p0 = "o";
                } else if (id1 == DrawableRes2.notifi_ble_telegram) {
                    p0 = "t";
                } else if (id1 == DrawableRes2.notifi_ble_snapchat) {
                    p0 = "s";
                } else if (id1 == DrawableRes2.notifi_ble_discord) {
                    p0 = "d";
                } else if (id1 == DrawableRes2.notifi_ble_kakaotalk) {
                    p0 = "k";
                } else if (id1 == DrawableRes2.notifi_ble_tiktok) {
                    p0 = "t";
                } else if (id1 == DrawableRes2.notifi_ble_youtube) {
                    p0 = "y";
                } else if (id1 == DrawableRes2.notifi_ble_pinterest) {
                    p0 = "p";
                } else if (id1 == DrawableRes2.notifi_ble_reddit) {
                    p0 = "r";
                } else if (id1 == DrawableRes2.notifi_ble_tumblr) {
                    p0 = "t";
                } else if (id1 == DrawableRes2.notifi_ble_gmail) {
                    p0 = "g";
                } else if (id1 == DrawableRes2.notifi_ble_nateon) {
                    p0 = "n";
                } else if (id1 == DrawableRes2.notifi_ble_other) {
                    p0 = "z";
                } else {
                    p0 = "m";
                }

                // The second argument runs through the same letter table as the first. A new icon
                // must be added to both chains, and to both chains of case 3, or the two sides of
                // one comparison could disagree.
                int id2 = ((SettingItem) b).getRecuseId();
                String p1;
                if (id2 == DrawableRes2.notifi_ble_calls) {
                    p1 = "c";
                } else if (id2 == DrawableRes2.notifi_ble_sms) {
                    p1 = "s";
                } else if (id2 == DrawableRes2.notifi_ble_qq) {
                    p1 = "q";
                } else if (id2 == DrawableRes2.notifi_ble_wechat) {
                    p1 = "w";
                } else if (id2 == DrawableRes2.notifi_ble_facebook) {
                    p1 = "f";
                } else if (id2 == DrawableRes2.notifi_ble_messenger) {
                    p1 = "m";
                } else if (id2 == DrawableRes2.notifi_ble_x) {
                    p1 = "x";
                } else if (id2 == DrawableRes2.notifi_ble_whatsapp) {
                    p1 = "w";
                } else if (id2 == DrawableRes2.notifi_ble_instagram) {
                    p1 = "i";
                } else if (id2 == DrawableRes2.notifi_ble_linkedin || id2 == DrawableRes2.notifi_ble_line) {
                    p1 = "l";
                } else if (id2 == DrawableRes2.notifi_ble_viber) {
                    p1 = "v";
                } else if (id2 == DrawableRes2.notifi_ble_skype) {
                    p1 = "s";
                } else if (id2 == DrawableRes2.notifi_ble_outlook) {
                    p1 = "o";
                } else if (id2 == DrawableRes2.notifi_ble_telegram) {
                    p1 = "t";
                } else if (id2 == DrawableRes2.notifi_ble_snapchat) {
                    p1 = "s";
                } else if (id2 == DrawableRes2.notifi_ble_discord) {
                    p1 = "d";
                } else if (id2 == DrawableRes2.notifi_ble_kakaotalk) {
                    p1 = "k";
                } else if (id2 == DrawableRes2.notifi_ble_tiktok) {
                    p1 = "t";
                } else if (id2 == DrawableRes2.notifi_ble_youtube) {
                    p1 = "y";
                } else if (id2 == DrawableRes2.notifi_ble_pinterest) {
                    p1 = "p";
                } else if (id2 == DrawableRes2.notifi_ble_reddit) {
                    p1 = "r";
                } else if (id2 == DrawableRes2.notifi_ble_tumblr) {
                    p1 = "t";
                } else if (id2 == DrawableRes2.notifi_ble_gmail) {
                    p1 = "g";
                } else if (id2 == DrawableRes2.notifi_ble_nateon) {
                    p1 = "n";
                } else if (id2 == DrawableRes2.notifi_ble_other) {
                    p1 = "z";
                } else {
                    p1 = "m";
                }

                // compareValues compares the letter strings, so calls (c) sorts before discord (d)
                // and the other entry (z) sorts last. For example, calls against gmail compares c
                // with g and returns a negative value. Icons that share a letter compare as 0, so
                // their relative order depends on the sort algorithm the caller uses.
                return ComparisonsKt.compareValues(p0, p1);
            }
            // Same letter table and comparison as case 2, repeated rather than shared, so the two
            // kinds stay equal only while both copies are edited together.
            case 3: {
                int id1 = ((SettingItem) a).getRecuseId();
                String p0;
                if (id1 == DrawableRes2.notifi_ble_calls) {
                    p0 = "c";
                } else if (id1 == DrawableRes2.notifi_ble_sms) {
                    p0 = "s";
                } else if (id1 == DrawableRes2.notifi_ble_qq) {
                    p0 = "q";
                } else if (id1 == DrawableRes2.notifi_ble_wechat) {
                    p0 = "w";
                } else if (id1 == DrawableRes2.notifi_ble_facebook) {
                    p0 = "f";
                } else if (id1 == DrawableRes2.notifi_ble_messenger) {
                    p0 = "m";
                } else if (id1 == DrawableRes2.notifi_ble_x) {
                    p0 = "x";
                } else if (id1 == DrawableRes2.notifi_ble_whatsapp) {
                    p0 = "w";
                } else if (id1 == DrawableRes2.notifi_ble_instagram) {
                    p0 = "i";
                } else if (id1 == DrawableRes2.notifi_ble_linkedin || id1 == DrawableRes2.notifi_ble_line) {
                    p0 = "l";
                } else if (id1 == DrawableRes2.notifi_ble_viber) {
                    p0 = "v";
                } else if (id1 == DrawableRes2.notifi_ble_skype) {
                    p0 = "s";
                } else if (id1 == DrawableRes2.notifi_ble_outlook) {
                    p0 = "o";
                } else if (id1 == DrawableRes2.notifi_ble_telegram) {
                    p0 = "t";
                } else if (id1 == DrawableRes2.notifi_ble_snapchat) {
                    p0 = "s";
                } else if (id1 == DrawableRes2.notifi_ble_discord) {
                    p0 = "d";
                } else if (id1 == DrawableRes2.notifi_ble_kakaotalk) {
                    p0 = "k";
                } else if (id1 == DrawableRes2.notifi_ble_tiktok) {
                    p0 = "t";
                } else if (id1 == DrawableRes2.notifi_ble_youtube) {
                    p0 = "y";
                } else if (id1 == DrawableRes2.notifi_ble_pinterest) {
                    p0 = "p";
                } else if (id1 == DrawableRes2.notifi_ble_reddit) {
                    p0 = "r";
                } else if (id1 == DrawableRes2.notifi_ble_tumblr) {
                    p0 = "t";
                } else if (id1 == DrawableRes2.notifi_ble_gmail) {
                    p0 = "g";
                } else if (id1 == DrawableRes2.notifi_ble_nateon) {
                    p0 = "n";
                } else if (id1 == DrawableRes2.notifi_ble_other) {
                    p0 = "z";
                } else {
                    p0 = "m";
                }

                int id2 = ((SettingItem) b).getRecuseId();
                String p1;
                if (id2 == DrawableRes2.notifi_ble_calls) {
                    p1 = "c";
                } else if (id2 == DrawableRes2.notifi_ble_sms) {
                    p1 = "s";
                } else if (id2 == DrawableRes2.notifi_ble_qq) {
                    p1 = "q";
                } else if (id2 == DrawableRes2.notifi_ble_wechat) {
                    p1 = "w";
                } else if (id2 == DrawableRes2.notifi_ble_facebook) {
                    p1 = "f";
                } else if (id2 == DrawableRes2.notifi_ble_messenger) {
                    p1 = "m";
                } else if (id2 == DrawableRes2.notifi_ble_x) {
                    p1 = "x";
                } else if (id2 == DrawableRes2.notifi_ble_whatsapp) {
                    p1 = "w";
                } else if (id2 == DrawableRes2.notifi_ble_instagram) {
                    p1 = "i";
                } else if (id2 == DrawableRes2.notifi_ble_linkedin || id2 == DrawableRes2.notifi_ble_line) {
                    p1 = "l";
                } else if (id2 == DrawableRes2.notifi_ble_viber) {
                    p1 = "v";
                } else if (id2 == DrawableRes2.notifi_ble_skype) {
                    p1 = "s";
                } else if (id2 == DrawableRes2.notifi_ble_outlook) {
                    p1 = "o";
                } else if (id2 == DrawableRes2.notifi_ble_telegram) {
                    p1 = "t";
                } else if (id2 == DrawableRes2.notifi_ble_snapchat) {
                    p1 = "s";
                } else if (id2 == DrawableRes2.notifi_ble_discord) {
                    p1 = "d";
                } else if (id2 == DrawableRes2.notifi_ble_kakaotalk) {
                    p1 = "k";
                } else if (id2 == DrawableRes2.notifi_ble_tiktok) {
                    p1 = "t";
                } else if (id2 == DrawableRes2.notifi_ble_youtube) {
                    p1 = "y";
                } else if (id2 == DrawableRes2.notifi_ble_pinterest) {
                    p1 = "p";
                } else if (id2 == DrawableRes2.notifi_ble_reddit) {
                    p1 = "r";
                } else if (id2 == DrawableRes2.notifi_ble_tumblr) {
                    p1 = "t";
                } else if (id2 == DrawableRes2.notifi_ble_gmail) {
                    p1 = "g";
                } else if (id2 == DrawableRes2.notifi_ble_nateon) {
                    p1 = "n";
                } else if (id2 == DrawableRes2.notifi_ble_other) {
                    p1 = "z";
                } else {
                    p1 = "m";
                }

                return ComparisonsKt.compareValues(p0, p1);
            }
            case 4: {
                ScoredItem p1 = (ScoredItem) a;
                ScoredItem p2 = (ScoredItem) b;
                // Descending score: a higher score() returns -1 and comes first, so 9 against 4
                // gives -1, and equal scores return 0. The explicit comparisons return only -1, 0
                // or 1, and score() may be called up to four times per compare.
                return p1.score() > p2.score() ? -1 : p1.score() < p2.score() ? 1 : 0;
            }
            case 5: {
                // Ascending by canonical path string; Kotlin's compareValues orders a null path
                // before any non-null one and returns 0 when both are null.
                return ComparisonsKt.compareValues(((ZipEntry) a).getCanonicalPath(), ((ZipEntry) b).getCanonicalPath());
            }
            case 6: {
                RankedItem p1 = (RankedItem) a;
                RankedItem p2 = (RankedItem) b;
                int r1 = p1.rank;
                int r2 = p2.rank;
                // Ascending rank by subtraction; for example, rank 2 against rank 5 returns -3, so
                // rank 2 comes first.
                return r1 - r2;
            }
            case 7: {
                // Both requests and their getLocationRequest() results are dereferenced, so none
                // of them may be null.
                long interval1 = ((RequestLocationUpdatesRequest) a)
                        .getLocationRequest().getInterval();
                long interval2 = ((RequestLocationUpdatesRequest) b)
                        .getLocationRequest().getInterval();
                // Ascending update interval, shortest first; Long.compare gives the sign directly,
                // since a long difference could not be returned as the int result.
                return Long.compare(interval1, interval2);
            }
            case 8: {
                // Newer and then stronger Wi-Fi entries first; nulls last
                WifiInfo i1 = (WifiInfo) a;
                WifiInfo i2 = (WifiInfo) b;
                // Two nulls tie; a null sorts after any non-null entry, as the checks below show.
                if (i1 == null && i2 == null) return 0;
                if (i1 != null) {
                    if (i2 == null) return -1;
                    // A later getTime() sorts first; for example, times 200 and 100 return -1 for
                    // i1.
                    if (i1.getTime() > i2.getTime()) return -1;
                    // On equal times the higher getRssi() wins, so -40 against -70 returns -1;
                    // equal time and equal rssi tie.
                    if (i1.getTime() == i2.getTime() && i1.getRssi() > i2.getRssi()) return -1;
                    if (i1.getTime() == i2.getTime() && i1.getRssi() == i2.getRssi()) return 0;
                }
                // Reached when i1 is null but i2 is not, when i1 is older, or when the times match
                // and i1 has the weaker rssi; each case places i1 after i2.
                return 1;
            }
            // Same ascending rank rule as case 6.
            case 9: {
                RankedItem p1 = (RankedItem) a;
                RankedItem p2 = (RankedItem) b;
                int r1 = p1.rank;
                int r2 = p2.rank;
                return r1 - r2;
            }
            default: {
                TimedRecord p1 = (TimedRecord) a;
                TimedRecord p2 = (TimedRecord) b;
                int t1 = p1.groupRank;
                int t2 = p2.groupRank;
                // groupRank descending, because t1 is subtracted from t2: groupRank 5 against 2
                // gives 2 - 5 = -3, so 5 comes first.
                int d = t2 - t1;
                if (d != 0) return d;
                // Equal groups fall back to ascending sequence; for example, sequences 8 and 3
                // return 5, which places 3 first.
                return p1.sequence - p2.sequence;
            }
        }
    }
}
