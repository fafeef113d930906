// Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served by the registry).
package org.devio.takephoto.model;

public class TException extends Exception {
    private final String detailMessage;

    public TException(TExceptionType exceptionType) {
        super(exceptionType.getStringValue());
        this.detailMessage = exceptionType.getStringValue();
    }

    public String getDetailMessage() {
        return detailMessage;
    }
}
