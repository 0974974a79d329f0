// Stand-in for the Mobile Ads SDK's flag: a key with a typed default (1 boolean, 2 long, 3 double, 4 string).
package ads;

public final class Flag {
    public final String key;
    public final Object defaultValue;
    public final int type;

    public Flag(String key, Object defaultValue, int type, int source) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    public static Flag booleanFlag(String key, boolean defaultValue) {
        return new Flag(key, defaultValue, 1, 0);
    }

    /** The value from the loaded flag source, or the default. */
    public Object get() {
        PreferencesFlagSource source = (PreferencesFlagSource) GlobalRefs.flagsRef.get();
        return source == null ? defaultValue : source.read(this);
    }
}
