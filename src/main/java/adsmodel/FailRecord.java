package adsmodel;

/**
 * One key:value pair of a fail flag: the failed network code and the one to try next.
 */
public class FailRecord {
    public String key;
    public String value;

    public FailRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
