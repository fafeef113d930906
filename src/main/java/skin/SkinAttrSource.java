/*
 * Supplies the default skin attributes as a map from attribute type to integer id.
 */
package skin;

import androidx.collection.SimpleArrayMap;

public interface SkinAttrSource {

    SimpleArrayMap<String, Integer> getDefaultSkinAttrs();

}
