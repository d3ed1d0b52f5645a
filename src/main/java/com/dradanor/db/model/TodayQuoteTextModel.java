/*
 * Holds one quote record as a Realm object: author, text, language, three separate language-list
 * fields, a use flag, counters and stored limits. Two alias pairs map onto single fields:
 * catchphrase onto quote, and quotelang onto quoteLang. Every other accessor reads or writes only
 * its own field. Paired values such as storedMaximum and quotesStoredMaximum are therefore not
 * kept in step. The primary key is the generated _id, not the int id.
 */
package com.dradanor.db.model;

import io.realm.kotlin.ext.RealmListExtKt;
import io.realm.kotlin.types.RealmList;
import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class TodayQuoteTextModel implements RealmObject {
    /**
     * Generated on construction; set_id replaces it, and two stored objects sharing an id clash as
     * primary keys.
     */
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    /**
     * An int separate from the _id key; the class does not require it to be unique.
     */
    private int id = 0;
    private String author = "";
    private String quote = "";
    private String quoteLang = "";
    /**
     * langList and quoteLangList are plain strings, and quotelangList is a list; nothing copies
     * values between these three.
     */
    private String langList = "";
    /**
     * Starts as an empty list from realmListOf(); setQuotelangList swaps in the given list object
     * instead of copying its elements.
     */
    private RealmList<String> quotelangList = RealmListExtKt.realmListOf();
    /**
     * Differs from quotelangList only in the case of one letter; the two are separate fields of
     * different types.
     */
    private String quoteLangList = "";
    private boolean isUse = false;
    private int quoteCreateTimes = 0;
    private long sameDayTime = 0;
    private int quotesThis = 0;
    private int quotesStoredMaximum = 0;
    /**
     * quotesStoredMaximum and storedMaximum, like quotesUnusedMinimum and unusedMinimum, are
     * separate stored ints. No accessor keeps a pair equal, so a reader must use the same name its
     * writer used.
     */
    private int quotesUnusedMinimum = 0;
    private int storedMaximum = 0;
    private int unusedMinimum = 0;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    /** The quote's text under the name the watch and the reminder read it by (quote). */
    public String getCatchphrase() {
        return quote;
    }

    /**
     * Overwrites quote, the same field setQuote writes.
     */
    public void setCatchphrase(String catchphrase) {
        this.quote = catchphrase;
    }

    public String getQuoteLang() {
        return quoteLang;
    }

    public void setQuoteLang(String quoteLang) {
        this.quoteLang = quoteLang;
    }

    /** The quote's language code under the name the server's answer gives it (quoteLang). */
    public String getQuotelang() {
        return quoteLang;
    }

    /**
     * Writes quoteLang, the same as setQuoteLang; the last call wins.
     */
    public void setQuotelang(String quotelang) {
        this.quoteLang = quotelang;
    }

    public String getLangList() {
        return langList;
    }

    public void setLangList(String langList) {
        this.langList = langList;
    }

    public RealmList<String> getQuotelangList() {
        return quotelangList;
    }

    public void setQuotelangList(RealmList<String> quotelangList) {
        this.quotelangList = quotelangList;
    }

    public String getQuoteLangList() {
        return quoteLangList;
    }

    public void setQuoteLangList(String quoteLangList) {
        this.quoteLangList = quoteLangList;
    }

    public boolean isUse() {
        return isUse;
    }

    /**
     * Sets the only flag here; nothing changes it when counters or dates change.
     */
    public void setUse(boolean isUse) {
        this.isUse = isUse;
    }

    public int getQuoteCreateTimes() {
        return quoteCreateTimes;
    }

    public void setQuoteCreateTimes(int quoteCreateTimes) {
        this.quoteCreateTimes = quoteCreateTimes;
    }

    public long getSameDayTime() {
        return sameDayTime;
    }

    public void setSameDayTime(long sameDayTime) {
        this.sameDayTime = sameDayTime;
    }

    public int getQuotesThis() {
        return quotesThis;
    }

    public void setQuotesThis(int quotesThis) {
        this.quotesThis = quotesThis;
    }

    public int getQuotesStoredMaximum() {
        return quotesStoredMaximum;
    }

    public void setQuotesStoredMaximum(int quotesStoredMaximum) {
        this.quotesStoredMaximum = quotesStoredMaximum;
    }

    public int getQuotesUnusedMinimum() {
        return quotesUnusedMinimum;
    }

    public void setQuotesUnusedMinimum(int quotesUnusedMinimum) {
        this.quotesUnusedMinimum = quotesUnusedMinimum;
    }

    public int getStoredMaximum() {
        return storedMaximum;
    }

    public void setStoredMaximum(int storedMaximum) {
        this.storedMaximum = storedMaximum;
    }

    public int getUnusedMinimum() {
        return unusedMinimum;
    }

    public void setUnusedMinimum(int unusedMinimum) {
        this.unusedMinimum = unusedMinimum;
    }

    @Override
    public String toString() {
        // Prints quote and quoteLang once each, so their aliases catchphrase and quotelang do not
        // appear separately.
        return "TodayQuoteTextModel(_id=" + _id + ", id=" + id + ", author=" + author + ", quote=" + quote + ", quoteLang=" + quoteLang + ", langList=" + langList + ", quotelangList=" + quotelangList + ", quoteLangList=" + quoteLangList + ", isUse=" + isUse + ", quoteCreateTimes=" + quoteCreateTimes + ", sameDayTime=" + sameDayTime + ", quotesThis=" + quotesThis + ", quotesStoredMaximum=" + quotesStoredMaximum + ", quotesUnusedMinimum=" + quotesUnusedMinimum + ", storedMaximum=" + storedMaximum + ", unusedMinimum=" + unusedMinimum + ")";
    }
}
