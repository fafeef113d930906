// Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served by the registry): the options builder the
// app's photo config holds (it sets no option).
package org.devio.takephoto.model;

public class TakePhotoOptions {
    public static class Builder {
    }
}
