/*
 * Unchecked error carrying a numeric code and a message; the message is not passed to super, so
 * getMessage() returns null.
 */
package pj.calvafen.yuefushihua;

public class ApiException extends RuntimeException {

    private int mErrorCode;
    private String mErrorMessage;

    public ApiException(int errorCode, String errorMessage) {
        this.mErrorCode = errorCode;
        this.mErrorMessage = errorMessage;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

}
