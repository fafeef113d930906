package skin;

import collection.KeyValueMap;

/**
 * getDefaultSkinAttrs returns the live field, so later putSkinAttr calls show through it.
 */
public class SkinAttrStore implements SkinAttrSource {

    public KeyValueMap<String, Integer> skinAttrs;


    public SkinAttrStore() {
        skinAttrs = new KeyValueMap<>();
    }

    public void putSkinAttr(String attrType, int attrId) {
        skinAttrs.put(attrType, attrId);
    }

    @Override
    public KeyValueMap<String, Integer> getDefaultSkinAttrs() {
        return skinAttrs;
    }

}
