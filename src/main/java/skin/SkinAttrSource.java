package skin;

import collection.KeyValueMap;

/**
 * Supplies default skin attributes, keyed by attribute type, with resource ids as values.
 */
public interface SkinAttrSource {

    KeyValueMap<String, Integer> getDefaultSkinAttrs();

}
