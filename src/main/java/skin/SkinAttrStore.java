/*
 * Keeps skin attributes in a map. putSkinAttr adds entries and getDefaultSkinAttrs returns the
 * same live map, not a copy.
 */
package skin;

import androidx.collection.SimpleArrayMap;

public class SkinAttrStore implements SkinAttrSource {

    public SimpleArrayMap<String, Integer> skinAttrs;


    public SkinAttrStore() {
        skinAttrs = new SimpleArrayMap<>();
    }

    public void putSkinAttr(String attrType, int attrId) {
        // Putting an existing attrType replaces its earlier id.
        skinAttrs.put(attrType, attrId);
    }

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return skinAttrs;
    }

}
